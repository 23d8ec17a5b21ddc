/*
 * Slides a button up from the bottom of a CoordinatorLayout as the content scroll view scrolls
 * past half the height of a dependency view, until the button is fully shown.
 */
package org.valnoria.justserve.ux.project.details.behavior

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.valnoria.justserve.R
import kotlin.math.min

class BottomVolunteerButtonBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<Button>(context, attrs) {

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: Button,
        dependency: View
    ): Boolean {
        // The layout must contain a view with id contentScrollView; if it is missing, the non-null
        // assertion throws.
        val contentView: ViewGroup = parent.findViewById(R.id.contentScrollView)!!
        val heightOffScreen = heightOffScreen(contentView, dependency, child.height.toFloat())
        // Example with a 100px button and a 400px dependency: scroll 150 gives -50 and translation
        // 150 (hidden), scroll 250 gives 50 and translation 50 (half shown), and scroll 300 or
        // more is capped at 100 for translation 0 (fully shown).
        child.translationY = child.height - heightOffScreen

        return super.onDependentViewChanged(parent, child, dependency)
    }

    // How far the content has scrolled past half of the dependency's height, capped at maxSize
    private fun heightOffScreen(
        parent: ViewGroup,
        dependency: View,
        maxSize: Float
    ): Float {
        val scrollBounds = Rect()
        parent.getDrawingRect(scrollBounds)
        return min(scrollBounds.top - (dependency.height / 2f), maxSize)
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: Button,
        dependency: View
    ): Boolean = false
}
