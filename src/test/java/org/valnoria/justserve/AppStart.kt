/*
 * Drives one Robolectric run of the app from StartupActivity, with the process reset and the
 * server started before the test and stopped after it. The test shows each activity, waits for the
 * next one it starts and launches that one, for up to three hops. At most four screens are
 * therefore printed and captured.
 */
package org.valnoria.justserve

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.valnoria.justserve.stub.StubServer
import org.valnoria.justserve.ux.startup.StartupActivity

/**
 * The start: runs the app from its launcher against the server stand-in, as a device would, follows the
 * activities it opens, prints what each screen shows and saves a screenshot of it under target/screens/.
 * `mvn -B -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false test`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val server = StubServer()

    @Before
    fun pointTheAppAtTheServer() {
        startManifestProviders()
        pointAppAt(server)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun start() {
        var controller: ActivityController<out Activity> = Robolectric.buildActivity(StartupActivity::class.java).setup()
        repeat(3) {
            show(controller.get())
            // This return leaves the test itself, not just the repeat, so a screen that opens
            // nothing within the wait ends the run after it has been shown.
            controller = launch(waitForStartedActivity(controller.get()) ?: return)
        }
        show(controller.get())
    }

    private fun show(activity: Activity) {
        idleFor(3_000)
        val root = activity.window.decorView
        val name = activity.javaClass.simpleName
        println("== $name")
        texts(root).forEach { println("   $it") }
        val dir = File("target/screens").apply { mkdirs() }
        // coerceAtLeast(1) keeps createBitmap from receiving a zero size when the decor view was
        // never laid out; the PNG then holds a single pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
