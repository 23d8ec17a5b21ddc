/*
 * Shows one project's details screen by filling a data-bound layout and two lists, interests and
 * attachments, from the view model. While the view is at least started, the project and
 * organization flows are applied to the binding, and one-off events from the view model's channel
 * become navigation, dialogs, snackbars or external intents. A later screen can leave a
 * "refreshVolunteerStatus" flag in this destination's saved state, which triggers a refresh and is
 * then removed. In onViewCreated the adapters are created before the observers start, because
 * setProjectDetails submits lists to them.
 */
package org.valnoria.justserve.ux.project.details

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.justserve.MainNavGraphDirections
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ProjectDetailsFragmentBinding
import org.valnoria.justserve.intent.ExternalIntents
import org.valnoria.justserve.model.data.project.ProjectDetails
import org.valnoria.justserve.model.db.location.Location
import org.valnoria.justserve.ui.CardColorPicker
import org.valnoria.justserve.ui.resultcontract.LoginActivityResultContract
import org.valnoria.justserve.util.ShareUtil
import org.valnoria.justserve.ux.auth.AuthActivityArgs
import org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel.Event
import org.valnoria.justserve.ux.project.details.adapter.AttachmentsAdapter
import org.valnoria.justserve.ux.project.details.adapter.InterestsAdapter
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup
import javax.inject.Inject

@AndroidEntryPoint
class ProjectDetailsFragment : Hilt_ProjectDetailsFragment() {

    @Inject
    lateinit var externalIntents: ExternalIntents

    private val viewModel: ProjectDetailsPageViewModel by viewModels()

    private var interestsAdapter: InterestsAdapter by autoCleared()
    private var attachmentsAdapter: AttachmentsAdapter by autoCleared()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val showLoginScreen = registerForActivityResult(LoginActivityResultContract()) { success ->
        // The login result is not used here
    }

    /**
     * Assigned in onCreateView; the private setter keeps every other class to reading it.
     */
    internal var binding: ProjectDetailsFragmentBinding by autoCleared()
        private set

    companion object {
        fun getUri(projectId: String): Uri {
            return Uri.parse("justserve://projects/$projectId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.project_details_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty top-level set means no destination counts as top level, so the toolbar shows an
        // up arrow; when navigating up fails, the fallback returns false and reports it as not
        // handled.
        binding.toolbar.setupWithNavController(findNavController(), AppBarConfiguration.Builder(emptySet()).setFallbackOnNavigateUpListener { false }.build())
        setupBindings()
        initAdapters()
        setupViewModelObservers()
    }

    private fun setupBindings() {
        // Lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.colorPicker = CardColorPicker()
    }

    private fun initAdapters() {
        interestsAdapter = InterestsAdapter()
        binding.interestsSection.interestsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = interestsAdapter
        }

        attachmentsAdapter = AttachmentsAdapter(viewModel)
        binding.additionalInfoSection.attachmentsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = attachmentsAdapter
        }
    }

    private fun setupViewModelObservers() {
        // A result set by a later screen asks for a refresh; the flag is consumed afterwards
        findNavController().getBackStackEntry(R.id.projectDetailsFragment).savedStateHandle.getLiveData<Boolean?>("refreshVolunteerStatus").observe(viewLifecycleOwner, Observer {
            // A null value is ignored and is not removed.
            if (it == null) return@Observer

            if (it == true) {
                viewModel.refresh()
            }

            // Removing the key stops the stored true from triggering another refresh when the view
            // is recreated and observes the same saved state again.
            findNavController().getBackStackEntry(R.id.projectDetailsFragment).savedStateHandle.remove<Boolean>("refreshVolunteerStatus")
        })

        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)

        val projectDetailsFlow = viewModel.projectDetailsFlow
        // The block starts each time the view reaches STARTED and is cancelled when it falls
        // below, so the current details are collected again after a return to this screen.
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            projectDetailsFlow.collectLatest { projectDetails ->
                setProjectDetails(projectDetails)
            }
        }

        val organizationDetailsFlow = viewModel.organizationDetailsFlow
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            organizationDetailsFlow.collectLatest { organization ->
                binding.setOrganization(organization)
            }
        }

        val eventChannel = viewModel.eventChannel
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // Each received event is handled once here; the loop stops with the job when the view
            // leaves STARTED and starts again on the next start.
            for (event in eventChannel) {
                when (event) {
                    is Event.ShowVolunteerUnvolunteerSingleEvent -> {
                        // The third argument is the negation of the event's current volunteered
                        // state, e.g. true for a user who has not yet volunteered.
                        findNavController().navigate(ProjectDetailsFragmentDirections.actionToVerifyVolunteerFragment(
                            event.projectId,
                            event.projectName,
                            !event.projectEvent.isVolunteered,
                            event.groupProject,
                            event.projectEvent,
                            event.userEmail,
                            event.userPhone
                        ))
                    }
                    is Event.ShowVolunteerUnvolunteerMultiEvent -> {
                        // Converted to an array because the navigation argument takes an array
                        // rather than a List.
                        findNavController().navigate(ProjectDetailsFragmentDirections.actionToSelectVolunteerEventFragment(
                            event.projectId,
                            event.projectName,
                            event.groupProject,
                            event.projectEvents.toTypedArray(),
                            event.userEmail,
                            event.userPhone
                        ))
                    }
                    is Event.ShowSignInToVolunteerError -> showSignInToVolunteerError()
                    is Event.VolunteerForExternalProject -> showWarnAboutToVolunteerExternalProject(event.externalProjectUrl)
                    is Event.NavigateToWebsite -> navigateToWebsite(event.websiteUrl)
                    is Event.NavigateToDialer -> navigateToDialer(event.phoneNumber)
                    is Event.NavigateToEmail -> navigateToEmail(event.email)
                    is Event.ShareProject -> ShareUtil.showAndroidShareSheet(event.projectTitle, event.projectUrl, requireActivity())
                    is Event.NavigateToLocation -> navigateToLocation(event.location, event.label)
                    is Event.ShowFavoriteNotSignedInError -> showSignInToFavoriteError()
                }
            }
        }
    }

    internal fun setProjectDetails(projectDetails: ProjectDetails) {
        binding.project = projectDetails.project

        binding.projectSummary.apply {
            val descriptionString = projectDetails.project.longDescription
            // Compact mode gives less spacing between HTML blocks; links in the description open
            // through the movement method set below.
            text = HtmlCompat.fromHtml(
                descriptionString,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            movementMethod = LinkMovementMethod.getInstance()
            setLinksClickable(true)
            // A description such as "   " counts as blank, so the whole summary view is removed
            // from the layout.
            visibility = if (descriptionString.isBlank()) View.GONE else View.VISIBLE
        }

        interestsAdapter.submitList(projectDetails.relatedInterests)
        // With no attachments the heading and list are hidden and nothing is submitted, so the
        // adapter keeps its previous list, though it is not shown.
        setAttachmentsVisibility(projectDetails.attachments.isNotEmpty())
        if (projectDetails.attachments.isNotEmpty()) {
            attachmentsAdapter.submitList(projectDetails.attachments)
        }
    }

    private fun setAttachmentsVisibility(isVisible: Boolean) {
        binding.additionalInfoSection.attachmentsHeading.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.additionalInfoSection.attachmentsRecyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    internal fun navigateToLocation(location: Location, label: String) {
        // A location without coordinates opens nothing and gives the user no feedback.
        location.coordinates?.let { coordinates ->
            externalIntents.openGoogleMapsToCoordinates(binding.root.context, coordinates, label)
        }
    }

    /**
     * The browser opens only after the user confirms with OK; Cancel just closes the dialog.
     */
    internal fun showWarnAboutToVolunteerExternalProject(volunteerUrl: String) {
        binding.root.context.let {
            MaterialAlertDialogBuilder(it)
                .setMessage(R.string.external_volunteer_warning_message)
                .setPositiveButton(R.string.ok) { dialog, which ->
                    externalIntents.openBrowser(it, volunteerUrl)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

    }

    internal fun showSignInToVolunteerError() {
        // Both snackbars are anchored above the volunteer buttons so they don't cover them. This
        // one signs in through the result launcher, whose result is ignored, while the favorite
        // error navigates to the auth activity by a global action.
        Snackbar.make(binding.root, R.string.please_sign_in_volunteer, Snackbar.LENGTH_LONG)
            .setAnchorView(binding.volunteerButtonsContainers)
            .setAction(R.string.sign_in) { showLoginScreen.launch(AuthActivityArgs(true)) }
            .show()
    }

    internal fun showSignInToFavoriteError() {
        Snackbar.make(binding.root, R.string.sign_in_change_favorites, Snackbar.LENGTH_LONG)
            .setAnchorView(binding.volunteerButtonsContainers)
            .setAction(R.string.sign_in) { findNavController().navigate(MainNavGraphDirections.actionGlobalAuthActivity(true)) }
            .show()
    }

    internal fun navigateToEmail(email: String) {
        externalIntents.openEmail(requireContext(), email)
    }

    internal fun navigateToDialer(phoneNumber: String) {
        externalIntents.openDialer(requireContext(), phoneNumber)
    }

    internal fun navigateToWebsite(websiteUrl: String) {
        externalIntents.openBrowser(requireContext(), websiteUrl)
    }

    /**
     * Adds the items from menu_pdp after whatever the superclass puts in the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_pdp, menu)
    }
}
