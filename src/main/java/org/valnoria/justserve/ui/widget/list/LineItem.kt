/*
 * List row with a title, an optional subtitle and an optional clickable action label, inflated
 * from LineItemBinding into this FrameLayout. XML attributes are read once in init and applied
 * through the same property setters that code uses, so the visibility rules hold both ways.
 */
package org.valnoria.justserve.ui.widget.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.LineItemBinding
import org.valnoria.mobile.ui.ext.inflater

class LineItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr) {

    private val binding = LineItemBinding.inflate(inflater(), this, true)

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    var subtitle: CharSequence?
        get() = binding.subtitle.text
        set(value) {
            binding.subtitle.text = value
            // A null or blank subtitle, for example "  ", hides the view so it takes no space, and
            // any other text shows it again.
            binding.subtitle.isVisible = !value.isNullOrBlank()
        }

    var actionLabel: String?
        get() = binding.actionLabel.text.toString()
        set(value) {
            binding.actionLabel.text = value
            binding.actionLabel.isVisible = !value.isNullOrBlank()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LineItem)

        try {
            // The boolean flags default to false, so text is single-line unless the attribute
            // turns multiline on.
            binding.title.isSingleLine = !array.getBoolean(1, false)
            title = array.getString(4)
            binding.subtitle.isSingleLine = !array.getBoolean(2, false)
            subtitle = array.getString(3)
            actionLabel = array.getString(0)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            array.recycle()
        }
    }

    fun setActionClickListener(listener: OnClickListener?) {
        binding.actionLabel.setOnClickListener(listener)
    }
}
