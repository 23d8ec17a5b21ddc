package org.valnoria.mobile.about.util

/**
 * The feedback categories the user picks from, in display order.
 */
data class Categories(
    val categories: List<String>,
)
