/*
 * Loads the tool options and the user's selected tool ids from two repositories and restarts both
 * loads whenever the refresh trigger fires. Options feed a selection provider, which turns them
 * into selectable items for the UI. Each distinct list of stored selections becomes the current
 * selection and the baseline for spotting edits. Saving and leaving compare the current selection
 * with that baseline, then either finish, warn or save. Loading, saving and empty-state flags are
 * merged into one UI state, and one-off outcomes go out through an event channel.
 */
package org.valnoria.justserve.ux.profile.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.user.ProfileOption
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.repository.AvailableToolsRepository
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isData
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.ui.selection.SelectableItems
import org.valnoria.mobile.ui.selection.SelectableItemsProvider

class AvailableToolsViewModel @Inject constructor(
    private val availableToolsRepository: AvailableToolsRepository,
    private val optionsRepository: OptionsRepository,
    private val networkUtil: NetworkUtil,
) : ViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val _isSavingStateFlow = MutableStateFlow(false)
    val isSavingFlow: Flow<Boolean> = _isSavingStateFlow

    private val optionsLoadingStateFlow = MutableStateFlow(false)
    private val selectionsLoadingStateFlow = MutableStateFlow(false)
    /**
     * Shows loading while either the options fetch or the selections fetch is reading from its
     * fetcher.
     */
    val isLoadingFlow: Flow<Boolean> = optionsLoadingStateFlow.combine(selectionsLoadingStateFlow) { isOptionsLoading, isSelectionsLoading ->
        isOptionsLoading || isSelectionsLoading
    }

    private val _emptyStateModeStateFlow = MutableStateFlow(EmptyStateMode.DISABLED)
    val emptyStateFlow: Flow<EmptyStateMode> = _emptyStateModeStateFlow

    private val refreshFlow = RefreshFlow()

    /**
     * With flatMapLatest, each refresh cancels the running options store collection and starts a
     * new one.
     */
    private val toolOptionsFlow: Flow<List<ProfileOption>> = refreshFlow.flatMapLatest {
        optionsRepository.getToolProfileOptionsStoreFlow()
    }.onEach {
        // Runs before the Data filter, so loading and error responses still update the loading
        // flag and the empty state; only Data responses reach the selection provider.
        optionsLoadingStateFlow.value = it.isLoadingFromFetcher
        setEmptyStateVisibility(it)
    }.filterIsInstance<StoreResponse.Data<List<ProfileOption>>>()
        .mapLatest { it.dataOrNull() ?: emptyList() }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    private val toolsSelectionsProvider = SelectableItemsProvider(toolOptionsFlow) { it.id }
    val userToolsSelectableItemsFlow: Flow<SelectableItems<ProfileOption>> = toolsSelectionsProvider.asFlow()

    /**
     * This holds the hash of an empty selection until the first selection list arrives.
     */
    private var initialSelectionsHashCode: Int = emptyList<String>().generateContentChangedHashCode()

    init {
        refreshFlow.flatMapLatest {
            availableToolsRepository.getUserToolSelectionsFlow()
        }.onEach {
            selectionsLoadingStateFlow.value = it.isLoadingFromFetcher
        }.filterIsInstance<StoreResponse.Data<List<String>>>()
            .mapLatest { it.dataOrNull() ?: emptyList() }
            .distinctUntilChanged()
            .onEach { selections ->
                toolsSelectionsProvider.setSelectedIds(selections)
                // Each distinct stored list replaces the baseline, so unsaved changes are measured
                // against the latest stored selections rather than the first ones.
                initialSelectionsHashCode = selections.generateContentChangedHashCode()
            }.launchIn(viewModelScope)
    }

    fun setToolSelection(toolOption: ProfileOption, isSelected: Boolean) {
        toolsSelectionsProvider.setSelection(toolOption, isSelected)
    }

    private fun setEmptyStateVisibility(storeResponse: StoreResponse<List<ProfileOption>>) {
        if (storeResponse.isData) {
            val choiceList = storeResponse.dataOrNull()
            // Any non-empty list hides the empty state. A null or empty list gives NO_CONTENT when
            // online and NO_NETWORK when offline. Non-Data responses never reach this point, so
            // they keep the previous mode.
            val emptyStateMode = when {
                choiceList.isNullOrEmpty().not() -> EmptyStateMode.DISABLED
                networkUtil.isConnected() -> EmptyStateMode.NO_CONTENT
                else -> EmptyStateMode.NO_NETWORK
            }
            _emptyStateModeStateFlow.value = emptyStateMode
        }
    }

    fun onRetryLoadToolOptions() {
        // When offline, nothing is reloaded and the current empty state stays on screen.
        if (networkUtil.isConnected()) {
            refreshFlow.refresh()
        }
    }

    fun saveChanges() {
        val selections = toolsSelectionsProvider.selectedIds

        // If nothing changed, the screen finishes with no message and no network call. For
        // example, a baseline of [b, a] and a current selection of [a, b] both hash "[a, b]", so
        // they count as equal.
        if (initialSelectionsHashCode == selections.generateContentChangedHashCode()) {
            _eventChannel.sendAsync(Event.Finish())
            return
        }

        if (networkUtil.isConnected()) {
            saveChangesInternal(selections.toList())
        } else {
            _eventChannel.sendAsync(Event.ShowSaveNoNetworkError)
        }
    }

    /**
     * The saving flag is true only while the repository call runs on the IO dispatcher.
     */
    private fun saveChangesInternal(selections: List<String>): Job = viewModelScope.launch(Dispatchers.IO) {
        _isSavingStateFlow.value = true
        val result = availableToolsRepository.saveUserTools(selections)
        _isSavingStateFlow.value = false
        // Every result other than Success reports a save error, and the screen stays open.
        if (result == UpdateUserProfileResult.Success) {
            _eventChannel.sendAsync(Event.Finish(R.string.changes_saved_message))
        } else {
            _eventChannel.sendAsync(Event.ShowErrorSavingTools)
        }
    }

    /**
     * Used when leaving: unchanged selections finish right away, and changed ones ask the user
     * about unsaved changes instead of saving.
     */
    fun verifySaveChangesOrFinish() {
        val selections = toolsSelectionsProvider.selectedIds

        if (initialSelectionsHashCode == selections.generateContentChangedHashCode()) {
            _eventChannel.sendAsync(Event.Finish())
        } else {
            _eventChannel.sendAsync(Event.ShowUnsavedChangesMessage)
        }
    }

    // Order-independent hash of the selected ids, used to detect unsaved changes
    private fun Collection<String>.generateContentChangedHashCode(): Int {
        // Sorting and removing duplicates first means [x, y, x] and [y, x] both become "[x, y]"
        // and give the same hash.
        return this.toSortedSet().toString().hashCode()
    }

    /**
     * All three sources are backed by state flows, so this emits as soon as it is collected and
     * again on each change.
     */
    val optionsUiStateFlow: Flow<OptionsUiState> = combine(
        isSavingFlow,
        isLoadingFlow,
        emptyStateFlow
    ) { isSaving, isLoading, emptyStatMode ->
        OptionsUiState(
            isSaving = isSaving,
            isLoading = isLoading,
            emptyStateMode = emptyStatMode
        )
    }

    data class OptionsUiState(
        val isSaving: Boolean,
        val isLoading: Boolean,
        val emptyStateMode: EmptyStateMode,
    )

    sealed class Event {
        /**
         * A null messageResId means finish without showing a message.
         */
        data class Finish(val messageResId: Int? = null) : Event()
        object ShowErrorSavingTools : Event()
        object ShowSaveNoNetworkError : Event()
        object ShowUnsavedChangesMessage : Event()
    }
}
