/*
 * Shows the profile screen: one RecyclerView lists profile settings followed by developer
 * settings, each list fed by its own view model's flow. View model events open dialogs, navigate,
 * or start the developer activities. The binding and both adapters are reassigned on every view
 * creation, and the observer lambdas read the adapters only when a value arrives. The menu title
 * follows the signed-in flow. Choices made in the theme and network pickers go back to the view
 * models, and each start and resume asks the repository and view model to refresh their state.
 */
package org.valnoria.justserve.ux.profile

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.justserve.MainNavGraphDirections
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.ProfileFragmentBinding
import org.valnoria.justserve.intent.InternalIntents
import org.valnoria.justserve.model.config.NetworkLane
import org.valnoria.justserve.model.prefs.DisplayThemeType
import org.valnoria.justserve.model.repository.DevSettingsRepository
import org.valnoria.justserve.model.repository.SettingsRepository
import org.valnoria.justserve.ui.ThemeManager
import org.valnoria.justserve.ux.dev.DevSettingsViewModel
import org.valnoria.justserve.ux.dev.RemoteConfigValuesActivity
import org.valnoria.justserve.ux.dev.WorkManagerMonitorActivity
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.settings.SettingsAdapter

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    @Inject
    lateinit var internalIntents: InternalIntents

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var devSettingsRepository: DevSettingsRepository

    /**
     * Both adapters are assigned only in createRecyclerViewAdapters, so nothing may read them
     * before setupRecyclerView has run for the current view.
     */
    internal var profileSettingsAdapter: SettingsAdapter by autoCleared()
    internal var devSettingsAdapter: SettingsAdapter by autoCleared()

    private val devSettingsViewModel: DevSettingsViewModel by viewModels()
    internal val profileViewModel: ProfileViewModel by viewModels()

    private var _binding: ProfileFragmentBinding by autoCleared()
    private val binding get() = _binding

    /**
     * Set in the constructor so that the host calls onCreateOptionsMenu and onOptionsItemSelected
     * for this fragment.
     */
    init {
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the adapters exist; this works because their lambdas
        // only touch the adapters once a value is collected, after setupRecyclerView has assigned
        // them.
        setupViewModelObservers()
        setupRecyclerView()
        setupClickListeners()
        initBindings()
    }

    private fun initBindings() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = profileViewModel
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = createRecyclerViewAdapters()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    private fun createRecyclerViewAdapters(): ConcatAdapter {
        val mergeConfig = ConcatAdapter.Config.Builder().apply {
            // Isolated view types keep each adapter's view type numbers separate, so a type value
            // used by both SettingsAdapter instances never gets a holder from the other adapter's
            // pool.
            setIsolateViewTypes(true)
        }.build()

        profileSettingsAdapter = SettingsAdapter(profileViewModel)
        devSettingsAdapter = SettingsAdapter(devSettingsViewModel)

        // Argument order sets display order: every profile row comes before the first developer
        // row.
        return ConcatAdapter(mergeConfig, profileSettingsAdapter, devSettingsAdapter)
    }

    private fun setupClickListeners() {
        binding.profileIncompleteBannerClose.setOnClickListener { profileViewModel.onCloseProfileBannerClick() }
    }

    private fun setupViewModelObservers() {
        LifecycleGroup(viewLifecycleOwner).apply {
            // Collected only while resumed; each sign-in change also pushes a fresh snapshot of
            // the profile settings, whose items may depend on sign-in state.
            profileViewModel.isSignedInFlow.collectLatestWhen(Lifecycle.State.RESUMED) {
                updateSignInMenuTitle(it)
                updateSettingsVisibility()
            }

            profileViewModel.profileSettingsFlow.collectWhen(Lifecycle.State.STARTED) {
                profileSettingsAdapter.submitList(it)
            }

            devSettingsViewModel.devSettingsFlow.collectWhen(Lifecycle.State.STARTED) {
                devSettingsAdapter.submitList(it)
            }

            // The when covers each ProfileViewModel event, turning one-shot events into UI actions
            // while the view is at least started.
            profileViewModel.eventChannel.receiveWhen(Lifecycle.State.STARTED) {
                when (it) {
                    ProfileViewModel.Event.ShowThemePicker -> showThemePicker()
                    is ProfileViewModel.Event.Navigate -> findNavController().navigate(it.navDirection)
                    ProfileViewModel.Event.ShowSignIn -> findNavController().navigate(MainNavGraphDirections.actionGlobalAuthActivity(true))
                }
            }

            devSettingsViewModel.eventChannel.receiveWhen(Lifecycle.State.STARTED) {
                when (it) {
                    is DevSettingsViewModel.Event.ShowNetworkEnvironment -> showDevEnvironmentPicker(it.currentLane)
                    DevSettingsViewModel.Event.NavigateToWorkManagerMonitor -> showDevWorkManagerMonitor()
                    DevSettingsViewModel.Event.NavigateToRemoteConfigValues -> showDevRemoteConfigValues()
                    // Restarts by launching the startup activity through the injected intent
                    // helper, so a changed network lane or dev setting takes effect.
                    DevSettingsViewModel.Event.RestartApp -> internalIntents.startStartupActivity(requireContext())
                    is DevSettingsViewModel.Event.RemoteConfigLastFetchStatus -> Toast.makeText(
                        requireContext(),
                        "Last Fetch Status: ${it.lastFetchStatus}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // The banner is removed from layout (GONE) rather than hidden, so the list below moves
            // up when it closes.
            profileViewModel.showProfileIncompleteBannerFlow.collectLatestWhen(Lifecycle.State.STARTED) {
                binding.profileIncompleteBanner.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in the fragment's own scope, not the view's, and is relaunched on every start so
        // dev mode is re-evaluated each time the screen returns.
        lifecycleScope.launch {
            devSettingsRepository.updateDevMode()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so a profile completed on another screen can clear the
        // incomplete banner.
        profileViewModel.checkForCompletedProfile()
    }

    internal fun showThemePicker() {
        lifecycleScope.launch {
            // Waits for the first stored theme, then preselects by matching its label against
            // theme_options; if no label matches, indexOf gives -1 and no item is checked.
            val currentTheme = getString(profileViewModel.displayThemeTypeFlow.first().stringResId)
            val themes = resources.getStringArray(R.array.theme_options)
            val themeKeys = resources.getStringArray(R.array.theme_options_values)

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.theme)
            // theme_options and theme_options_values are parallel arrays: picking index 2 passes
            // themeKeys[2] to valueOf, which throws unless that string is exactly a
            // DisplayThemeType name.
            builder.setSingleChoiceItems(themes, themes.indexOf(currentTheme)) { dialog, which ->
                dialog.dismiss()

                profileViewModel.setDisplayThemeType(DisplayThemeType.valueOf(themeKeys[which]))
            }
            builder.setNeutralButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }

            builder.create()
            builder.show()
        }
    }

    internal fun showDevEnvironmentPicker(currentLane: String) {
        val environments = resources.getStringArray(R.array.networkEnvironmentItems)
        // The array entries double as NetworkLane names; a currentLane not in the array gives -1,
        // leaving nothing preselected.
        val selected = environments.indexOf(currentLane)

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.dev_network_environment)
        builder.setSingleChoiceItems(environments, selected) { dialog, which ->
            dialog.dismiss()

            // valueOf throws IllegalArgumentException if the chosen entry is not exactly a
            // NetworkLane constant name.
            devSettingsViewModel.setNetworkLane(NetworkLane.valueOf(environments[which]))
        }
        builder.setNeutralButton(R.string.cancel) { dialog, _ ->
            dialog.cancel()
        }

        builder.create()
        builder.show()
    }

    internal fun updateSettingsVisibility() {
        // Takes only the current value with first() and does not keep collecting; it runs in the
        // view's scope, so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            profileViewModel.profileSettingsFlow.first().let {
                profileSettingsAdapter.submitList(it)
            }
        }
    }

    /**
     * Null until the options menu is inflated; updateSignInMenuTitle uses safe calls, so a sign-in
     * update that arrives earlier changes nothing.
     */
    private var signInMenuItem: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_sign_in, menu)
        signInMenuItem = menu.findItem(R.id.menu_item_sign_in_out)

        // This collector lives in the fragment scope, so it keeps the title updated even while the
        // view is below RESUMED, where the other collector is paused.
        lifecycleScope.launch {
            profileViewModel.isSignedInFlow.collect {
                updateSignInMenuTitle(it)
            }
        }
    }

    internal fun updateSignInMenuTitle(isSignedIn: Boolean) {
        if (isSignedIn) {
            signInMenuItem?.setTitle(R.string.sign_out)
        } else if (!isSignedIn) {
            signInMenuItem?.setTitle(R.string.sign_in)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the tap as handled so the host does not pass it on.
            R.id.menu_item_sign_in_out -> {
                profileViewModel.signInOut()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    internal fun showDevRemoteConfigValues() {
        startActivity(Intent(activity, RemoteConfigValuesActivity::class.java))
    }

    /**
     * Displays the WorkManagerMonitorActivity
     */
    internal fun showDevWorkManagerMonitor() {
        startActivity(Intent(activity, WorkManagerMonitorActivity::class.java))
    }

    companion object {
        /**
         * Combines the date, time and year flags into one value for DateUtils formatting calls.
         */
        const val DATE_FORMAT_FLAGS = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR
        const val DEV_KEY_FORCE_UPDATE_REMOTE_CONFIG = "devForceUpdateRemoteConfig"
    }
}
