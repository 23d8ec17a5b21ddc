/*
 * Links a MotionLayout's transition to the scroll of its parent AppBarLayout, which it requires:
 * once attached, it registers as the app bar's offset listener, and each offset callback becomes
 * motion progress.
 */
package org.valnoria.justserve.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbarMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (appBarLayout != null) {
            // verticalOffset runs from 0 down to -totalScrollRange, so progress runs from 0 to 1;
            // for example, offset -60 with range 120 gives 0.5.
            setProgress(-verticalOffset / appBarLayout.totalScrollRange.toFloat())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val parent = this.parent

        if (parent is AppBarLayout) {
            parent.addOnOffsetChangedListener(this)
        } else {
            throw IllegalStateException("The parent of MotionCollapsibleToolbar must be an AppBarLayout. The parent was $parent")
        }
    }

}
