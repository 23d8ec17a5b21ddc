package org.valnoria.justserve.ux.profile.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.JsFeedbackFragmentBinding
import org.valnoria.justserve.ux.profile.feedback.JSFeedbackViewModel.Event.ShowSendFeedbackView
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.ext.LifecycleGroup
import timber.log.Timber

/**
 * Send feedback: once the view model has the feedback details, the user picks a category and the
 * mail client opens with a message to the feedback address that carries the app's information.
 */
@AndroidEntryPoint
class JSFeedbackFragment : Hilt_JSFeedbackFragment() {

    private var _binding: JsFeedbackFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    internal val viewModel: JSFeedbackViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = JsFeedbackFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
        val eventChannel = viewModel.eventChannel
        // Collection runs only while the view is at least STARTED; each event is taken once.
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            for (event in eventChannel) {
                when (event) {
                    is ShowSendFeedbackView -> showCategories(event.feedbackDetail)
                }
            }
        }
    }

    private fun showCategories(feedbackDetail: FeedbackDetail) {
        val categories = feedbackDetail.feedbackCategories.categories
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.send_feedback)
            .setItems(categories.toTypedArray()) { _, which -> sendFeedback(feedbackDetail, categories[which]) }
            // Leaving the list without a choice leaves the screen too.
            .setOnCancelListener { findNavController().popBackStack() }
            .show()
    }

    private fun sendFeedback(feedbackDetail: FeedbackDetail, category: String) {
        val info = feedbackDetail.feedbackApplicationInformation
        val body = listOf(
            "",
            "",
            "${info.applicationName} ${info.versionName} (${info.versionCode})",
            info.buildDateTime,
            info.applicationId,
        ).joinToString("\n")
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", feedbackDetail.feedbackEmail, null))
            .putExtra(Intent.EXTRA_SUBJECT, "${info.applicationName}: $category")
            .putExtra(Intent.EXTRA_TEXT, body)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No mail client for feedback")
        }
        findNavController().popBackStack()
    }

    companion object {
        /**
         * This screen's deep link in the main graph.
         */
        val uri: Uri = Uri.parse("justserve://profile/feedback/")
    }
}
