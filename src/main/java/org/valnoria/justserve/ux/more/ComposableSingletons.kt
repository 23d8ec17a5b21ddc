/*
 * Supplies five composable lambdas, each of which emits a Material 3 Icon whose content
 * description is read from a string resource. Four of them draw their glyph from an ImageVector
 * built one path command at a time. Each of the four stores its finished vector in its own private
 * nullable field of this singleton, so the builder runs only when that field is still null and
 * later compositions reuse the stored vector. The fifth lambda loads a drawable through
 * painterResource and keeps no field. No two lambdas read or write the same field.
 */
package org.valnoria.justserve.ux.more

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.justserve.R

internal object `ComposableSingletons$MoreScreenKt` {
    // Icon vectors are built on first use and then reused
    private var corporateFare: ImageVector? = null
    private var person: ImageVector? = null
    private var feedback: ImageVector? = null
    private var openInBrowser: ImageVector? = null

    /**
     * The field is copied into a local var because a mutable property cannot be smart-cast, while
     * the local one becomes non-null for Icon after the if-block assigns it.
     */
    val lambda_1: @Composable () -> Unit = {
        var vector = corporateFare
        if (vector == null) {
            // A 24 by 24 viewport at a 24 dp default size maps one path unit to one dp, so the
            // coordinates below are dp positions on the default-size icon.
            val builderL = ImageVector.Builder(
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f, name = "Filled.CorporateFare",
                autoMirror = false
            )
            // Icon tints with the current content color by default, so the black fill only marks
            // which pixels are painted.
            val solidColor = SolidColor(Color.Black)
            val pathBuilder = PathBuilder()

            // Outer outline traced: (12,7) up to (12,3), left to (2,3), down 18 to (2,21), right
            // 20 to (22,21), up to (22,7), back to (12,7).
            pathBuilder.moveTo(12.0f, 7.0f)
            pathBuilder.verticalLineTo(3.0f)
            pathBuilder.horizontalLineTo(2.0f)
            pathBuilder.verticalLineToRelative(18.0f)
            pathBuilder.horizontalLineToRelative(20.0f)
            pathBuilder.verticalLineTo(7.0f)
            pathBuilder.horizontalLineTo(12.0f)
            pathBuilder.close()
            // Four 6 by 2 bars at x 4..10 follow, with tops at y 17, 13, 9 and 5. Each is wound
            // opposite to the outline, so under addPath's default non-zero fill they stay
            // unpainted.
            pathBuilder.moveTo(10.0f, 19.0f)
            pathBuilder.horizontalLineTo(4.0f)
            pathBuilder.verticalLineToRelative(-2.0f)
            pathBuilder.horizontalLineToRelative(6.0f)
            pathBuilder.verticalLineTo(19.0f)
            pathBuilder.close()
            pathBuilder.moveTo(10.0f, 15.0f)
            pathBuilder.horizontalLineTo(4.0f)
            pathBuilder.verticalLineToRelative(-2.0f)
            pathBuilder.horizontalLineToRelative(6.0f)
            pathBuilder.verticalLineTo(15.0f)
            pathBuilder.close()
            pathBuilder.moveTo(10.0f, 11.0f)
            pathBuilder.horizontalLineTo(4.0f)
            pathBuilder.verticalLineTo(9.0f)
            pathBuilder.horizontalLineToRelative(6.0f)
            pathBuilder.verticalLineTo(11.0f)
            pathBuilder.close()
            pathBuilder.moveTo(10.0f, 7.0f)
            pathBuilder.horizontalLineTo(4.0f)
            pathBuilder.verticalLineTo(5.0f)
            pathBuilder.horizontalLineToRelative(6.0f)
            pathBuilder.verticalLineTo(7.0f)
            pathBuilder.close()
            // The 12..20 by 9..19 rectangle also winds against the outline and is cut out of it.
            pathBuilder.moveTo(20.0f, 19.0f)
            pathBuilder.horizontalLineToRelative(-8.0f)
            pathBuilder.verticalLineTo(9.0f)
            pathBuilder.horizontalLineToRelative(8.0f)
            pathBuilder.verticalLineTo(19.0f)
            pathBuilder.close()
            // The two 4 by 2 rectangles inside that cut-out wind the other way again, so they are
            // painted.
            pathBuilder.moveTo(18.0f, 11.0f)
            pathBuilder.horizontalLineToRelative(-4.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.horizontalLineToRelative(4.0f)
            pathBuilder.verticalLineTo(11.0f)
            pathBuilder.close()
            pathBuilder.moveTo(18.0f, 15.0f)
            pathBuilder.horizontalLineToRelative(-4.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.horizontalLineToRelative(4.0f)
            pathBuilder.verticalLineTo(15.0f)
            pathBuilder.close()
            builderL.addPath(
                pathBuilder.nodes,
                fill = solidColor
            )
            // The vector is stored only after build() returns, so the field never holds a
            // half-built vector.
            vector = builderL.build()
            corporateFare = vector
        }
        Icon(
            vector,
            stringResource(R.string.organizations)
        )
    }

    val lambda_2: @Composable () -> Unit = {
        var vector = person
        if (vector == null) {
            val builderL = ImageVector.Builder(
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f, name = "Outlined.Person",
                autoMirror = false
            )
            val solidColor = SolidColor(Color.Black)
            val pathBuilder = PathBuilder()

            // Inner circle of radius 2 around (12,8), traced clockwise: (12,6), (14,8), (12,10),
            // (10,8) and back to (12,6). It ends at its start point, so filling needs no close()
            // here.
            pathBuilder.moveTo(12.0f, 6.0f)
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            // A reflective curve takes its first control point as the mirror of the previous
            // curve's second control point, so each quarter joins the last one smoothly.
            pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            pathBuilder.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f)
            pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)

            // From (12,6) this moves to (12,16), the top of the inner body shape. That shape
            // curves to (18,18), runs straight to (6,18) and curves back to (12,16).
            pathBuilder.moveToRelative(0.0f, 10.0f)
            pathBuilder.curveToRelative(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f)
            pathBuilder.lineTo(6.0f, 18.0f)
            pathBuilder.curveToRelative(0.23f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f)

            // From (12,16) this moves to (12,4), where a radius-4 circle wound opposite to the
            // inner one begins. With non-zero fill, only the ring between the two circles is
            // painted.
            pathBuilder.moveToRelative(0.0f, -12.0f)
            pathBuilder.curveTo(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f)
            pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
            pathBuilder.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
            pathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
            pathBuilder.close()
            pathBuilder.moveTo(12.0f, 14.0f)
            pathBuilder.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.horizontalLineToRelative(16.0f)
            pathBuilder.verticalLineToRelative(-2.0f)
            pathBuilder.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
            pathBuilder.close()
            builderL.addPath(
                pathBuilder.nodes,
                fill = solidColor
            )
            vector = builderL.build()
            person = vector
        }
        Icon(
            vector,
            stringResource(R.string.account)
        )
    }

    val lambda_3: @Composable () -> Unit = {
        var vector = feedback
        if (vector == null) {
            val builderL = ImageVector.Builder(
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f, name = "Outlined.Feedback",
                autoMirror = false
            )
            val solidColor = SolidColor(Color.Black)
            val pathBuilder = PathBuilder()

            pathBuilder.moveTo(20.0f, 2.0f)
            pathBuilder.lineTo(4.0f, 2.0f)
            pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            pathBuilder.lineTo(2.0f, 22.0f)
            pathBuilder.lineToRelative(4.0f, -4.0f)
            pathBuilder.horizontalLineToRelative(14.0f)
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.lineTo(22.0f, 4.0f)
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.close()
            // Inner cut-out from 4..20 by 4..16, including a smaller tail ending near (4,17.17).
            // It winds opposite to the bubble, which leaves a 2 dp border.
            pathBuilder.moveTo(20.0f, 16.0f)
            pathBuilder.lineTo(5.17f, 16.0f)
            pathBuilder.lineToRelative(-0.59f, 0.59f)
            pathBuilder.lineToRelative(-0.58f, 0.58f)
            pathBuilder.lineTo(4.0f, 4.0f)
            pathBuilder.horizontalLineToRelative(16.0f)
            pathBuilder.verticalLineToRelative(12.0f)
            pathBuilder.close()
            // A 2 by 2 dot (y 12..14) and a 2 by 4 bar (y 6..10) sit inside the cut-out and are
            // painted again because of their winding.
            pathBuilder.moveTo(11.0f, 12.0f)
            pathBuilder.horizontalLineToRelative(2.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.horizontalLineToRelative(-2.0f)
            pathBuilder.close()
            pathBuilder.moveTo(11.0f, 6.0f)
            pathBuilder.horizontalLineToRelative(2.0f)
            pathBuilder.verticalLineToRelative(4.0f)
            pathBuilder.horizontalLineToRelative(-2.0f)
            pathBuilder.close()
            builderL.addPath(
                pathBuilder.nodes,
                fill = solidColor
            )
            vector = builderL.build()
            feedback = vector
        }
        Icon(
            vector,
            stringResource(R.string.feedback)
        )
    }

    /**
     * This lambda builds no vector and has no cache field, and it loads the drawable each time it
     * composes.
     */
    val lambda_4: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_just_serve_heart_logo),
            stringResource(R.string.about_justserve)
        )
    }

    val lambda_5: @Composable () -> Unit = {
        var vector = openInBrowser
        if (vector == null) {
            val builderL = ImageVector.Builder(
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f, name = "Outlined.OpenInBrowser",
                autoMirror = false
            )
            val solidColor = SolidColor(Color.Black)
            val pathBuilder = PathBuilder()

            // A single frame subpath from (19,4) to (3,6), down to (3,18), along to (9,20), up to
            // (9,18), round the inner window 5..19 by 8..18, then out by (15,18)–(15,20) to the
            // outer edge. This leaves the bottom open between x 9 and 15.
            pathBuilder.moveTo(19.0f, 4.0f)
            pathBuilder.lineTo(5.0f, 4.0f)
            pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.verticalLineToRelative(12.0f)
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            pathBuilder.horizontalLineToRelative(4.0f)
            pathBuilder.verticalLineToRelative(-2.0f)
            pathBuilder.lineTo(5.0f, 18.0f)
            pathBuilder.lineTo(5.0f, 8.0f)
            pathBuilder.horizontalLineToRelative(14.0f)
            pathBuilder.verticalLineToRelative(10.0f)
            pathBuilder.horizontalLineToRelative(-4.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.horizontalLineToRelative(4.0f)
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.lineTo(21.0f, 6.0f)
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f)
            pathBuilder.close()
            // Upward arrow: the point is at (12,10), the head is 8 wide at y 14, and the 2-wide
            // stem runs down to y 20 through the gap in the frame.
            pathBuilder.moveTo(12.0f, 10.0f)
            pathBuilder.lineToRelative(-4.0f, 4.0f)
            pathBuilder.horizontalLineToRelative(3.0f)
            pathBuilder.verticalLineToRelative(6.0f)
            pathBuilder.horizontalLineToRelative(2.0f)
            pathBuilder.verticalLineToRelative(-6.0f)
            pathBuilder.horizontalLineToRelative(3.0f)
            pathBuilder.lineToRelative(-4.0f, -4.0f)
            pathBuilder.close()
            builderL.addPath(
                pathBuilder.nodes,
                fill = solidColor
            )
            vector = builderL.build()
            openInBrowser = vector
        }
        Icon(
            vector,
            stringResource(R.string.more_on_just_serve)
        )
    }
}
