package org.valnoria.mobile.ui.ext

import android.view.LayoutInflater
import android.view.View

/**
 * The [LayoutInflater] of this view's context, for inflating children (or list items) with the
 * view's theme.
 */
val View.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * The [LayoutInflater] of this view's context; the same as the [inflater] property, in call form
 * (`parent.inflater()`, or `inflater()` inside a custom view).
 */
fun View.inflater(): LayoutInflater = LayoutInflater.from(context)
