/*
 * Shows a project logo loaded from a URL with Coil, with a scrim over the image whenever there is
 * no image to show. The scrim state is set up front from the URL, then a custom ImageViewTarget
 * paints the given color behind the image while loading, brings the scrim back on error, and
 * clears both scrim and color on success.
 */
package org.valnoria.justserve.ui.widget.project

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import coil.load
import coil.target.ImageViewTarget
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import org.valnoria.justserve.databinding.LogoImageCardBinding
import org.valnoria.mobile.ui.ext.inflater

class LogoImageCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : FrameLayout(
    MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes),
    attrs,
    defStyleAttr
) {

    private val binding = LogoImageCardBinding.inflate(inflater(), this, true)

    fun setProjectImage(imageUrl: String?, backgroundColor: Int?) {
        // A null or blank URL shows the scrim at once, without waiting for the loader; otherwise
        // the scrim stays hidden unless onError shows it again.
        binding.emptyImageScrim.visibility = if (imageUrl.isNullOrBlank()) View.VISIBLE else View.GONE

        binding.image.load(imageUrl) {
            target(object : ImageViewTarget(binding.image) {
                override fun onStart(placeholder: Drawable?) {
                    super.onStart(placeholder)
                    // A null color clears the background, so a color from an earlier call does not
                    // remain.
                    if (backgroundColor != null) binding.image.setBackgroundColor(backgroundColor)
                    else binding.image.background = null
                }

                override fun onError(error: Drawable?) {
                    super.onError(error)
                    binding.emptyImageScrim.visibility = View.VISIBLE
                }

                override fun onSuccess(result: Drawable) {
                    super.onSuccess(result)
                    binding.emptyImageScrim.visibility = View.GONE
                    // The color only shows while loading or after a failure, because onError
                    // leaves it in place.
                    binding.image.background = null
                }
            })
        }

    }

}
