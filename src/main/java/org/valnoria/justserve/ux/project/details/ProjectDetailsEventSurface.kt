/*
 * Wraps content for one project event in a Material 3 Surface with the given modifier. The content
 * lambda is built from the event and isPreview through rememberComposableLambda, and the remaining
 * Surface arguments are null or zero. On a skipping pass whose changed mask passes the test, the
 * previous Surface is kept.
 */
package org.valnoria.justserve.ux.project.details

import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Modifier
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.mobile.ui.compose.material3.setting.`Setting$Switch$4`

class ProjectDetailsEventSurface(
    private val modifier: Modifier,
    private val projectEvent: ProjectEvent,
    private val isPreview: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tonal elevation of 3 dp
            val tonalElevation = 3f
            val content = ThreadMap_jvmKt.rememberComposableLambda(
                -475008305,
                `Setting$Switch$4`(projectEvent, isPreview),
                composer
            )
            SurfaceKt.Surface_T9BRK9s(
                modifier,
                null,
                0L,
                0L,
                tonalElevation,
                0f,
                null,
                content,
                composer,
                12607488,
                110
            )
        }
    }
}
