/*
 * Turns a submitted list of SettingUiModel rows into four view types, each built in code by its
 * own holder. getItemViewType maps the row class to a view type, and onCreateViewHolder builds the
 * matching holder and wires clicks only on setting holders. onBindViewHolder casts the holder back
 * by the row class, which holds because the same class chose the view type. The diff callback
 * decides when an existing row is rebound rather than replaced.
 */
package org.valnoria.mobile.ui.settings

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.switchmaterial.SwitchMaterial
import org.valnoria.mobile.R
import org.valnoria.mobile.ui.ext.setOnClickListener
import org.valnoria.mobile.ui.util.LdsDrawableUtil

/**
 * Shows a settings list: section headers, dividers, and [Setting] rows with an optional switch.
 * A click on an item or switch row goes to [onSettingClickListener] with that row's
 * [SettingUiModel]; headers and dividers take no clicks.
 *
 * The rows are built in code from the theme's text appearances and colors, so they need no layout.
 */
class SettingsAdapter(
    private val onSettingClickListener: OnSettingClickListener
) : ListAdapter<SettingUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface OnSettingClickListener {
        /**
         * @param setting the clicked [SettingUiModel.Item] or [SettingUiModel.Switch]
         */
        fun onSettingClick(setting: SettingUiModel)
    }

    /**
     * The when covers the sealed class without an else, so a new SettingUiModel subclass does not
     * compile until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SettingUiModel.Header -> VIEW_TYPE_HEADER
        is SettingUiModel.Item -> VIEW_TYPE_ITEM
        is SettingUiModel.Switch -> VIEW_TYPE_SWITCH
        SettingUiModel.Divider -> VIEW_TYPE_DIVIDER
    }

    /**
     * View types only come from getItemViewType, so the else branch is reached only if the two
     * disagree.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> HeaderViewHolder(parent.context)
        VIEW_TYPE_ITEM -> SettingViewHolder(parent.context, hasSwitch = false)
        VIEW_TYPE_SWITCH -> SettingViewHolder(parent.context, hasSwitch = true)
        VIEW_TYPE_DIVIDER -> DividerViewHolder(parent.context)
        else -> throw IllegalStateException("Unsupported view type: $viewType")
    }.also { holder ->
        if (holder is SettingViewHolder) {
            // The listener is set once per holder. getItem runs at click time, so the listener
            // gets the model at that position in the current list, not the one first bound.
            holder.setOnClickListener { position -> onSettingClickListener.onSettingClick(getItem(position)) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Item rows are bound with checked false, which their hidden switch never shows. Switch
        // rows are bound with a null value, so only the setting's own secondary text can appear.
        when (val settingUiModel = getItem(position)) {
            is SettingUiModel.Header -> (holder as HeaderViewHolder).bind(settingUiModel)
            is SettingUiModel.Item -> (holder as SettingViewHolder).bind(settingUiModel.setting, settingUiModel.value, checked = false)
            is SettingUiModel.Switch -> (holder as SettingViewHolder).bind(settingUiModel.setting, value = null, checked = settingUiModel.checked)
            SettingUiModel.Divider -> Unit
        }
    }

    private class HeaderViewHolder(context: Context) : RecyclerView.ViewHolder(TextView(context)) {
        private val textView = itemView as TextView

        init {
            // A view made in code has no layout params; MATCH_PARENT makes the header span the
            // list.
            textView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            textView.setTextAppearanceAttr(R.attr.textAppearanceSubtitle2)
            textView.setTextColor(LdsDrawableUtil.resolvedColorIntResourceId(context, R.attr.colorPrimary))
            // Worked example: 16 dp at density 2.0 is 32 px on three sides and 16 px below, so the
            // header sits closer to the rows after it.
            val padding = context.dpToPx(PADDING_DP)
            textView.setPadding(padding, padding, padding, padding / 2)
        }

        fun bind(header: SettingUiModel.Header) {
            textView.setText(header.label)
        }
    }

    private class DividerViewHolder(context: Context) : RecyclerView.ViewHolder(MaterialDivider(context)) {
        init {
            itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * A label with an optional secondary text under it and, for a switch row, the switch at the end.
     */
    private class SettingViewHolder(context: Context, hasSwitch: Boolean) : RecyclerView.ViewHolder(LinearLayout(context)) {
        private val labelTextView = TextView(context).apply { setTextAppearanceAttr(R.attr.textAppearanceSubtitle1) }
        private val secondaryTextView = TextView(context).apply { setTextAppearanceAttr(R.attr.textAppearanceBody2) }
        private val switchView = SwitchMaterial(context).apply {
            // The row takes the click and reports it; the switch only shows the state it is bound
            // with.
            isClickable = false
            isFocusable = false
            // isVisible false makes the switch GONE in item rows, so the text column takes its
            // space.
            isVisible = hasSwitch
        }

        init {
            (itemView as LinearLayout).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                minimumHeight = context.dpToPx(MIN_HEIGHT_DP)
                val padding = context.dpToPx(PADDING_DP)
                setPadding(padding, padding / 2, padding, padding / 2)
                // Set only when the theme resolves the attribute to a resource; otherwise the row
                // has no pressed background.
                resolveResourceId(context, R.attr.selectableItemBackground)?.let { setBackgroundResource(it) }

                val textColumn = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(labelTextView)
                    addView(secondaryTextView)
                }
                // Width 0 with weight 1 gives the text column all the width the switch leaves, so
                // long labels wrap before reaching the switch.
                addView(textColumn, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(switchView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }

        fun bind(setting: Setting, value: String?, checked: Boolean) {
            labelTextView.setText(setting.label)
            // value wins: an Item with value "Dark" shows Dark. With a null value the setting's
            // secondaryTextId is loaded, and if both are null the text stays null.
            val secondaryText = value ?: setting.secondaryTextId?.let { itemView.context.getString(it) }
            secondaryTextView.text = secondaryText
            // Null or blank text hides the view, so a one-line row has no empty gap under the
            // label.
            secondaryTextView.isVisible = !secondaryText.isNullOrBlank()
            // Set on every bind because holders are reused; otherwise a recycled row could keep
            // another row's switch state.
            switchView.isChecked = checked
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_SWITCH = 2
        private const val VIEW_TYPE_DIVIDER = 3

        private const val PADDING_DP = 16
        private const val MIN_HEIGHT_DP = 56

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SettingUiModel>() {
            // Item and Switch rows match on their Setting alone, so a new value or checked state
            // counts as the same row with changed contents. Headers match on equal labels, and
            // Divider matches only itself.
            override fun areItemsTheSame(oldItem: SettingUiModel, newItem: SettingUiModel): Boolean = when {
                oldItem is SettingUiModel.Item && newItem is SettingUiModel.Item -> oldItem.setting == newItem.setting
                oldItem is SettingUiModel.Switch && newItem is SettingUiModel.Switch -> oldItem.setting == newItem.setting
                else -> oldItem == newItem
            }

            // Data-class equality compares the setting and the value or checked state, so a toggle
            // reports a content change and the row is rebound in place.
            override fun areContentsTheSame(oldItem: SettingUiModel, newItem: SettingUiModel): Boolean = oldItem == newItem
        }

        /**
         * applyDimension gives a float and toInt truncates it, e.g. 16 dp at density 1.33 is 21.28
         * and becomes 21 px.
         */
        private fun Context.dpToPx(dp: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

        private fun resolveResourceId(context: Context, @AttrRes attrResId: Int): Int? {
            val typedValue = TypedValue()
            // resolveRefs true follows references to the final value. A resourceId of 0 means an
            // inline value, which is treated like a missing attribute.
            return if (context.theme.resolveAttribute(attrResId, typedValue, true) && typedValue.resourceId != 0) typedValue.resourceId else null
        }

        /**
         * A theme without the attribute leaves the view's default text appearance.
         */
        private fun TextView.setTextAppearanceAttr(@AttrRes textAppearanceAttr: Int) {
            resolveResourceId(context, textAppearanceAttr)?.let { TextViewCompat.setTextAppearance(this, it) }
        }
    }
}
