/*
 * List row with a label, an optional action label and a switch, where tapping anywhere on the row
 * toggles the switch. Its checked state comes from XML in init or from setChecked. It is reported
 * through the switch's single checked-change listener, which the binding adapters in
 * ToggleListItemKt build on for two-way binding.
 */
package org.valnoria.justserve.ui.widget.list

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ToggleListItemBinding
import org.valnoria.mobile.ui.ext.inflater

class ToggleListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr, defStyleRes) {

    private val binding = ToggleListItemBinding.inflate(inflater(), this, true)

    var label: String?
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
        }

    var actionLabel: String?
        get() = binding.actionLabel.text.toString()
        set(value) {
            binding.actionLabel.text = value
            binding.actionLabel.isVisible = !value.isNullOrBlank()
        }

    var itemChecked: Boolean
        get() = binding.itemSwitch.isChecked
        private set(value) {
            // Writing only when the value differs makes re-applying the current state a no-op, as
            // happens when binding pushes back a value it just read.
            if (binding.itemSwitch.isChecked != value) {
                binding.itemSwitch.isChecked = value
            }
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ToggleListItem)

        try {
            binding.label.isSingleLine = !array.getBoolean(2, false)
            label = array.getString(3)
            actionLabel = array.getString(0)
            // This runs before any checked-change listener is attached, so the initial XML state
            // notifies nobody.
            setChecked(array.getBoolean(1, false))
        } finally {
            array.recycle()
        }

        // Toggling the switch fires whatever checked-change listener is set, so row taps reach the
        // same callback as taps on the switch.
        binding.root.setOnClickListener {
            binding.itemSwitch.toggle()
        }
    }

    fun setMultiline(isMultiLine: Boolean) {
        binding.label.isSingleLine = !isMultiLine
    }

    fun setChecked(isChecked: Boolean) {
        itemChecked = isChecked
    }

    fun setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.itemSwitch.setOnCheckedChangeListener(listener)
    }

    fun setActionClickListener(listener: OnClickListener?) {
        binding.actionLabel.setOnClickListener(listener)
    }
}
