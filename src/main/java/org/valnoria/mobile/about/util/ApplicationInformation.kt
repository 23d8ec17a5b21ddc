package org.valnoria.mobile.about.util

/**
 * The app's name, version and build, as sent with feedback.
 */
data class ApplicationInformation(
    val applicationName: String,
    val versionName: String,
    val versionCode: Long,
    val buildDateTime: String,
    val applicationId: String,
)
