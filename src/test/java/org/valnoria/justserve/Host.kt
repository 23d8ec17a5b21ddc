package org.valnoria.justserve

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.valnoria.justserve.model.data.search.SearchTerms
import org.valnoria.justserve.stub.StubServer
import org.valnoria.justserve.ux.project.search.terms.SearchTermsActivity
import org.valnoria.justserve.ux.startup.StartupActivity

/**
 * The host's part that Robolectric leaves out: creates the manifest's content providers, the highest initOrder
 * first, as a device does when it starts the app (Firebase's init, androidx.startup's initializers). Like the
 * platform, it first sets a default handler for uncaught exceptions, which prints them: without one, Crashlytics'
 * handler ends the whole test JVM. Firebase's apps outlive a test in the JVM's statics: they are cleared, as a
 * new process would start without them.
 */
fun startManifestProviders() {
    FirebaseApp.clearInstancesForTest()
    Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in $thread"); e.printStackTrace() }
    val app = RuntimeEnvironment.getApplication()
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
    val providers = app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty()
    providers.sortedByDescending { it.initOrder }.forEach { info ->
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
    }
}

/** Starts [server] and points the app at it through the remote-config setting; returns its URL. */
fun pointAppAt(server: StubServer): String {
    val url = server.start()
    File(RuntimeEnvironment.getApplication().filesDir, "frc_activated_config.json").writeText("""{"apiBaseUrl":"$url"}""")
    return url
}

/** Runs the main looper, and lets the app's background work go on, for [millis]. */
fun idleFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** A test's device and server: creates the manifest's providers, points the app at a fresh [server], and stops it after the test. */
class AppWithServer : org.junit.rules.ExternalResource() {
    val server = StubServer()
    lateinit var url: String

    override fun before() {
        startManifestProviders()
        url = pointAppAt(server)
    }

    override fun after() = server.stop()
}

/** Lets [millis] pass on the main looper's clock (the app's debounces and delays there), running what falls due. */
fun letTimePass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))

/** Runs the main looper until [condition] holds or [timeoutMillis] pass; returns the last value. */
fun <T> waitFor(timeoutMillis: Long = 20_000, condition: () -> T?): T? {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()?.let { if (it != false) return it }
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
    return Robolectric.buildActivity(type, intent).setup()
}

/** The texts that [view] and its children show. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** The texts that [activity]'s window shows. */
fun screenTexts(activity: Activity) = texts(activity.window.decorView)

/** Starts the app from its launcher, as a user does; returns the intent of the screen it routes to. */
fun startApp(): Intent? = waitForStartedActivity(Robolectric.buildActivity(StartupActivity::class.java).setup().get())

/** Starts the app signed out and signs in on its sign-in screen as a user would; returns the intent it opens. */
fun signIn(email: String = "volunteer@example.org", password: String = "Serve-2026!"): Intent? {
    val auth = launch(startApp()!!).get()
    idleFor(200)
    auth.findViewById<TextView>(R.id.email)!!.text = email
    auth.findViewById<TextView>(R.id.password)!!.text = password
    auth.findViewById<View>(R.id.signIn)!!.performClick()
    return waitForStartedActivity(auth)
}

/** Signs in and opens the main screen, whose projects list then searches for [terms]; returns the main screen. */
fun openProjectsList(terms: SearchTerms): Activity {
    signIn()
    val main = launch(startApp()!!).get()
    search(main, terms)
    return main
}

/** Opens the search terms screen from [main]'s search bar and hands back [terms], as that screen does. */
fun search(main: Activity, terms: SearchTerms) {
    main.findViewById<View>(R.id.searchTermsBar)!!.performClick()
    val request = shadowOf(main).nextStartedActivityForResult
    shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(SearchTermsActivity.RESULT_SEARCH_TERMS, terms))
}

/** Scrolls [main]'s projects list to the project titled [title] and taps it; false when the list never holds it. */
fun openFromList(main: Activity, title: String): Boolean {
    val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.projectsRecyclerView)!!
    val adapter = list.adapter as org.valnoria.justserve.ux.project.ProjectSearchResultPagingDataAdapter
    val position = waitFor { adapter.snapshot().indexOfFirst { it?.title == title }.takeIf { it >= 0 } } ?: return false
    list.scrollToPosition(position)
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
    navFragment<org.valnoria.justserve.ux.project.details.ProjectDetailsFragment>(main)?.let { androidx.databinding.DataBindingUtil.getBinding<org.valnoria.justserve.databinding.ProjectDetailsFragmentBinding>(it.requireView()) }
}!!

/** Taps the view that shows [text] in [activity]'s window (or its nearest clickable parent); false when none shows it. */
fun clickText(activity: Activity, text: String): Boolean = clickText(activity.window.decorView, text)

/** Taps the view under [root] that shows [text] (or its nearest clickable parent); false when none shows it. */
fun clickText(root: View, text: String): Boolean {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view = find(root) ?: return false
    while (!view.isClickable && view.parent is View) view = view.parent as View
    return view.performClick()
}
