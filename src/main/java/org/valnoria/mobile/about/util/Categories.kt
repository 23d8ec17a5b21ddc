package org.valnoria.mobile.about.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The feedback categories the user picks from, in display order.
 */
@Parcelize
data class Categories(
    val categories: List<String>,
) : Parcelable
