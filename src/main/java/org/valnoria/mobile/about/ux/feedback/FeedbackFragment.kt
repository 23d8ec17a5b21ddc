/*
 * newInstance stores a parcelable FeedbackDetail in the arguments, and every later read comes from
 * there. onViewCreated wires two clicks: the category picker and send. send reads four trimmed
 * fields, and validate sets or clears the error on each input layout. When all checks pass, a
 * message body is assembled and a mailto ACTION_SENDTO intent is started. The fragment pops itself
 * only after a mail app has opened. With no mail app a dialog is shown and the form stays filled.
 */
package org.valnoria.mobile.about.ux.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import org.valnoria.justserve.R as JustServeR
import org.valnoria.mobile.about.util.FeedbackDetail
import timber.log.Timber

/**
 * The send-feedback form: the sender's name and email, a category and a description. Send checks
 * the email, the category and the description (the name may stay empty), then hands the feedback
 * to the mail app as a message to the feedback address that carries the app's information, and
 * leaves the screen.
 */
class FeedbackFragment : Fragment(JustServeR.layout.feedback_fragment) {

    /**
     * Read from the arguments on every access. It throws when the fragment was not made with
     * newInstance.
     */
    private val feedbackDetail: FeedbackDetail
        get() = checkNotNull(requireArguments().getParcelable(ARG_FEEDBACK_DETAIL))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view<View>(JustServeR.id.feedbackCategory).setOnClickListener { showCategories() }
        view<View>(JustServeR.id.feedbackSend).setOnClickListener { send() }
    }

    /**
     * Throws a NullPointerException when the id is not in this layout, and IllegalStateException
     * when called while the fragment has no view.
     */
    private fun <T : View> view(id: Int): T = requireView().findViewById<T>(id)!!

    /**
     * Leading and trailing spaces are dropped, so a description of only spaces counts as blank.
     */
    private fun text(id: Int) = view<TextView>(id).text.toString().trim()

    private fun showCategories() {
        // The chosen category is written into the category view's text, and send later reads it
        // back from there. The category is therefore whatever text that view shows.
        val categories = feedbackDetail.feedbackCategories.categories
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(JustServeR.string.feedback_category_text)
            .setItems(categories.toTypedArray()) { _, which ->
                view<TextView>(JustServeR.id.feedbackCategory).text = categories[which]
            }
            .show()
    }

    /**
     * Marks each field that fails its check; true when none does.
     */
    private fun validate(email: String, category: String, description: String): Boolean {
        // Each layout id maps to an error string resource, or to null when its field passes.
        // takeUnless gives null when the email matches the platform email pattern.
        val errors = mapOf(
            JustServeR.id.feedbackEmailLayout to JustServeR.string.feedback_email_error.takeUnless { Patterns.EMAIL_ADDRESS.matcher(email).matches() },
            JustServeR.id.feedbackCategoryLayout to JustServeR.string.feedback_category_error.takeIf { category.isBlank() },
            JustServeR.id.feedbackDescriptionLayout to JustServeR.string.feedback_description_error.takeIf { description.isBlank() },
        )
        // Every layout is set on each send, so a field that now passes loses its old error.
        errors.forEach { (layoutId, error) -> view<TextInputLayout>(layoutId).error = error?.let { getString(it) } }
        // True only when all three checks passed. The name field is never checked.
        return errors.values.all { it == null }
    }

    private fun send() {
        val name = text(JustServeR.id.feedbackName)
        val email = text(JustServeR.id.feedbackEmail)
        val category = text(JustServeR.id.feedbackCategory)
        val description = text(JustServeR.id.feedbackDescription)
        if (!validate(email, category, description)) return

        val info = feedbackDetail.feedbackApplicationInformation
        val body = listOf(
            description,
            "",
            listOf(name, email).filter { it.isNotEmpty() }.joinToString(" "),
            "${info.applicationName} ${info.versionName} (${info.versionCode})",
            info.buildDateTime,
            info.applicationId,
        ).joinToString("\n")
        // ACTION_SENDTO with a mailto URI limits the choice to mail apps. fromParts encodes the
        // address into the URI.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", feedbackDetail.feedbackEmail, null))
            .putExtra(Intent.EXTRA_SUBJECT, "${info.applicationName}: $category")
            .putExtra(Intent.EXTRA_TEXT, body)
        try {
            // Throws ActivityNotFoundException when no installed app handles mailto.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No mail client for feedback")
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(JustServeR.string.feedback_no_mail_app)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            // Returning here keeps the screen open, so the user's text is not lost.
            return
        }
        // Reached only after the mail app has started, so the form closes once the feedback has
        // been handed over.
        findNavController().popBackStack()
    }

    companion object {
        private const val ARG_FEEDBACK_DETAIL = "feedbackDetail"

        /**
         * The detail travels in the arguments bundle, so it survives the fragment being recreated.
         */
        fun newInstance(feedbackDetail: FeedbackDetail) = FeedbackFragment().apply {
            arguments = bundleOf(ARG_FEEDBACK_DETAIL to feedbackDetail)
        }
    }
}
