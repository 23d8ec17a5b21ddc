/*
 * Top-level binding adapters written as extension functions, so the generated binding passes the
 * bound view as the receiver. The file-level annotations compile them as static methods of the
 * CustomBindersKt facade class. One adapter picks the title, subtitle, button text and visibility
 * of an empty-state indicator from a mode and a loading flag. The other renders an HTML string in
 * the TextView's own colours.
 */
@file:JvmName("CustomBindersKt")
@file:JvmMultifileClass

package org.valnoria.justserve.ui.binding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.mobile.ui.widget.EmptyStateIndicator

/**
 * isLoading true hides the indicator whatever the mode is. A null or unlisted mode also hides it.
 * NO_NETWORK and NETWORK_ERROR use fixed retry strings. NO_CONTENT and NO_LOCATION take every
 * string from the layout, and NO_CONTENT removes the button by passing null. NOT_SIGNED_IN fixes
 * the title and button but takes its message from the layout.
 */
@BindingAdapter(
    value = [
        "emptyStateMode",
        "isLoading",
        "noContentTitle",
        "noContentMessage",
        "notSignedInMessage",
        "noLocationTitle",
        "noLocationMessage",
        "noLocationButtonText"
    ], requireAll = false
)
fun EmptyStateIndicator.bindEmptyStateMode(
    emptyStateMode: EmptyStateMode? = null,
    isLoading: Boolean? = null,
    noContentTitle: String? = null,
    noContentMessage: String? = null,
    notSignedInMessage: String? = null,
    noLocationTitle: String? = null,
    noLocationMessage: String? = null,
    noLocationButtonText: String? = null
) {
    // Fails with IllegalArgumentException instead of going on to resolve strings without a
    // context.
    val context = this.context ?: throw IllegalArgumentException("Context expected to not be null for CustomBinders::bindEmptyStateMode")

    when {
        isLoading == true -> {
            visibility = View.GONE
        }
        emptyStateMode == EmptyStateMode.NO_NETWORK -> {
            visibility = View.VISIBLE
            setButtonText(context.getString(R.string.retry))
            setTitle(context.getString(R.string.network_unavailable))
            setSubtitle(context.getString(R.string.network_unavailable_message))
        }
        emptyStateMode == EmptyStateMode.NO_CONTENT -> {
            visibility = View.VISIBLE
            setButtonText(null)
            setTitle(noContentTitle)
            setSubtitle(noContentMessage)
        }
        emptyStateMode == EmptyStateMode.NETWORK_ERROR -> {
            visibility = View.VISIBLE
            setButtonText(context.getString(R.string.retry))
            setTitle(context.getString(R.string.network_communication_error_header))
            setSubtitle(context.getString(R.string.network_communication_error_message))
        }
        emptyStateMode == EmptyStateMode.NOT_SIGNED_IN -> {
            visibility = View.VISIBLE
            setButtonText(context.getString(R.string.sign_in))
            setTitle(context.getString(R.string.please_sign_in))
            setSubtitle(notSignedInMessage)
        }
        emptyStateMode == EmptyStateMode.NO_LOCATION -> {
            visibility = View.VISIBLE
            setButtonText(noLocationButtonText)
            setTitle(noLocationTitle)
            setSubtitle(noLocationMessage)
        }
        else -> {
            visibility = View.GONE
        }
    }
}

/**
 * A null value clears the text. Otherwise the HTML is parsed in legacy mode and wrapped in a
 * spannable. The text colour and background colour are then spanned over its whole length. Only a
 * plain ColorDrawable background gives a colour, and any other background gives transparent. Both
 * colours are read once per bind, so later colour changes on the view do not reach the spanned
 * text.
 */
@BindingAdapter("htmlText")
fun TextView.bindHtmlText(htmlText: String?) {
    if (htmlText == null) {
        text = null
        return
    }

    val color = currentTextColor
    val backgroundColor = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT

    text = HtmlCompat
        .fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        .let { SpannableString.valueOf(it) }
        .also {
            it.setSpan(ForegroundColorSpan(color), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.setSpan(BackgroundColorSpan(backgroundColor), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
