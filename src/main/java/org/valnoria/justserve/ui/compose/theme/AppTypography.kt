/*
 * Builds a Material 3 type scale on one Noto Sans family loaded from font resources, plus an extra
 * label style derived from any Typography. The font family feeds every style in the private
 * Typography value. The extension builds a larger label from whatever labelLarge its receiver
 * carries.
 */
package org.valnoria.justserve.ui.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.valnoria.justserve.R

/**
 * Maps eight weights to font resources. The first entry gives no weight, so it takes Font's
 * default, FontWeight.Normal (W400), and serves the W400 styles below. No Thin face is listed, so
 * a Thin request is matched to one of these faces.
 */
private val notoSansFontFamily = FontListFontFamily(
    listOf(
        Font(R.font.noto_sans_regular),
        Font(R.font.noto_sans_extra_light, FontWeight.ExtraLight),
        Font(R.font.noto_sans_light, FontWeight.Light),
        Font(R.font.noto_sans_medium, FontWeight.Medium),
        Font(R.font.noto_sans_semi_bold, FontWeight.SemiBold),
        Font(R.font.noto_sans_bold, FontWeight.Bold),
        Font(R.font.noto_aans_extra_bold, FontWeight.ExtraBold),
        Font(R.font.noto_sans_black, FontWeight.Black),
    )
)

/**
 * Sets all fifteen display, headline, title, body and label slots, each on notoSansFontFamily.
 * Display, headline, body and titleLarge use W400, while the other titles and all labels use
 * Medium. Letter spacing is 0 except for 0.1sp on labelMedium, bodySmall and labelSmall. Line
 * height runs 4 to 8sp above font size: bodyLarge is 16sp on 24sp, and labelMedium is 12sp on
 * 16sp.
 */
private val appTypographyInit = Typography(
    labelMedium = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.1.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = notoSansFontFamily,
    ),

    bodyLarge = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.W400,
        fontFamily = notoSansFontFamily
    ),
    bodyMedium = TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.W400,
        fontFamily = notoSansFontFamily
    ),
    bodySmall = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.1.sp,
        fontWeight = FontWeight.W400,
        fontFamily = notoSansFontFamily
    ),

    headlineLarge = TextStyle(
        fontSize = 32.sp,
        lineHeight = 40.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.W400,
        fontFamily = notoSansFontFamily
    ),
    headlineMedium = TextStyle(
        fontSize = 28.sp,
        lineHeight = 36.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.W400,
        fontFamily = notoSansFontFamily
    ),
    headlineSmall = TextStyle(
        fontSize = 24.sp,
        lineHeight = 32.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.W400,
        fontFamily = notoSansFontFamily
    ),

    displayLarge = TextStyle(
        fontSize = 57.sp,
        lineHeight = 64.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.W400,
        fontFamily = notoSansFontFamily
    ),
    displayMedium = TextStyle(
        fontSize = 45.sp,
        lineHeight = 52.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.W400,
        fontFamily = notoSansFontFamily
    ),
    displaySmall = TextStyle(
        fontSize = 36.sp,
        lineHeight = 44.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.W400,
        fontFamily = notoSansFontFamily
    ),

    titleLarge = TextStyle(
        fontSize = 22.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.W400,
        fontFamily = notoSansFontFamily
    ),
    titleMedium = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = notoSansFontFamily
    ),
    titleSmall = TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = notoSansFontFamily
    ),

    labelSmall = TextStyle(
        fontSize = 11.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.1.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = notoSansFontFamily
    ),
    labelLarge = TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = notoSansFontFamily
    ),
)

/**
 * Copies the receiver's labelLarge and changes only size and weight, so its line height, letter
 * spacing and family are kept. With appTypographyInit as the receiver, the result is 18sp Normal
 * weight on a 20sp line height. A new TextStyle is built on each call.
 */
@Composable
fun Typography.labelExtraLarge() = labelLarge.copy(fontSize = 18.sp, fontWeight = FontWeight.Normal)
