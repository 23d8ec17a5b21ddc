package org.valnoria.mobile.about.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The app's name, version and build, as sent with feedback.
 */
@Parcelize
data class ApplicationInformation(
    val applicationName: String,
    val versionName: String,
    val versionCode: Long,
    val buildDateTime: String,
    val applicationId: String,
) : Parcelable
