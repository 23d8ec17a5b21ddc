/*
 * Shows a one-line search summary, with a colored location (or the current-location label)
 * followed by keywords, and a mode-specific hint that is visible only while the summary is blank.
 * setSearchTerms builds the spanned summary and then rechecks hint visibility, while setting
 * searchMode only swaps the hint wording. The three colors are resolved once at construction, so
 * later theme changes don't reach them.
 */
package org.valnoria.justserve.ui.widget.toolbar

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.SearchTermsBarBinding
import org.valnoria.justserve.model.data.search.SearchMode
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.util.LdsDrawableUtil

class SearchTermsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(
    MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes),
    attrs,
    defStyleAttr
) {

    /**
     * Declared before the color fields because they read rootContext, which reads binding, and
     * property initializers run in declaration order.
     */
    private val binding = SearchTermsBarBinding.inflate(inflater(), this, true)
    private val currentLocationTextColor =
        LdsDrawableUtil.resolvedColorIntResourceId(rootContext, R.attr.colorPrimary)
    private val locationTextColor =
        LdsDrawableUtil.resolvedColorIntResourceId(rootContext, android.R.attr.textColorPrimary)
    private val keywordsTextColor =
        ContextCompat.getColor(rootContext, R.color.color_on_surface_a30_selector)

    private val rootContext: Context get() = binding.root.context

    /**
     * Changing the mode swaps only the hint wording; visibility still depends on the summary text
     * alone.
     */
    var searchMode: SearchMode = SearchMode.PROJECTS
        set(value) {
            field = value
            updateHintText()
        }

    /**
     * Runs after binding and the default PROJECTS mode are set, so the first hint shows the
     * PROJECTS wording.
     */
    init {
        updateHintText()
        updateHintVisibility()
    }

    fun setSearchTerms(keywords: String, location: String, isUseCurrentLocation: Boolean) {
        // The summary is treated as empty only when all three inputs are empty; blank keywords
        // with location "Boise" still produce the summary "Boise " and hide the hint.
        if (keywords.isBlank() && location.isBlank() && !isUseCurrentLocation) {
            binding.searchSummaryLabel.text = ""
            updateHintText()
        } else {
            val spanStringBuilder = SpannableStringBuilder()
            setLocationSpan(spanStringBuilder, location, isUseCurrentLocation)
            // This separator falls outside both spans, so it keeps the label's default color.
            spanStringBuilder.append(" ")
            setKeywordsSpan(spanStringBuilder, keywords)
            binding.searchSummaryLabel.text = spanStringBuilder
        }

        // Runs on both branches, after the summary text has been replaced.
        updateHintVisibility()
    }

    private fun setLocationSpan(
        spanStringBuilder: SpannableStringBuilder,
        location: String,
        isUseCurrentLocation: Boolean
    ) {
        val start = spanStringBuilder.length

        // The current-location flag wins, and any typed location string is ignored in that case.
        if (isUseCurrentLocation) {
            spanStringBuilder.append(context.getString(R.string.current_location))
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take this color
            // and text appended after it would not.
            spanStringBuilder.setSpan(
                ForegroundColorSpan(currentLocationTextColor),
                start,
                spanStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            spanStringBuilder.append(location)
            spanStringBuilder.setSpan(
                ForegroundColorSpan(locationTextColor),
                start,
                spanStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun setKeywordsSpan(spanStringBuilder: SpannableStringBuilder, keywords: String) {
        val start = spanStringBuilder.length
        spanStringBuilder.append(keywords)
        spanStringBuilder.setSpan(
            ForegroundColorSpan(keywordsTextColor),
            start,
            spanStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun updateHintVisibility() {
        binding.searchHintLabel.visibility =
            if (binding.searchSummaryLabel.text.isNullOrBlank()) View.VISIBLE else View.GONE
    }

    private fun updateHintText() {
        // Because this when is used as an expression, it must cover every SearchMode value, so
        // adding a mode requires a new hint string here.
        binding.searchHintLabel.text = when (searchMode) {
            SearchMode.PROJECTS -> context.getString(R.string.search_opportunities)
            SearchMode.ORGANIZATIONS -> context.getString(R.string.search_organizations)
        }
    }
}
