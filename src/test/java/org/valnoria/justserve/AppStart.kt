package org.valnoria.justserve

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val url = server.start()
        File(RuntimeEnvironment.getApplication().filesDir, "frc_activated_config.json")
            .writeText("""{"apiBaseUrl":"$url"}""")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun start() {
        var controller: ActivityController<out Activity> = Robolectric.buildActivity(StartupActivity::class.java).setup()
        repeat(3) {
            show(controller.get())
            val next = waitForStartedActivity(controller.get()) ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            controller = Robolectric.buildActivity(type, next).setup()
        }
        show(controller.get())
    }

    private fun waitForStartedActivity(activity: Activity, timeoutMillis: Long = 20_000): Intent? {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun show(activity: Activity) {
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        val name = activity.javaClass.simpleName
        println("== $name")
        texts(root).forEach { println("   $it") }
        val dir = File("target/screens").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
