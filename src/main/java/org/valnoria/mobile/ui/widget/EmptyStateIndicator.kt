/*
 * Builds a vertical, centered LinearLayout in code with three children: a title TextView, a
 * subtitle TextView and a MaterialButton. Each child gets its own top margin and is hidden by the
 * init block until text is set. All three setters go through setTextOrHide, which stores the text
 * and toggles visibility in one step, so the view only takes room for the parts that carry text.
 * The companion's binding adapter lets layouts wire the button listener through data binding by
 * delegating to setOnButtonClickListener.
 */
package org.valnoria.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import org.valnoria.mobile.R

/**
 * Shown in place of a screen's content when there is nothing to show (no network, no results, not
 * signed in...): a title, a subtitle and an optional action button, centered.
 *
 * Each part is hidden while its text is null or blank, so a state without an action clears the
 * button with `setButtonText(null)`.
 */
class EmptyStateIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleTextView = TextView(context).apply {
        setTextAppearanceAttr(R.attr.textAppearanceHeadline6)
        gravity = Gravity.CENTER
    }
    private val subtitleTextView = TextView(context).apply {
        setTextAppearanceAttr(R.attr.textAppearanceBody2)
        gravity = Gravity.CENTER
    }
    private val button = MaterialButton(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Padding and margins are converted from dp by the screen density; at a density of 2.0,
        // PADDING_DP of 32 gives 64 px on each side.
        val padding = dpToPx(PADDING_DP)
        setPadding(padding, padding, padding, padding)

        addView(titleTextView, childLayoutParams(topMargin = 0))
        addView(subtitleTextView, childLayoutParams(topMargin = dpToPx(SPACING_DP)))
        // The button sits SPACING_DP * 2 below the subtitle, which is 16 dp, twice the gap between
        // title and subtitle.
        addView(button, childLayoutParams(topMargin = dpToPx(SPACING_DP * 2)))

        // Every part starts hidden, so an indicator with nothing set takes only its padding.
        setTitle(null)
        setSubtitle(null)
        setButtonText(null)
    }

    fun setTitle(title: String?) {
        titleTextView.setTextOrHide(title)
    }

    fun setSubtitle(subtitle: String?) {
        subtitleTextView.setTextOrHide(subtitle)
    }

    fun setButtonText(buttonText: String?) {
        button.setTextOrHide(buttonText)
    }

    /**
     * Sets the listener of the action button (null removes it).
     */
    fun setOnButtonClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }

    private fun TextView.setTextOrHide(text: String?) {
        this.text = text
        // Setting isVisible to false makes the view GONE, so a hidden part and its top margin take
        // no space. Text made only of spaces also hides the part, while the text itself is still
        // stored.
        isVisible = !text.isNullOrBlank()
    }

    private fun TextView.setTextAppearanceAttr(@AttrRes textAppearanceAttr: Int) {
        val typedValue = TypedValue()
        // A theme without the attribute leaves the view's default text appearance.
        if (context.theme.resolveAttribute(textAppearanceAttr, typedValue, true) && typedValue.resourceId != 0) {
            TextViewCompat.setTextAppearance(this, typedValue.resourceId)
        }
    }

    private fun childLayoutParams(topMargin: Int) =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
            it.gravity = Gravity.CENTER_HORIZONTAL
            it.topMargin = topMargin
        }

    /**
     * applyDimension returns a float that toInt truncates: 8 dp at density 1.5 gives 12 px, and 8
     * dp at density 1.33 gives 10 px rather than 11.
     */
    private fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    companion object {
        private const val PADDING_DP = 32
        private const val SPACING_DP = 8

        /**
         * Binding adapter for `app:onButtonClick`: sets the listener of the action button.
         */
        @JvmStatic
        @BindingAdapter("onButtonClick")
        fun setOnButtonClick(view: EmptyStateIndicator, listener: View.OnClickListener?) {
            view.setOnButtonClickListener(listener)
        }
    }
}
