/*
 * Backs a screen for choosing the user's skills from a list of skill options. One refresh signal
 * restarts two store streams: the options list, which drives the loading flag, the empty-state
 * mode and the selectable items, and the user's saved selections, which are pushed into the shared
 * SelectableItemsProvider and recorded as a baseline hash. Saving or leaving compares the current
 * selected ids against that baseline. With no changes it finishes; otherwise it saves when online
 * or reports through the one-off event channel. The saving, loading and empty-state flows are
 * merged into a single OptionsUiState for the screen.
 */
package org.valnoria.justserve.ux.profile.skills

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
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
import org.valnoria.justserve.model.repository.OptionsRepository
import org.valnoria.justserve.model.repository.UserSkillsRepository
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isData
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.ui.selection.SelectableItems
import org.valnoria.mobile.ui.selection.SelectableItemsProvider

class SkillsViewModel @Inject constructor(

    internal val userSkillsRepository: UserSkillsRepository,
    internal val optionsRepository: OptionsRepository,
    private val networkUtil: NetworkUtil

) : ViewModel() {

    /**
     * Holds the hash of an empty selection until the first selection list arrives. Because ids
     * are sorted into a set, ["b", "a"] and ["a", "b", "a"] give the same hash as ["a", "b"].
     */
    private var initialSelectionsHashCode = generateContentChangedHashCode(emptyList())

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val _isSavingStateFlow = MutableStateFlow(false)
    val isSavingFlow: Flow<Boolean> = _isSavingStateFlow

    private val optionsLoadingStateFlow = MutableStateFlow(false)
    private val selectionsLoadingStateFlow = MutableStateFlow(false)
    /**
     * True while either store is loading from its fetcher, so the spinner stays up until both
     * streams have settled.
     */
    val isLoadingFlow: Flow<Boolean> = combine(optionsLoadingStateFlow, selectionsLoadingStateFlow) { optionsLoading, selectionsLoading ->
        optionsLoading || selectionsLoading
    }

    /**
     * Starts as DISABLED, so no empty state appears before the first data response arrives.
     */
    private val emptyStateModeChannel: MutableStateFlow<EmptyStateMode> = MutableStateFlow(EmptyStateMode.DISABLED)
    val emptyStateModeFlow: Flow<EmptyStateMode> = emptyStateModeChannel

    private val refreshFlow = RefreshFlow()

    /**
     * Each refresh cancels the previous store stream and starts a new one. Loading and empty-state
     * updates see every response, because they run before non-data responses are filtered out.
     * Null data becomes an empty list, and a list equal to the previous one is dropped.
     */
    private val skillsOptionsFlow: Flow<List<ProfileOption>> = refreshFlow
        .flatMapLatest { optionsRepository.getSkillProfileOptionsStoreFlow() }
        .onEach { storeResponse->
            optionsLoadingStateFlow.value = storeResponse.isLoadingFromFetcher()
            setEmptyStateVisibility(storeResponse)
        }
        .filterIsInstance<StoreResponse.Data<List<ProfileOption>>>()
        .mapLatest { it.dataOrNull() ?: listOf() }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    /**
     * The option id is the key that ties the user's selected ids to the option objects.
     */
    private val skillsSelectionsProvider = SelectableItemsProvider(skillsOptionsFlow, idSelector = { it.id })
    val selectedSkillsSelectableItemsFlow: Flow<SelectableItems<ProfileOption>> = skillsSelectionsProvider.asFlow()
        .flowOn(Dispatchers.Default)

    /**
     * Each distinct selection list from the store is applied to the provider and becomes the new
     * baseline hash. Later comparisons in saveChanges and verifySaveChangesOrFinish are measured
     * against the most recent list.
     */
    init {
        refreshFlow
                .flatMapLatest { userSkillsRepository.skillSelectionsFlow }
                .onEach { storeResponse ->
                    selectionsLoadingStateFlow.value = storeResponse.isLoadingFromFetcher()
                }
                .filterIsInstance<StoreResponse.Data<List<String>>>()
                .mapLatest { it.dataOrNull() ?: listOf() }
                .distinctUntilChanged()
                .onEach { skillsSelectionsProvider.setSelectedIds(it); initialSelectionsHashCode = generateContentChangedHashCode(it) }
                .launchIn(viewModelScope)
    }

    val optionsUiStateFlow: Flow<OptionsUiState> = combine(isSavingFlow, isLoadingFlow, emptyStateModeFlow) { isSaving, isLoading, emptyStateMode ->
        OptionsUiState(isSaving, isLoading, emptyStateMode)
    }

    data class OptionsUiState(val isSaving: Boolean, val isLoading: Boolean, val emptyStateMode: EmptyStateMode)

    /**
     * When offline this does nothing, so the current empty state stays on screen.
     */
    fun onRetryLoadSkillOptions() {
        if (networkUtil.isConnected()) {
            refreshFlow.refresh()
        }
    }

    /**
     * The change is applied inside a launched coroutine, and the Job is returned to the caller.
     */
    fun setSkillSelection(skillOption: ProfileOption, isSelected: Boolean) = viewModelScope.launch {
        skillsSelectionsProvider.setSelection(skillOption, isSelected)
    }

    /**
     * Loading and error responses leave the mode unchanged. A data response with a null or empty
     * list gives NO_CONTENT when connected and NO_NETWORK otherwise. Any non-empty list clears the
     * empty state.
     */
    private fun setEmptyStateVisibility(storeResponse: StoreResponse<List<ProfileOption>>) {
        if (storeResponse.isData()) {
            val optionList = storeResponse.dataOrNull()
            if (optionList.isNullOrEmpty()) {
                val emptyMode = if (networkUtil.isConnected()) EmptyStateMode.NO_CONTENT else EmptyStateMode.NO_NETWORK
                emptyStateModeChannel.tryEmit(emptyMode)
            } else {
                emptyStateModeChannel.tryEmit(EmptyStateMode.DISABLED)
            }
        }
    }

    /**
     * Example: with a baseline of ["a","b"], a current selection of ["b","a"] hashes the same and
     * finishes with no message. A current selection of ["a"] differs, so it is saved when
     * connected, or a no-network error is shown.
     */
    fun saveChanges() {
        val selectedIds = skillsSelectionsProvider.getSelectedIds()
        if (initialSelectionsHashCode == generateContentChangedHashCode(selectedIds)) {
            _eventChannel.sendAsync(Event.Finish())
        } else {
            if (networkUtil.isConnected()) {
                saveChangesInternal(selectedIds.toList())
            } else {
                _eventChannel.sendAsync(Event.ShowSaveNoNetworkError)
            }
        }
    }

    /**
     * Runs on IO with the saving flag raised for the length of the repository call. Only Success
     * finishes with the saved message, and every other result shows the save error.
     */
    private fun saveChangesInternal(selectedIds: List<String>) = viewModelScope.launch(Dispatchers.IO) {
        _isSavingStateFlow.value = true
        val result = userSkillsRepository.saveUserSkills(selectedIds)
        _isSavingStateFlow.value = false
        if (result == UpdateUserProfileResult.Success) {
            _eventChannel.sendAsync(Event.Finish(R.string.changes_saved_message))
        } else {
            _eventChannel.sendAsync(Event.ShowErrorSavingSkills)
        }
    }

    /**
     * Unlike saveChanges, this never saves or checks the network. A changed selection only
     * triggers the unsaved-changes prompt.
     */
    fun verifySaveChangesOrFinish() {
        val selectedIds = skillsSelectionsProvider.getSelectedIds()
        if (initialSelectionsHashCode == generateContentChangedHashCode(selectedIds)) {
            _eventChannel.sendAsync(Event.Finish())
        } else {
            _eventChannel.sendAsync(Event.ShowUnsavedChangesMessage)
        }
    }

    /**
     * One-off events for the screen. Finish carries an optional string resource id for a message
     * to show on exit.
     */
    sealed class Event {
        object ShowSaveNoNetworkError : Event()
        object ShowErrorSavingSkills : Event()
        object ShowUnsavedChangesMessage : Event()
        data class Finish(val messageResId: Int? = null) : Event()
    }

    // Order-independent hash of the selected ids, used to detect unsaved changes
    private fun generateContentChangedHashCode(selections: Collection<String>): Int = selections.toSortedSet().toString().hashCode()
}
