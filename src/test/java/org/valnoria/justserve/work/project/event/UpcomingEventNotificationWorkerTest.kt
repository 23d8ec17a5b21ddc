/*
 * Checks the upcoming-event reminder under Robolectric against a stub server whose seed sets the
 * notice period in days. Each server test signs in, waits for the caching work to store the
 * volunteered projects, then runs UpcomingEventNotificationWorker directly and reads the posted
 * notifications through the NotificationManager shadow. The first test launches the notification's
 * content intent to see where a tap lands, and sends its delete intent to check that the marking
 * work succeeds and the next run posts nothing. The last tests drive the marking worker and the
 * dismissal receiver alone, with nobody signed in.
 */
package org.valnoria.justserve.work.project.event

import android.app.NotificationManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.valnoria.justserve.R
import org.valnoria.justserve.appWorker
import org.valnoria.justserve.broadcastreceiver.NotificationDeletedBroadcastReceiver
import org.valnoria.justserve.finishedUniqueWork
import org.valnoria.justserve.idleFor
import org.valnoria.justserve.launch
import org.valnoria.justserve.run
import org.valnoria.justserve.signIn
import org.valnoria.justserve.startManifestProviders
import org.valnoria.justserve.withServer
import org.valnoria.justserve.stub.StubServer
import org.valnoria.justserve.work.project.CacheUpcomingProjectsWorker

/** The upcoming-event reminder: the notification, its tap and its dismissal. */
@RunWith(RobolectricTestRunner::class)
class UpcomingEventNotificationWorkerTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow keeps every notification posted and not cancelled, keyed by its id, so posting
     * again under the same id shows as one entry; the first test relies on this to tell a
     * replacement from an addition.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private val workManager get() = WorkManager.getInstance(app)

    @Before
    fun startTheApp() = startManifestProviders()

    /** The seed's user, who volunteered for an event 4 days away, notified [daysPrior] days before events. */
    private fun serverWithDaysPrior(daysPrior: Int): StubServer {
        // The replace only matches the exact text with the value 2 and that spacing; where the
        // seed differs, the copy keeps the seed's own value and the test runs with it.
        val seed = Files.createTempFile("seed", ".json")
        Files.writeString(seed, Files.readString(StubServer.DEFAULT_SEED)
            .replace("\"notifyUpcomingVolunteeredProjectsDaysPrior\": 2", "\"notifyUpcomingVolunteeredProjectsDaysPrior\": $daysPrior"))
        // StubServer reads the seed only in start, so this temp file must still exist when the
        // server starts.
        return StubServer(seed)
    }

    /** Signs in and waits for the caching worker to store the volunteered projects. */
    private fun signInWithVolunteeredProjectsCached() {
        signIn()
        // The returned work state is ignored here; a caching run that failed only shows in the
        // assertions that follow.
        finishedUniqueWork(CacheUpcomingProjectsWorker.UNIQUE_ONE_TIME_WORK_NAME)
    }

    /**
     * Null when no work was ever enqueued under the name, and also when more than one work record
     * holds it.
     */
    private fun uniqueWorkState(name: String) = workManager.getWorkInfosForUniqueWork(name).get().singleOrNull()?.state

    @Test
    fun aVolunteeredEventWithinTheDaysPriorIsNotifiedOnceOpensTheVolunteeredProjectsAndIsMarkedViewedWhenDismissed() = withServer(serverWithDaysPrior(5)) {
        signInWithVolunteeredProjectsCached()

        assertEquals(ListenableWorker.Result.success(), appWorker<UpcomingEventNotificationWorker>().run())
        // single() below throws on zero or two notifications, so a second run that added a
        // notification instead of replacing it fails there.
        assertEquals(ListenableWorker.Result.success(), appWorker<UpcomingEventNotificationWorker>().run()) // replaces, does not add
        val notification = notifications.single()
        assertEquals("upcoming_event", notification.channelId)
        // "android.text" is the key of Notification.EXTRA_TEXT; the body must name the volunteered
        // event's project.
        assertTrue(notification.extras.getCharSequence("android.text").toString().contains("Sort donated groceries"))

        // Tapping opens the main screen on the volunteered projects.
        val main = launch(shadowOf(notification.contentIntent).savedIntent).get() as FragmentActivity
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment
        assertEquals(R.id.volunteeredProjectsFragment, host.navController.currentDestination?.id)

        // Dismissing marks it viewed: the next run posts it no more.
        notification.deleteIntent.send()
        idleFor(100)
        assertEquals(WorkInfo.State.SUCCEEDED, finishedUniqueWork(MarkUpcomingEventNotificationAsViewedWorker.UNIQUE_ONE_TIME_WORK_NAME))
        // cancelAll empties the shadow's list, so the count below shows only what the next run
        // posts; without it the dismissed notification would still be counted.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        appWorker<UpcomingEventNotificationWorker>().run()
        assertEquals(0, notifications.size)
    }

    @Test
    fun anEventAsManyDaysAwayAsTheDaysPriorIsNotNotified() = withServer(serverWithDaysPrior(4)) {
        signInWithVolunteeredProjectsCached()

        assertEquals(ListenableWorker.Result.success(), appWorker<UpcomingEventNotificationWorker>().run())
        assertEquals(0, notifications.size)
    }

    @Test
    fun signedOutNothingIsNotifiedAndTheRunSucceeds() {
        // No server and no sign-in: with no user the run still ends in success, not retry, and
        // posts nothing.
        assertEquals(ListenableWorker.Result.success(), appWorker<UpcomingEventNotificationWorker>().run())
        assertEquals(0, notifications.size)
    }

    @Test
    fun markingAsViewedFailsWithoutAnEventIdAndForAnEventNotStored() {
        // Without input data there is no event id, so the run fails.
        assertEquals(ListenableWorker.Result.failure(), appWorker<MarkUpcomingEventNotificationAsViewedWorker>().run())
        assertEquals(ListenableWorker.Result.failure(),
            appWorker<MarkUpcomingEventNotificationAsViewedWorker>(workDataOf("org.valnoria.justserve.intent.key.EVENT_ID" to "p-001-e1")).run())
    }

    @Test
    fun aDismissalWithoutAnEventIdSchedulesNothing() {
        // The intent has the action but no event id extra, so no work record may exist under the
        // marking work's name afterwards.
        NotificationDeletedBroadcastReceiver().onReceive(app, Intent("org.valnoria.justserve.intent.action.UPCOMING_EVENT_NOTIFICATION_DELETED"))
        assertEquals(null, uniqueWorkState(MarkUpcomingEventNotificationAsViewedWorker.UNIQUE_ONE_TIME_WORK_NAME))
    }
}
