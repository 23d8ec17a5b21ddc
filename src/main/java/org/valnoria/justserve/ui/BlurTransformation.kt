/*
 * Holds blur settings for a context and derives a cache key from its radius and sampling.
 */
package org.valnoria.justserve.ui

import android.content.Context

public class BlurTransformation(
    private val context: Context,
    val radius: Float = 15f, //Blur Intensity
    val sampling: Float = 1f
) {
  /**
   * Example: the defaults give a key ending in "-15.0-1.0", because both values are Float.
   */
  val cacheKey = "${BlurTransformation::class.java.name}-$radius-$sampling"

  init {
    require(radius in 0f..25f) { "radius must be in [0, 25]." }
  }
}
