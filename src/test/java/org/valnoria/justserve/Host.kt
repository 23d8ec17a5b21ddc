/*
 * Shared helpers for the app's Robolectric tests. They prepare the process as a device would and
 * point the app at a local server through its remote-config file. They then play the user's part:
 * starting activities, waiting on the main looper, and finding, clicking and tapping views by
 * their text. Results are read back from dialogs, lists, WorkManager, the Room database and the
 * token store. Most waits poll the main looper every 20 ms against wall-clock time.
 * startManifestProviders, or AppWithServer, must run before any activity starts so the app's
 * initializers see a fresh process.
 */
package org.valnoria.justserve

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import dagger.hilt.EntryPoints
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.nio.file.Path
import java.util.UUID
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.startup.WorkManagerInitializer
import org.valnoria.justserve.stub.StubServer
import org.valnoria.justserve.ux.project.search.terms.SearchTermsActivity
import org.valnoria.justserve.ux.startup.StartupActivity
import org.valnoria.mobile.util.EncryptUtil

/**
 * The host's part that Robolectric leaves out: creates the manifest's content providers, the highest initOrder
 * first, as a device does when it starts the app (Firebase's init, androidx.startup's initializers). Like the
 * platform, it first sets a default handler for uncaught exceptions, which prints them: without one, Crashlytics'
 * handler ends the whole test JVM. Firebase's apps outlive a test in the JVM's statics: they are cleared, as a
 * new process would start without them; so are androidx.startup's record of the initializers that ran,
 * WorkManager's instance, which would otherwise skip the initializers and keep the last test's database, and
 * Material's snackbar queue, where a last test's snackbar would keep the next ones waiting. A device's
 * package manager names the app's process after its package; Robolectric leaves the name null, and WorkManager then
 * takes the process for a secondary one and runs no work.
 * A device on line has a validated internet network, which WorkManager's network constraint waits for; Robolectric's
 * default network has no capabilities.
 */
fun startManifestProviders() {
    // The proxy selector is installed first, so even the connections that the providers created
    // below make at start-up go through LoopbackOnly.
    ProxySelector.setDefault(LoopbackOnly)
    FirebaseApp.clearInstancesForTest()
    // Clearing sInstance makes androidx.startup build a new AppInitializer with no record of
    // earlier initializers, so the providers created below run them again.
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    // SnackbarManager is looked up by name because the class is not public; its static field set
    // to null leaves the next snackbar to a manager with an empty queue.
    Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
        .apply { isAccessible = true }.set(null, null)
    Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in $thread"); e.printStackTrace() }
    val app = RuntimeEnvironment.getApplication()
    app.applicationInfo.processName = app.packageName
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity!!.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
    // orEmpty covers a manifest without providers, where providers is null.
    val providers = app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty()
    // Sorting by descending initOrder creates a provider with an initOrder of 100 before one with
    // the default of 0. create(info) attaches each provider with its manifest ProviderInfo,
    // authority and meta-data included.
    providers.sortedByDescending { it.initOrder }.forEach { info ->
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
    }
}

/**
 * The outside services' servers (Firebase's, the Facebook SDK's) are out of reach: the libraries' connections to
 * any host but this machine go to a closed local port, so nothing leaves the machine.
 */
private object LoopbackOnly : ProxySelector() {
    /**
     * Every non-local connection is given this one HTTP proxy on the loopback address, so it fails
     * on connect instead of reaching a network.
     */
    private val closed = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), 9)))

    /**
     * Only a host named localhost or starting with "127." connects directly. A URI without a host
     * has a null host, fails both checks and also gets the closed proxy.
     */
    override fun select(uri: URI): List<Proxy> =
        if (uri.host == "localhost" || uri.host?.startsWith("127.") == true) listOf(Proxy.NO_PROXY) else closed

    override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) = Unit
}

/** Starts [server] and points the app at it through the remote-config setting; returns its URL. */
fun pointAppAt(server: StubServer): String = server.start().also { pointAppAt(it) }

/** Runs [test] with the app pointed at [server], started for it and stopped after it; hands [test] the server's URL. */
fun withServer(server: StubServer = StubServer(), test: (url: String) -> Unit) {
    try {
        // server.stop runs in finally, so a failing test still stops the server before its
        // exception propagates.
        test(pointAppAt(server))
    } finally {
        server.stop()
    }
}

/** Takes the device's network [online] or off line. */
fun setOnline(online: Boolean) =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(online)

/** Points the app at the API base [url] through the remote-config setting, and at the feedback config served there. */
fun pointAppAt(url: String) = File(RuntimeEnvironment.getApplication().filesDir, "frc_activated_config.json")
    .writeText("""{"apiBaseUrl":"$url","feedbackConfigUrl":"${url}feedback/config"}""")

/** Adds [values] to the remote-config values that the app has activated, as a fetch would. */
fun activateRemoteConfig(vararg values: Pair<String, String>) {
    // The file must already exist, as written by pointAppAt, because readText throws otherwise.
    // put replaces a key that is already present, so the later value wins.
    val file = File(RuntimeEnvironment.getApplication().filesDir, "frc_activated_config.json")
    val json = JSONObject(file.readText())
    values.forEach { (key, value) -> json.put(key, value) }
    file.writeText(json.toString())

}

/** Runs the main looper, and lets the app's background work go on, for [millis]. */
fun idleFor(millis: Long) {
    // Unlike letTimePass, this measures real time, because background threads need wall-clock time
    // to finish. Idling the looper every 20 ms runs what they post back to it, and the final idle
    // runs whatever arrived during the last sleep.
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets [millis] pass on the main looper's clock (the app's debounces and delays there), running what falls due. */
fun letTimePass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))

/** Runs the main looper until [condition] holds or [timeoutMillis] pass; returns the last value. */
fun <T> waitFor(timeoutMillis: Long = 20_000, condition: () -> T?): T? {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // A condition that returns false counts as not yet, the same as null, so both Boolean and
        // object conditions work; any other value, true included, is returned at once.
        condition()?.let { if (it != false) return it }
        // The deadline is checked after the condition, so the condition runs at least once even
        // with a timeout of 0; on timeout the result is null.
        if (System.currentTimeMillis() > end) return null
        Thread.sleep(20)
    }
}

/** The next activity that [activity] starts, waited for. */
fun waitForStartedActivity(activity: Activity, timeoutMillis: Long = 20_000): Intent? =
    waitFor(timeoutMillis) { shadowOf(activity).nextStartedActivity }

/** The next intent with [action] that [activity] started, passing over the others it started before. */
fun startedIntent(activity: Activity, action: String): Intent =
    waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == action } }!!

/** Starts the activity that [intent] names, as the system would. */
fun launch(intent: Intent): ActivityController<Activity> {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // setup() takes the activity through create, start, post-create, resume and visible, so the
    // returned controller holds an activity on screen.
    return Robolectric.buildActivity(type, intent).setup()
}

/** The texts that [view] and its children show. */
fun texts(view: View): List<String> = when {
    // A view that is not shown is skipped along with its whole subtree, since isShown is false for
    // any view with a hidden ancestor.
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** The view under [root] that shows [text], if one does. */
fun findText(root: View, text: String): TextView? = when {
    !root.isShown -> null
    // The match is exact, on the whole text. Children are tried in order, so the first match in
    // depth-first order wins.
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

/** Clicks the view under [root] that shows [text], or its nearest clickable parent, as a user taps it; false when none shows it. */
fun clickText(root: View, text: String): Boolean {
    var view: View = findText(root, text) ?: return false
    // The loop climbs parents until one is clickable. When none is, it stops at the topmost View,
    // and performClick there returns false unless that view has a listener.
    while (!view.isClickable && view.parent is View) view = view.parent as View
    return view.performClick()
}

/** Taps [view] as a finger does: a down and an up at its centre, sent through the touch dispatch of its window's [root]. */
fun tapLikeAFinger(root: View, view: View) {
    // getLocationInWindow gives the view's top-left corner in window coordinates, which is what
    // dispatch from the window's root expects; half the width and height are added to reach the
    // centre.
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }
}

/** Picks the entry [text] in the list of the dialog shown last, as a user taps it. */
fun chooseInDialog(text: String) {
    // waitFor retries until the latest dialog is an AlertDialog with a list; the !! fails the test
    // when none appears within the default 20 seconds.
    val list = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView }!!
    val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
    // performItemClick calls the list's item click listener with a row view that the adapter makes
    // for that position, as a real tap on the row would.
    list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
}

/** The texts that [activity]'s window shows. */
fun screenTexts(activity: Activity) = texts(activity.window.decorView)

/** Starts the app from its launcher, as a user does; returns the intent of the screen it routes to. */
fun startApp(): Intent? = waitForStartedActivity(Robolectric.buildActivity(StartupActivity::class.java).setup().get())

/** Starts the app signed out; returns the sign-in screen it routes to. */
fun openSignIn(): Activity = launch(startApp()!!).get().also { idleFor(200) }

/** Starts the app signed out and signs in on its sign-in screen as a user would; returns the intent it opens. */
fun signIn(email: String = "volunteer@example.org", password: String = "Serve-2026!"): Intent? {
    // The sign-in screen is only reached when no session is saved, and the 200 ms idle inside
    // openSignIn lets its views settle before typing.
    val auth = openSignIn()
    auth.pressSignIn(email, password)
    // The result is whatever the sign-in screen starts next, or null when it starts nothing within
    // 20 seconds.
    return waitForStartedActivity(auth)
}

/**
 * A worker of class [W], made by the app's own worker factory (Hilt's, which WorkManager gets at the start) with
 * [input] and [runAttemptCount], as WorkManager makes it for a run.
 */
inline fun <reified W : ListenableWorker> appWorker(input: Data = Data.EMPTY, runAttemptCount: Int = 0): W {
    // The factory comes from Hilt through WorkManagerInitializer's entry point.
    // startManifestProviders must have run first, because WorkManagerImpl.getInstance throws when
    // WorkManager is not initialized.
    val app = RuntimeEnvironment.getApplication()
    val factory = EntryPoints.get(app, WorkManagerInitializer.WorkManagerInitializerInjector::class.java).getHiltWorkerFactory()
    val executor = WorkManagerImpl.getInstance(app).workTaskExecutor
    // runAttemptCount reaches the worker exactly as given. The progress and foreground updaters
    // call error, so a worker that reports either throws.
    val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), runAttemptCount, 0,
        executor.serialTaskExecutor, executor, factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
    return factory.createWorker(app, W::class.java.name, params) as W
}

/** Runs a worker made by [appWorker] as WorkManager does; returns its result. */
fun ListenableWorker.run(): ListenableWorker.Result = startWork().get()

/** What the app injected into [holder]'s field [name] (a worker's repository, say). */
inline fun <reified T> injected(holder: Any, name: String): T =
    holder.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(holder) as T

/** The first column of the rows that [sql] (with [args]) reads from the app's Room database. */
fun mainDbColumn(sql: String, vararg args: String): List<String> =
    SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("main.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
        db.rawQuery(sql, args).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
    }

/** The state of the unique work [name] once it is finished, waited for. */
fun finishedUniqueWork(name: String): WorkInfo.State? = waitFor {
    // singleOrNull gives null when the name has no work or more than one. takeIf keeps the wait
    // going until the state is finished: succeeded, failed or cancelled.
    WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(name).get().singleOrNull()?.state?.takeIf { it.isFinished }
}

/** Types [email] and [password] into this sign-in screen and presses "sign in". */
fun Activity.pressSignIn(email: String, password: String) {
    // Each !! fails the test at once when this activity is not the sign-in screen and lacks these
    // views.
    findViewById<TextView>(R.id.email)!!.text = email
    findViewById<TextView>(R.id.password)!!.text = password
    findViewById<View>(R.id.signIn)!!.performClick()
}

/** The texts of the dialog shown last, or an empty list when none shows. */
fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty()

/** The destination that the nav host [hostId] of [activity] shows. */
fun shownDestination(activity: Activity, hostId: Int): Int? =
    ((activity as FragmentActivity).supportFragmentManager.findFragmentById(hostId) as NavHostFragment).navController.currentDestination?.id

/** A test's app and [server]: creates the manifest's providers, starts the server and points the app at it; stops it after. */
class AppWithServer(server: StubServer = StubServer()) : ExternalResource() {

    /**
     * serve replaces the server, so tests read it here rather than keeping the instance they
     * passed in.
     */
    var server = server
        private set

    /** The server's base URL. */
    lateinit var url: String

    override fun before() {
        startManifestProviders()
        url = pointAppAt(server)
    }

    override fun after() = server.stop()

    /** Points the app, before it starts, at a server stand-in seeded from [seed] instead. */
    fun serve(seed: Path) {
        // The first server is stopped and the new server's URL is written over the config, so this
        // must run before the app starts; after() then stops the new server.
        server.stop()
        server = StubServer(seed)
        url = pointAppAt(server)
    }
}

/** The values that the app keeps encrypted in its account settings (the tokens), decrypted. */
fun storedTokens(): List<String> {
    val app = RuntimeEnvironment.getApplication()
    // The preferences file is read as ISO-8859-1, which maps each byte to one char, so the hex
    // strings stored inside reach the regex unchanged.
    val stored = File(app.filesDir, "datastore/user.preferences_pb").takeIf { it.isFile }?.readBytes()?.toString(Charsets.ISO_8859_1).orEmpty()
    // Runs of 64 or more upper-case hex characters are taken as encrypted values; mapNotNull drops
    // any that decrypt refuses. A new EncryptUtil reads the same key file as the app.
    return Regex("[0-9A-F]{64,}").findAll(stored).mapNotNull { EncryptUtil(app).decrypt(it.value) }.toList()
}

/**
 * Searches [main]'s current list for [terms] as a user does: taps the search bar and hands back the terms that the
 * search terms screen returns; returns the intent that the tap started.
 */
fun searchFor(main: Activity, terms: SearchTerms): Intent {
    // The tap must start an activity for result. Its request is answered directly with RESULT_OK
    // and the terms, so the search terms screen never runs.
    main.findViewById<View>(R.id.searchTermsBar)!!.performClick()
    val request = shadowOf(main).nextStartedActivityForResult
    shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent()
        .putExtra(SearchTermsActivity.RESULT_SEARCH_TERMS, terms))
    return request.intent
}

/** The navigation host of [main]'s screens. */
fun navHost(main: Activity) =
    (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment

/** The view of the screen that [main] shows. */
fun screen(main: Activity): View? = navHost(main).childFragmentManager.primaryNavigationFragment?.view

/** Taps [main]'s bottom bar item [tab] as a user does; returns the tab's screen once it shows. */
fun openTab(main: Activity, tab: Int): View {
    // The tab's item is found inside the bottom navigation by the same id that the wait below
    // compares with the parent graph of the shown destination.
    main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.findViewById<View>(tab)!!.performClick()
    // The wait ends only once the shown destination's parent graph has the tab's id, so the
    // returned view belongs to that tab's screen, not the one shown before.
    return waitFor { screen(main)?.takeIf { navHost(main).navController.currentDestination?.parent?.id == tab } }!!
}

/** Starts the app, signs in and opens the main screen's bottom bar item [tab]; returns the main screen. */
fun signedInAt(tab: Int): Activity = launch(signIn()!!).get().also { openTab(it, tab) }

/** Starts the app signed out and taps "explore without signing in"; returns the main screen it opens. */
fun exploreSignedOut(): Activity {
    // The explore button may appear late, so it is waited for; the screen it starts is then
    // launched and returned.
    val auth = launch(startApp()!!).get()
    waitFor { auth.findViewById<View>(R.id.explore) }!!.performClick()
    return launch(waitForStartedActivity(auth)!!).get()
}

/** The item view of [list] that shows [text], scrolled to as a user does. */
fun itemView(list: RecyclerView, text: String): View {
    // Scrolling one position at a time, with a short idle for layout, is needed because a
    // RecyclerView only holds views for the rows on screen.
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        idleFor(20)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }?.let { return it }
    }
    throw AssertionError("No item shows $text")
}

/** Taps the item of [list] that shows [text]. */
fun tapItem(list: RecyclerView, text: String) = itemView(list, text).performClick()

/** The texts of [list]'s items from first to last, scrolled through as a user does. */
fun itemTexts(list: RecyclerView): List<String> {
    // A LinkedHashSet keeps first-seen order and drops repeats. Rows seen at several scroll
    // positions therefore count once, and so do two rows with the same text.
    val seen = LinkedHashSet<String>()
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        idleFor(20)
        seen += texts(list)
    }
    return seen.toList()
}

/** Signs in and opens the main screen, whose projects list then searches for [terms]; returns the main screen. */
fun openProjectsList(terms: SearchTerms): Activity {
    // The intent that signIn returns is not launched; instead the app is started again, now signed
    // in, and the activity it routes to is taken as the main screen.
    signIn()
    val main = launch(startApp()!!).get()
    searchFor(main, terms)
    return main
}

/** Scrolls [main]'s projects list to the project titled [title] and taps it; false when the list never holds it. */
fun openFromList(main: Activity, title: String): Boolean {
    val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.projectsRecyclerView)!!
    val adapter = list.adapter as org.valnoria.justserve.ux.project.ProjectSearchResultPagingDataAdapter
    // snapshot() holds the items loaded so far, with null for placeholders. The wait lasts until a
    // loaded item has the title, and the function returns false after 20 seconds without one.
    val position = waitFor { adapter.snapshot().indexOfFirst { it?.title == title }.takeIf { it >= 0 } } ?: return false
    list.scrollToPosition(position)
    // After the scroll, the row may need a layout pass before its title shows, so the click is
    // retried until clickText returns true.
    return waitFor { clickText(main, title) } == true
}

/** The fragment of type [T] that [activity]'s navigation host holds, once its view is up. */
inline fun <reified T : androidx.fragment.app.Fragment> navFragment(activity: Activity): T? =
    (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<androidx.navigation.fragment.NavHostFragment>().firstOrNull()
        ?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull { it.view != null }

/** Opens the project [projectId] through its deep link, as a tapped link does; returns the main screen. */
fun openProjectLink(projectId: String): Activity = launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("justserve://projects/$projectId"),
    RuntimeEnvironment.getApplication(), org.valnoria.justserve.ux.MainActivity::class.java)).get()

/** The project details page that [main] shows, through its binding, once it is up. */
fun projectDetailsPage(main: Activity): org.valnoria.justserve.databinding.ProjectDetailsFragmentBinding = waitFor {
    // The binding is looked up from the fragment's root view, which requireView needs to exist;
    // navFragment already keeps only fragments that have a view.
    navFragment<org.valnoria.justserve.ux.project.details.ProjectDetailsFragment>(main)?.let { androidx.databinding.DataBindingUtil.getBinding<org.valnoria.justserve.databinding.ProjectDetailsFragmentBinding>(it.requireView()) }
}!!

/** Taps the view that shows [text] in [activity]'s window (or its nearest clickable parent); false when none shows it. */
fun clickText(activity: Activity, text: String): Boolean = clickText(activity.window.decorView, text)
