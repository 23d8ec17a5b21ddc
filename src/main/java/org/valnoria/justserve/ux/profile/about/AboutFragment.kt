/*
 * Shows the About screen from a data-bound layout and turns the view model's one-shot events into
 * navigation. Four events open a browser on a URL read from the view model, and one starts a
 * web-view activity on a page named licenses.html. The binding exists only between onCreateView
 * and onDestroyView, and the event loop runs only while the view is at least STARTED. A menu item
 * shows the app instance ID in a dialog whose second button copies it to the clipboard.
 */
package org.valnoria.justserve.ux.profile.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.AboutFragmentBinding
import org.valnoria.justserve.intent.ExternalIntents
import org.valnoria.justserve.ux.profile.about.AboutViewModel.Event.ShowAcknowledgements
import org.valnoria.justserve.ux.profile.about.AboutViewModel.Event.ShowLearnMore
import org.valnoria.justserve.ux.profile.about.AboutViewModel.Event.ShowPrivacyNotice
import org.valnoria.justserve.ux.profile.about.AboutViewModel.Event.ShowSuccessStories
import org.valnoria.justserve.ux.profile.about.AboutViewModel.Event.ShowTermsOfUse
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.ux.about.AcknowledgmentsWebViewActivity
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    private var _binding: AboutFragmentBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = checkNotNull(_binding)
    internal val viewModel: AboutViewModel by viewModels()

    @Inject
    lateinit var externalIntents: ExternalIntents

    @Inject
    lateinit var aboutPrefs: AboutPrefs

    init {
        // Without this the framework does not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<AboutFragmentBinding>(inflater, R.layout.about_fragment, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBindings()
        setupViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it from keeping
        // the destroyed view hierarchy alive.
        _binding = null
    }

    private fun setupBindings() {
        // Passes the view model to the layout as its binding variable, so the layout's expressions
        // can read the observable fields.
        binding.viewModel = viewModel
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
        val eventChannel = viewModel.eventChannel
        // The block starts each time the view lifecycle reaches STARTED and is cancelled when it
        // drops below that state. Events are therefore never handled while the view is stopped,
        // and collection starts afresh on return.
        lifecycleGroup.lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
            // The URL getters used below read options that the view model loads in its init.
            // Handling an event needs that load to have finished.
            for (event in eventChannel) {
                when (event) {
                    is ShowSuccessStories -> {
                        externalIntents.openBrowser(requireContext(), viewModel.successStoriesUrl)
                    }
                    is ShowPrivacyNotice -> {
                        externalIntents.openBrowser(requireContext(), viewModel.privacyUrl)
                    }
                    is ShowTermsOfUse -> {
                        externalIntents.openBrowser(requireContext(), viewModel.termsUrl)
                    }
                    is ShowAcknowledgements -> startActivity(AcknowledgmentsWebViewActivity.getIntent(requireActivity(), "licenses.html"))
                    is ShowLearnMore -> {
                        externalIntents.openBrowser(requireContext(), viewModel.aboutJustServeUrl)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.about_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.about_info -> {
                val appId = aboutPrefs.appInstanceId
                MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.app_id)
                    .setMessage(appId)
                    .setPositiveButton(R.string.ok) { _, _ ->
                    }
                    .setNegativeButton(R.string.copy) { _, _ ->
                        val cb = requireActivity().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        // Labels the clip with the same string resource that the dialog uses as
                        // its title.
                        val clip = ClipData.newPlainText(getString(R.string.app_id), aboutPrefs.appInstanceId)
                        cb.setPrimaryClip(clip)
                    }
                    .show()
                // Returning true marks the item as handled. Any other item goes to the default
                // handling.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
