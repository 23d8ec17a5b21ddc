/*
 * Joins a flow of item lists with a state flow of selected ids. setSelectedIds and setSelection
 * write the state, and selectedIds reads it at once. asFlow combines the state with each item
 * list, marking an item selected when its id is in the set. The set starts empty, so items come
 * out unselected until ids are set.
 */
package org.valnoria.mobile.ui.selection

import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Keeps the selections of a multi-select list apart from its items: the items come from
 * [itemsFlow], the selections are ids (taken from each item with [idSelector]) that the owner sets
 * from stored data ([setSelectedIds]) and the user changes ([setSelection]).
 *
 * Because selections are kept by id, they survive a new list of items; a selected id with no item
 * in the list stays selected (and in [selectedIds]) until it is unselected or replaced.
 *
 * @param T the item type
 * @param ID the type of an item's id
 */
class SelectableItemsProvider<T, ID>(
    private val itemsFlow: Flow<List<T>>,
    private val idSelector: (T) -> ID
) {

    /**
     * Takes each item's id from the property [idProvider], e.g. `ProfileOption::id`.
     */
    constructor(itemsFlow: Flow<List<T>>, idProvider: KProperty1<T, ID>) :
        this(itemsFlow, idSelector = { item: T -> idProvider.get(item) })

    /**
     * A StateFlow emits nothing when the new set equals the current one, so repeating a selection
     * gives no new list.
     */
    private val selectedIdsStateFlow = MutableStateFlow<Set<ID>>(emptySet())

    /**
     * The ids selected now.
     */
    val selectedIds: Set<ID>
        /**
         * Without this name, the getter's JVM name would be getSelectedIds, the same as the
         * function below.
         */
        @JvmName("selectedIds")
        get() = selectedIdsStateFlow.value

    /**
     * The ids selected now; the same as [selectedIds].
     */
    fun getSelectedIds(): Set<ID> = selectedIds

    /**
     * Replaces all selections with [ids], e.g. with the selections loaded from the server.
     */
    fun setSelectedIds(ids: Collection<ID>) {
        // toSet drops duplicates, e.g. [3, 3, 5] becomes {3, 5}.
        selectedIdsStateFlow.value = ids.toSet()
    }

    /**
     * Selects or unselects [item].
     */
    fun setSelection(item: T, selected: Boolean) {
        val id = idSelector(item)
        // update retries when another thread changed the set in between, so concurrent toggles are
        // not lost. Selecting an id twice gives an equal set and no emission.
        selectedIdsStateFlow.update { ids -> if (selected) ids + id else ids - id }
    }

    /**
     * The items with their selections, again on every new list of items and every selection
     * change. The first value comes with the first list of items.
     */
    fun asFlow(): Flow<SelectableItems<T>> =
        combine(itemsFlow, selectedIdsStateFlow) { items, ids ->
            SelectableItems(items.map { item -> SelectableItem(item, idSelector(item) in ids) })
        }
}
