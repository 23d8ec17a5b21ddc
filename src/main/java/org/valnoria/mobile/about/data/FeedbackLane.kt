package org.valnoria.mobile.about.data

/**
 * Where the feedback config is read from, and the credentials the server asks for.
 */
data class FeedbackLane(
    val feedbackConfigUrl: String,
    val feedbackUsername: String,
    val feedbackPassword: String,
)
