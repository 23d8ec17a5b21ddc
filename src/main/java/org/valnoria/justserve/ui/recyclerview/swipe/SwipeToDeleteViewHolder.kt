/*
 * Two stacked views: a swipe moves the foreground and reveals the background.
 */
package org.valnoria.justserve.ui.recyclerview.swipe

import android.view.View

interface SwipeToDeleteViewHolder {
    val foregroundView: View
    val backgroundView: View
}
