/*
 * Data-binding adapter that picks a background color and passes it with the URL to LogoImageCard;
 * without a color picker it sets nothing.
 */
@file:JvmName("LogoImageCardKt")

package org.valnoria.justserve.ui.widget.project

import androidx.databinding.BindingAdapter
import org.valnoria.justserve.ui.CardColorPicker

@BindingAdapter(value = ["imageUrl", "colorPicker", "position"], requireAll = false)
fun LogoImageCard.bindProjectImage(imageUrl: String?, colorPicker: CardColorPicker?, position: Int?) {
    colorPicker?.let {
        // A bound position gives a color for that position; otherwise a random one is used.
        val backgroundColor = position?.let { position -> colorPicker.getColorForListPosition(context, position) }
            ?: colorPicker.getRandomColor(context)
        setProjectImage(imageUrl, backgroundColor)
    }
}
