/*
 * Draws the selection indicator of a chip, and classId picks one of three forms: a check icon, a
 * checkbox, or an eye icon for showing or hiding a password. Each form first checks whether the
 * composer can skip the group, and draws nothing new if it can. selected drives every form: it
 * gates the check icon, sets the checkbox state, and picks both the eye vector and its spoken
 * description. The two eye vectors are built on first use and kept in static fields that every
 * instance shares.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.JvmClassMappingKt
import okhttp3.Headers
import org.valnoria.justserve.R
import org.valnoria.justserve.ux.NavBarUiStateStrings
import org.valnoria.mobile.ui.compose.icons.google.filled.VisibilityKt
import org.valnoria.mobile.ui.compose.icons.google.filled.VisibilityOffKt

class SelectionChipContent(val selected: Boolean, val classId: Int) : Function2<ComposerImpl, Int, Unit> {
	override fun invoke(
		composer: ComposerImpl,
		flags: Int,
	) {
		// 0 and 1 pick the check icon and the checkbox. Every other classId falls through to the
		// visibility icon.
		when(classId) {
			0 -> {
				CheckIcon(composer, flags)
			}
			1 -> {
				SelectionCheckbox(composer, flags)
			}
			else -> {
				VisibilityIcon(composer, flags)
			}
		}
	}

	private fun CheckIcon(
		composer: ComposerImpl,
		flags: Int,
	) {
		// When not skipping and selected is false, nothing is emitted, so the chip shows no check
		// mark. The check icon has a null content description.
		if ((flags and 0x3) == 0x2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else if (selected) {
			// Icon
			IconKt.Icon_ww6aTOc(JvmClassMappingKt.getCheck(), null, null, 0L, composer, 0x30, 0xc)
		}
	}

	private fun SelectionCheckbox(
		composer: ComposerImpl,
		flags: Int,
	) {
		if ((flags and 0x3) == 0x2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// The checkbox shows selected as its checked state; this class holds no state of its
			// own to change.
			CheckboxKt.Checkbox(selected, null, false, null, null, composer, 0x30)
		}
	}

	private fun VisibilityIcon(
		composer: ComposerImpl,
		flags: Int,
	) {
		if ((flags and 0x3) == 0x2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// Vectors are built once and cached in their icon holders
			var vector: ImageVector?
			if (selected) {
				// Reads the shared cached vector. Null means it has not been built yet, so the
				// path below is built and stored back, and later calls reuse that stored vector.
				vector = VisibilityKt._visibility
				if (vector == null) {
					// The vector is 24 by 24 in both size and viewport and is filled with solid
					// black.
					val builder = ImageVector.Builder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
					val color = SolidColor(Color.Black)
					// path collects the move, curve, line and close commands. Its namesAndValues
					// are then added to the builder as one filled path.
					val path = Headers.Builder(3, false)
					path.moveTo(12.0f, 4.5f)
					path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
					path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
					path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
					path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
					path.close()
					path.moveTo(12.0f, 17.0f)
					path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
					path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
					path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
					path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
					path.close()
					path.moveTo(12.0f, 9.0f)
					path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
					path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
					path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
					path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
					path.close()
					ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.namesAndValues, color)
					vector = builder.build()
					// Storing the built vector makes every later call, from any instance, skip the
					// construction above.
					VisibilityKt._visibility = vector
				}
			} else {
				// The unselected state uses the crossed-out variant, which is built and cached the
				// same way in its own field.
				vector = VisibilityOffKt._visibilityOff
				if (vector == null) {
					val builder = ImageVector.Builder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
					val color = SolidColor(Color.Black)
					val path = Headers.Builder(3, false)
					path.moveTo(12.0f, 7.0f)
					path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
					path.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
					path.lineToRelative(2.92f, 2.92f)
					path.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
					path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
					path.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
					path.lineToRelative(2.16f, 2.16f)
					path.curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
					path.close()
					path.moveTo(2.0f, 4.27f)
					path.lineToRelative(2.28f, 2.28f)
					path.lineToRelative(0.46f, 0.46f)
					path.curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
					path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
					path.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
					path.lineToRelative(0.42f, 0.42f)
					path.lineTo(19.73f, 22.0f)
					path.lineTo(21.0f, 20.73f)
					path.lineTo(3.27f, 3.0f)
					path.lineTo(2.0f, 4.27f)
					path.close()
					path.moveTo(7.53f, 9.8f)
					path.lineToRelative(1.55f, 1.55f)
					path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
					path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
					path.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
					path.lineToRelative(1.55f, 1.55f)
					path.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
					path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
					path.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
					path.close()
					path.moveTo(11.84f, 9.02f)
					path.lineToRelative(3.15f, 3.15f)
					path.lineToRelative(0.02f, -0.16f)
					path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
					path.lineToRelative(-0.17f, 0.01f)
					path.close()
					ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.namesAndValues, color)
					vector = builder.build()
					VisibilityOffKt._visibilityOff = vector
				}
			}
			val groupKey: Int
			val descriptionRes: Int
			// Each branch has its own group key for the string lookup. selected false pairs the
			// crossed-out icon with hide_password_action_acc, and selected true pairs the open eye
			// with show_password_action_acc.
			if (!selected) {
				groupKey = -1824939459
				descriptionRes = R.string.hide_password_action_acc
			} else {
				groupKey = -1824937699
				descriptionRes = R.string.show_password_action_acc
			}
			// Icon
			IconKt.Icon_ww6aTOc(
				vector,
				NavBarUiStateStrings.groupedStringResource(composer, groupKey, descriptionRes, composer, false),
				null,
				0L,
				composer,
				0x0,
				0xc
			)
		}
	}
}
