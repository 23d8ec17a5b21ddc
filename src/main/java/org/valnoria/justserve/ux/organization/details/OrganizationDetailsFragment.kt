/*
 * Shows one organization's details screen. It inflates a data-bound layout, hands the view model
 * and its loading and empty-state values to the layout, and fills a list of upcoming projects. It
 * also turns the view model's events into in-app navigation, external intents, a share sheet or a
 * sign-in snackbar. onViewCreated runs setup in a fixed order: bindings first, then the list
 * adapter, then the collectors that feed them. The binding exists only between onCreateView and
 * onDestroyView.
 */
package org.valnoria.justserve.ux.organization.details

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.justserve.MainNavGraphDirections
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.OrganizationDetailFragmentBinding
import org.valnoria.justserve.intent.ExternalIntents
import org.valnoria.justserve.model.data.organization.OrganizationType
import org.valnoria.justserve.ui.CardColorPicker
import org.valnoria.justserve.ui.recyclerview.decorator.UnderlineDividerItemDecoration
import org.valnoria.justserve.util.ShareUtil
import org.valnoria.justserve.ux.organization.adapter.UpcomingProjectsSummaryListAdapter
import org.valnoria.justserve.ux.project.details.ProjectDetailsFragment
import org.valnoria.mobile.ext.withLifecycleOwner

@AndroidEntryPoint
class OrganizationDetailsFragment : Hilt_OrganizationDetailsFragment() {

    @Inject
    lateinit var externalIntents: ExternalIntents

    private var _binding: OrganizationDetailFragmentBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, so it must
     * only be used while the view exists.
     */
    private val binding: OrganizationDetailFragmentBinding
        get() = checkNotNull(_binding)

    private val viewModel: OrganizationDetailsViewModel by viewModels()

    /**
     * Created in setupRecyclerView and read by the upcoming-projects collector through a safe
     * call.
     */
    private var upcomingProjectsAdapter: UpcomingProjectsSummaryListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.organization_detail_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBindings()
        // The adapter must be created before the collectors start; otherwise an early emission
        // would reach a null adapter and be silently dropped by the safe call.
        setupRecyclerView()
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed. Any
        // later read of binding then fails fast.
        _binding = null
    }

    private fun setupBindings() {
        // Uses the view's lifecycle rather than the fragment's, so layout expressions stop
        // updating when the view is torn down.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.colorPicker = CardColorPicker(0)
    }

    private fun setupRecyclerView() {
        binding.upcomingProjectsRecyclerView.apply {
            val context = context
            upcomingProjectsAdapter = UpcomingProjectsSummaryListAdapter(viewModel)
            layoutManager = LinearLayoutManager(context)
            // The divider is drawn only under items of the upcoming-project layout type and is
            // inset on each side by the list item horizontal spacing.
            addItemDecoration(
                UnderlineDividerItemDecoration(
                    context = context,
                    borderPadding = context.resources.getDimensionPixelSize(R.dimen.list_item_horizontal_spacing),
                    applyDividerViewTypes = listOf(R.layout.organization_upcoming_project_list_item)
                )
            )
            adapter = upcomingProjectsAdapter
        }
    }

    private fun setupViewModelObservers() {
        viewLifecycleOwner.withLifecycleOwner {
            // Each collector is registered in the view lifecycle owner's scope with STARTED as its
            // state. Only the upcomingProjects list of each emission is passed to the adapter.
            viewModel.organizationDetailsFlow.collectWhen(Lifecycle.State.STARTED) { upcomingProjectsSummaries ->
                upcomingProjectsAdapter?.submitList(upcomingProjectsSummaries.upcomingProjects)
            }

            viewModel.emptyStateModeFlow.collectWhen(Lifecycle.State.STARTED) { emptyStateMode ->
                binding.emptyStateMode = emptyStateMode
            }

            viewModel.isLoadingFlow.collectWhen(Lifecycle.State.STARTED) { isLoading ->
                binding.isLoading = isLoading
            }

            viewModel.eventChannel.receiveWhen(Lifecycle.State.STARTED) {
                // Every Event subtype gets a branch here, so adding a subtype to a sealed Event
                // will make this when stop compiling until it is handled.
                when (it) {
                    is OrganizationDetailsViewModel.Event.NavigateToWebsite -> navigateToWebsite(it.websiteUrl)
                    is OrganizationDetailsViewModel.Event.NavigateToDialer -> navigateToDialer(it.phoneNumber)
                    is OrganizationDetailsViewModel.Event.NavigateToEmail -> navigateToEmail(it.email)
                    is OrganizationDetailsViewModel.Event.NavigateToUpcomingProject -> navigateToProjectDetails(it.projectId)
                    is OrganizationDetailsViewModel.Event.NavigateToUpcomingProjects -> navigateToUpcomingProjects(
                        it.projectIds,
                        it.organizationType
                    )
                    is OrganizationDetailsViewModel.Event.ShareOrganization -> ShareUtil.showAndroidShareSheet(
                        it.title,
                        it.url,
                        requireActivity()
                    )
                    is OrganizationDetailsViewModel.Event.ShowFavoriteNotSignedInError -> showSignInToFavoriteError()
                }
            }
        }
    }

    private fun navigateToUpcomingProjects(projectIds: List<String>, organizationType: OrganizationType) {
        // Safe Args passes list arguments as arrays, so the list is converted before building the
        // action.
        val action = OrganizationDetailsFragmentDirections.actionToUpcomingProjectsListingFragment(projectIds.toTypedArray(), organizationType)
        findNavController().navigate(action)
    }

    private fun navigateToEmail(email: String) {
        externalIntents.openEmail(requireContext(), email)
    }

    private fun navigateToDialer(phoneNumber: String) {
        externalIntents.openDialer(requireContext(), phoneNumber)
    }

    private fun navigateToWebsite(websiteUrl: String) {
        externalIntents.openBrowser(requireContext(), websiteUrl)
    }

    private fun navigateToProjectDetails(projectId: String) {
        // Navigates through the project's deep-link URI rather than a generated direction.
        val uri = ProjectDetailsFragment.getUri(projectId)
        findNavController().navigate(uri)
    }

    private fun showSignInToFavoriteError() {
        // Anchored to the bottom navigation so the snackbar appears above it instead of covering
        // it.
        Snackbar.make(binding.root, R.string.sign_in_change_favorites, Snackbar.LENGTH_LONG)
            .setAnchorView(R.id.bottomNavigation)
            .setAction(R.string.sign_in) {
                findNavController().navigate(MainNavGraphDirections.actionGlobalAuthActivity(true))
            }
            .show()
    }

    companion object {
        private const val NO_OFFSET = 0

        fun getUri(organizationId: String, organizationName: String, organizationType: OrganizationType): Uri =
            Uri.parse("justserve://organizations/$organizationId/${Uri.encode(organizationName)}/$organizationType")
    }
}
