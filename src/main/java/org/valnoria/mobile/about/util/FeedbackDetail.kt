package org.valnoria.mobile.about.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Everything the send-feedback view needs: the app it is about, the address feedback goes to,
 * the categories offered and the FileProvider authority for attachments.
 */
@Parcelize
data class FeedbackDetail(
    val feedbackApplicationInformation: ApplicationInformation,
    val feedbackEmail: String,
    val feedbackCategories: Categories,
    val fileAuthority: String,
) : Parcelable
