/*
 * Shows the feedback form in a child container once the view model sends the event carrying the
 * feedback details. The binding exists only from onCreateView to onDestroyView. onViewCreated
 * starts an event collection tied to the view's lifecycle, so events are read only while a view
 * exists and is started.
 */
package org.valnoria.justserve.ux.profile.feedback

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.JsFeedbackFragmentBinding
import org.valnoria.justserve.ux.profile.feedback.JSFeedbackViewModel.Event.ShowSendFeedbackView
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.about.ux.feedback.FeedbackFragment
import org.valnoria.mobile.ext.LifecycleGroup

/**
 * Send feedback: once the view model has the feedback details, the feedback form takes the user's
 * entries and hands them to the mail client.
 */
@AndroidEntryPoint
class JSFeedbackFragment : Hilt_JSFeedbackFragment() {

    private var _binding: JsFeedbackFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Scoped to this fragment, so the view model and its event channel outlive configuration
     * changes while the views are rebuilt.
     */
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
        // Dropping the binding lets the old view hierarchy be freed while the fragment itself
        // stays alive, for example on the back stack. binding throws if it is read after this.
        _binding = null
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
        val eventChannel = viewModel.eventChannel
        // Collection runs only while the view is at least STARTED; each event is taken once.
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // The loop suspends between events. It is cancelled when the view falls below STARTED
            // and restarted on the same channel when the view returns.
            for (event in eventChannel) {
                when (event) {
                    is ShowSendFeedbackView -> showSendFeedbackView(event.feedbackDetail)
                }
            }
        }
    }

    /**
     * Shows the feedback form once; after a configuration change the restored form stays.
     */
    private fun showSendFeedbackView(feedbackDetail: FeedbackDetail) {
        if (childFragmentManager.findFragmentById(R.id.feedbackFragmentContainer) == null) {
            // commit schedules the transaction rather than running it immediately, so the form
            // appears after this returns. replace removes anything already in the container.
            childFragmentManager.commit { replace(R.id.feedbackFragmentContainer, FeedbackFragment.newInstance(feedbackDetail)) }
        }
    }

    companion object {
        /**
         * This screen's deep link in the main graph.
         */
        val uri: Uri = Uri.parse("justserve://profile/feedback/")
    }
}
