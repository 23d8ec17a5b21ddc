/*
 * Backs an interests-and-project-preferences editing screen: it loads the user's service interests
 * from UserInterestRepository, tracks which interest options and project attribute toggles are
 * selected, and saves them back. One shared flow, restarted by RefreshFlow, feeds three things:
 * the loading and error flags, the interest selection provider, and seven ObservableBoolean
 * toggles that are mirrored into SavedStateHandle. Each time data arrives, hashes of the loaded
 * selections are stored as a baseline. Later, verifySaveChangesOrFinish and saveChanges compare
 * that baseline with the current selections to choose between finishing, prompting about unsaved
 * changes, or saving. Results reach the UI as one-shot Event values on eventChannel.
 */
package org.valnoria.justserve.ux.profile.interests

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.model.data.ErrorState
import org.valnoria.justserve.model.data.user.ProfileOption
import org.valnoria.justserve.model.data.user.UpdateUserProfileResult
import org.valnoria.justserve.model.data.user.UserServiceInterestsAggregate
import org.valnoria.justserve.model.db.project.ProjectAttributes
import org.valnoria.justserve.model.repository.UserInterestRepository
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.ext.shareInDefaults
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.ui.selection.SelectableItems
import org.valnoria.mobile.ui.selection.SelectableItemsProvider

class InterestsViewModel @Inject constructor(
    private val userInterestsRepository: UserInterestRepository,
    private val networkUtil: NetworkUtil,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * These are the baselines for change detection, reset on every data emission; while they are
     * still null, any comparison in selectionsHashChanged counts as changed.
     */
    private var initialInterestSelectionsHashCode: Int? = null
    private var initialProjectOptionSelectionsHashCode: Int? = null

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val _isSavingStateFlow = MutableStateFlow(false)
    val isSavingFlow: Flow<Boolean> = _isSavingStateFlow

    private val _isLoadingStateFlow = MutableStateFlow(false)
    val isLoadingFlow: Flow<Boolean> = _isLoadingStateFlow

    private val errorStateChannel = MutableStateFlow<ErrorState>(ErrorState.NoError)
    val errorStateFlow: Flow<ErrorState> = errorStateChannel

    private val refreshFlow = RefreshFlow()

    /**
     * transformLatest cancels the previous repository collection whenever refreshFlow fires, so a
     * retry restarts loading rather than running in parallel; distinctUntilChanged keeps an
     * identical re-emitted aggregate from resetting the user's in-progress selections and
     * baselines.
     */
    private val serviceInterestsSharedFlow: SharedFlow<UserServiceInterestsAggregate> = refreshFlow
        .transformLatest {
            emitAll(userInterestsRepository.getServiceInterestsFlow())
        }
        .onEach {
            // This runs before filterIsInstance so that loading and error responses, not just
            // data, drive the loading and error flags.
            updateInterestsDataStates(it)
        }
        .filterIsInstance<StoreResponse.Data<UserServiceInterestsAggregate>>()
        .mapLatest { response ->
            response.dataOrNull()
                ?: UserServiceInterestsAggregate(emptyList(), emptyList(), ProjectAttributes.DEFAULT)
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .shareInDefaults(viewModelScope)

    private val interestOptionsFlow: Flow<List<ProfileOption>> = serviceInterestsSharedFlow
        .mapLatest { it.interestOptions }

    /**
     * Selections are tracked by ProfileOption.id, so its selectedIds holds id strings, which are
     * the values hashed and saved.
     */
    private val interestsSelectionsProvider: SelectableItemsProvider<ProfileOption, String> =
        SelectableItemsProvider(interestOptionsFlow, idProvider = ProfileOption::id)

    val interestsSelectableItemsFlow: Flow<SelectableItems<ProfileOption>> =
        interestsSelectionsProvider.asFlow()

    /**
     * All three inputs are state flows that start with a value, so this emits right away and again
     * whenever any of them changes.
     */
    val optionsUiStateFlow: Flow<OptionsUiState> = combine(
        isSavingFlow,
        isLoadingFlow,
        errorStateFlow,
        ::OptionsUiState
    )

    /**
     * Each toggle starts from its SavedStateHandle value (false if absent) and is overwritten once
     * loaded data arrives.
     */
    val suitableForAllAges: ObservableBoolean =
        ObservableBoolean(savedStateHandle[SAVE_STATE_SUITABLE_AGES] ?: false)
    val groupProject: ObservableBoolean =
        ObservableBoolean(savedStateHandle[SAVE_STATE_GROUP_PROJECT] ?: false)
    val participateFromHome: ObservableBoolean =
        ObservableBoolean(savedStateHandle[SAVE_STATE_REMOTELY] ?: false)
    val itemDonations: ObservableBoolean =
        ObservableBoolean(savedStateHandle[SAVE_STATE_ITEM_DONATION] ?: false)
    val wheelchairAccessible: ObservableBoolean =
        ObservableBoolean(savedStateHandle[SAVE_STATE_WHEELCHAIR] ?: false)
    val indoors: ObservableBoolean =
        ObservableBoolean(savedStateHandle[SAVE_STATE_INDOORS] ?: false)
    val forYouthGroups: ObservableBoolean =
        ObservableBoolean(savedStateHandle[SAVE_STATE_YOUTH_GROUPS] ?: false)

    /**
     * The listeners are registered first so that toggle values pushed from loaded data are also
     * written to SavedStateHandle.
     */
    init {
        initBindingObservableListeners()
        observeInterestSelectionsFlow()
        observeProjectAttributesFlow()
    }

    private fun initBindingObservableListeners() {
        suitableForAllAges.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                // The cast holds because each callback here is attached to exactly one
                // ObservableBoolean.
                val ob = observable as ObservableBoolean
                savedStateHandle.set(SAVE_STATE_SUITABLE_AGES, ob.get())
            }
        })
        groupProject.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val ob = observable as ObservableBoolean
                savedStateHandle.set(SAVE_STATE_GROUP_PROJECT, ob.get())
            }
        })
        participateFromHome.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val ob = observable as ObservableBoolean
                savedStateHandle.set(SAVE_STATE_REMOTELY, ob.get())
            }
        })
        itemDonations.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val ob = observable as ObservableBoolean
                savedStateHandle.set(SAVE_STATE_ITEM_DONATION, ob.get())
            }
        })
        wheelchairAccessible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val ob = observable as ObservableBoolean
                savedStateHandle.set(SAVE_STATE_WHEELCHAIR, ob.get())
            }
        })
        indoors.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val ob = observable as ObservableBoolean
                savedStateHandle.set(SAVE_STATE_INDOORS, ob.get())
            }
        })
        forYouthGroups.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val ob = observable as ObservableBoolean
                savedStateHandle.set(SAVE_STATE_YOUTH_GROUPS, ob.get())
            }
        })
    }

    private fun observeInterestSelectionsFlow() {
        serviceInterestsSharedFlow
            .onEach {
                val interestSelections = it.interestSelections
                interestsSelectionsProvider.setSelectedIds(interestSelections)
                // The baseline is taken from the same selections just applied, so right after a
                // load the current and initial hashes match.
                initialInterestSelectionsHashCode = generateSelectedInterestsHashCode(interestSelections)
            }
            .launchIn(viewModelScope)
    }

    private fun observeProjectAttributesFlow() {
        serviceInterestsSharedFlow
            .onEach {
                val projectAttributeSelections = it.projectAttributeSelections
                updateProjectAttributeSelections(projectAttributeSelections)
                // Change detection later compares this hash with the hash of a ProjectAttributes
                // rebuilt from the toggles in getSelectedProjectAttributes.
                initialProjectOptionSelectionsHashCode = projectAttributeSelections.hashCode()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Every set that changes a value fires the matching listener and persists that value into
     * SavedStateHandle.
     */
    private fun updateProjectAttributeSelections(projectAttributes: ProjectAttributes) {
        suitableForAllAges.set(projectAttributes.suitableForAllAges)
        groupProject.set(projectAttributes.groupProject)
        participateFromHome.set(projectAttributes.participateFromHome)
        itemDonations.set(projectAttributes.itemDonations)
        wheelchairAccessible.set(projectAttributes.wheelchairAccessible)
        indoors.set(projectAttributes.indoors)
        forYouthGroups.set(projectAttributes.forYouthGroups)
    }

    /**
     * The baseline is not touched here, so each user toggle shows up as a difference in
     * selectionsHashChanged.
     */
    fun setInterestSelection(interestOption: ProfileOption, isSelected: Boolean) {
        interestsSelectionsProvider.setSelection(interestOption, isSelected)
    }

    fun onRetryLoadOptions() {
        refreshFlow.refresh()
    }

    /**
     * Example: a StoreResponse error while networkUtil reports no connection gives
     * ErrorState.Network(true). The same error while connected gives Generic. Any non-error
     * response clears the error state to NoError.
     */
    private fun updateInterestsDataStates(storeResponse: StoreResponse<UserServiceInterestsAggregate>) {
        _isLoadingStateFlow.value = storeResponse.isLoadingFromFetcher

        val errorState =
            if (storeResponse.isError && !networkUtil.isConnected())
                ErrorState.Network(true)
            else if (storeResponse.isError)
                ErrorState.Generic
            else
                ErrorState.NoError
        // Because this is a MutableStateFlow, tryEmit always succeeds, and an equal error state
        // does not re-notify collectors.
        errorStateChannel.tryEmit(errorState)
    }

    /**
     * This is for leaving the screen, and it only prompts when the loaded data is fine and the
     * selections differ from the baseline.
     */
    fun verifySaveChangesOrFinish() {
        val selectedIds = interestsSelectionsProvider.selectedIds
        val selectedProjectAttributes = getSelectedProjectAttributes()

        // With an error shown there is no trustworthy baseline to compare against, so the screen
        // finishes without prompting.
        if (errorStateChannel.value != ErrorState.NoError) {
            _eventChannel.sendAsync(Event.Finish())
        } else if (!selectionsHashChanged(selectedIds, selectedProjectAttributes)) {
            _eventChannel.sendAsync(Event.Finish())
        } else {
            _eventChannel.sendAsync(Event.ShowUnsavedChangesMessage)
        }
    }

    fun saveChanges() {
        val selectedIds = interestsSelectionsProvider.selectedIds
        val selectedProjectAttributes = getSelectedProjectAttributes()

        // Unlike verifySaveChangesOrFinish, this branch sends no event, so the screen stays open.
        if (errorStateChannel.value != ErrorState.NoError) {
            // nothing is saved while an error state is shown
        } else if (!selectionsHashChanged(selectedIds, selectedProjectAttributes)) {
            _eventChannel.sendAsync(Event.Finish())
        } else if (!networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.ShowErrorSavingNoNetwork)
        } else {
            // toList snapshots the ids before the save coroutine starts, so later toggles do not
            // change what is sent.
            saveChangesInternal(selectedIds.toList(), selectedProjectAttributes)
        }
    }

    /**
     * isSavingFlow is true for the duration of the repository call, and the outcome picks between
     * a Finish with a confirmation message and an error event.
     */
    private fun saveChangesInternal(selectedIds: List<String>, projectAttributes: ProjectAttributes) = viewModelScope.launch(Dispatchers.IO) {
        _isSavingStateFlow.value = true
        val result = userInterestsRepository.saveInterestsAndProjectAttributes(selectedIds, projectAttributes)
        _isSavingStateFlow.value = false
        if (result == UpdateUserProfileResult.Success)
            _eventChannel.sendAsync(Event.Finish(R.string.changes_saved_message))
        else
            _eventChannel.sendAsync(Event.ShowErrorSavingInterests)
    }

    /**
     * The arguments are positional, so their order must match the ProjectAttributes constructor;
     * hashing relies on it producing the same value as the loaded selections for the same flags.
     */
    private fun getSelectedProjectAttributes(): ProjectAttributes = ProjectAttributes(
        suitableForAllAges.get(),
        groupProject.get(),
        participateFromHome.get(),
        itemDonations.get(),
        wheelchairAccessible.get(),
        indoors.get(),
        forYouthGroups.get()
    )

    /**
     * It returns true if either the interest ids or the project attributes differ from their
     * baselines.
     */
    private fun selectionsHashChanged(
        currentInterestSelections: Collection<String>,
        selectedProjectAttributes: ProjectAttributes,
    ): Boolean {
        val generatedInterestsHashCode = generateSelectedInterestsHashCode(currentInterestSelections)
        return initialInterestSelectionsHashCode != generatedInterestsHashCode ||
                initialProjectOptionSelectionsHashCode != selectedProjectAttributes.hashCode()
    }

    /**
     * This generateSelectedInterestsHashCode uses sorting to normalize possible
     * ordering differences the caller may impose on the selections.
     */
    private fun generateSelectedInterestsHashCode(selections: Collection<String>): Int {
        // Example: ["b", "a", "a"] becomes the sorted set [a, b], whose string "[a, b]" is hashed,
        // so duplicates and order do not affect the result.
        val sortedSelectionsSet = selections.toSortedSet()
        return sortedSelectionsSet.toString().hashCode()
    }

    /**
     * These are one-shot messages to the screen, delivered through eventChannel.
     */
    sealed class Event {
        object ShowErrorSavingNoNetwork : Event()

        object ShowErrorSavingInterests : Event()

        object ShowUnsavedChangesMessage : Event()

        /**
         * messageResId is null when finishing without a save, and it is set to a confirmation
         * string after a successful save.
         */
        data class Finish(@StringRes val messageResId: Int? = null) : Event()
    }

    /**
     * This bundles the saving, loading and error flags so the UI renders from one value.
     */
    data class OptionsUiState(
        val isSaving: Boolean,
        val isLoading: Boolean,
        val errorState: ErrorState,
    )

    /**
     * These strings are the SavedStateHandle keys; renaming one drops that toggle's restored value
     * after process recreation.
     */
    companion object {
        private const val SAVE_STATE_SUITABLE_AGES = "suitableForAllAges"
        private const val SAVE_STATE_GROUP_PROJECT = "groupProject"
        private const val SAVE_STATE_REMOTELY = "volunteerRemotely"
        private const val SAVE_STATE_ITEM_DONATION = "itemDonations"
        private const val SAVE_STATE_WHEELCHAIR = "wheelchairAccessible"
        private const val SAVE_STATE_INDOORS = "indoors"
        private const val SAVE_STATE_YOUTH_GROUPS = "forYouthGroups"
    }
}
