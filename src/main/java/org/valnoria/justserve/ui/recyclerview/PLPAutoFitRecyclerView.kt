/*
 * Shows items in a grid whose column count comes from the view's measured width. It installs its
 * own GridLayoutManager when constructed and rejects any other one. On each measure pass it sets
 * the span count from minColumnWidth, which is read from XML or set in code.
 */
package org.valnoria.justserve.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import org.valnoria.justserve.R

class PLPAutoFitRecyclerView @JvmOverloads constructor(
        context: Context, 
        attrs: AttributeSet? = null, 
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val gridLayoutManager: GridLayoutManager
    var minColumnWidth: Int = -1
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Load Attributes
        attrs?.also {
            val ta = context.obtainStyledAttributes(it, R.styleable.PLPAutoFitRecyclerView, defStyleAttr, 0)
            minColumnWidth = ta.getDimensionPixelSize(R.styleable.PLPAutoFitRecyclerView_minColumnWidth, minColumnWidth)
            ta.recycle()
        }

        // Create Grid Layout Manager
        gridLayoutManager = GridLayoutManager(context, 1)
        // Calls the superclass directly because the overridden setLayoutManager always throws.
        super.setLayoutManager(gridLayoutManager)
    }

    override fun setLayoutManager(manager: LayoutManager?) {
        rejectLayoutManager(manager)
    }

    private fun rejectLayoutManager(layout: LayoutManager?): Nothing {
        throw IllegalStateException("PLPAutoFitRecyclerView doesn't allow users to set layout manager")
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // Runs after super.onMeasure so that measuredWidth is current. A minColumnWidth that is
        // not positive, such as the default -1, gives one column.
        gridLayoutManager.spanCount = if (minColumnWidth > 0) calculateSpanCount() else 1
    }

    private fun calculateSpanCount(): Int {
        // Calculate number of columns to display
        val calculatedSpanCount = measuredWidth / minColumnWidth
        
        // Remove a column when the number of columns can't be divided evenly by 2 or 3
        return max(1, if (calculatedSpanCount % 2 != 0 && calculatedSpanCount % 3 != 0) calculatedSpanCount - 1 else calculatedSpanCount)
    }
}
