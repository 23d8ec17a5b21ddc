/*
 * Shows the project events passed in through navigation arguments as a list and turns the user's
 * choice into navigation to the confirm screen. The view is inflated in onCreateView, then
 * onViewCreated builds the adapter and starts observing the view model. The adapter is given the
 * view model, and the view model's event channel carries each choice back to this fragment. Each
 * event is matched to a navigation action that reuses the incoming arguments and adds the chosen
 * event and a volunteer/unvolunteer flag.
 */
package org.valnoria.justserve.ux.project.volunteer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.justserve.databinding.SelectVolunteerEventFragmentBinding
import org.valnoria.justserve.intent.ExternalIntents
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class SelectVolunteerEventFragment : Hilt_SelectVolunteerEventFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment does not keep
     * views alive once they are destroyed.
     */
    private var _binding: SelectVolunteerEventFragmentBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var adapter: ProjectEventListAdapter? = null

    @Inject
    lateinit var externalIntents: ExternalIntents

    /**
     * Reads the navigation bundle through SelectVolunteerEventFragmentArgs.fromBundle, which
     * throws if a required key is missing.
     */
    private val safeArgs: SelectVolunteerEventFragmentArgs by navArgs()
    private val viewModel: SelectVolunteerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SelectVolunteerEventFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the view reference while the fragment itself may stay on the back stack.
        _binding = null
    }

    private fun setupAdapter() {
        // The adapter gets the view model so list items can report a choice, and that choice comes
        // back through eventChannel.
        val adapter = ProjectEventListAdapter(viewModel)
        this.adapter = adapter

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        // Converts the argument array to a List, since submitList takes a list and the array
        // itself is left unchanged.
        adapter.submitList(
            safeArgs.projectEvents.toList()
        )
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)
        // Reads the channel once, so every restart of the repeating job consumes from the same
        // channel.
        val eventChannel = viewModel.eventChannel
        // Receive view model events only while the view is at least STARTED
        group.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // Suspends until the next event arrives, and each event is received only once, so an
            // event is handled by one running loop.
            for (event in eventChannel) {
                when (event) {
                    is SelectVolunteerViewModel.Event.VolunteerForEvent -> {
                        // Passing true marks this as a volunteer request, and everything else is
                        // forwarded unchanged from this screen's arguments.
                        val action = SelectVolunteerEventFragmentDirections.actionToConfirmVolunteerFragment(
                            safeArgs.projectId,
                            safeArgs.projectName,
                            true,
                            safeArgs.groupProject,
                            event.event,
                            safeArgs.userEmail,
                            safeArgs.userPhone
                        )
                        // Runs only while the view is at least STARTED, so navigation is not
                        // attempted from a stopped view.
                        findNavController().navigate(action)
                    }
                    is SelectVolunteerViewModel.Event.UnVolunteerForEvent -> {
                        // Same action and arguments as the volunteer case, with false marking a
                        // request to withdraw.
                        val action = SelectVolunteerEventFragmentDirections.actionToConfirmVolunteerFragment(
                            safeArgs.projectId,
                            safeArgs.projectName,
                            false,
                            safeArgs.groupProject,
                            event.event,
                            safeArgs.userEmail,
                            safeArgs.userPhone
                        )
                        findNavController().navigate(action)
                    }
                }
            }
        }
    }
}
