/*
 * Derives flows from a paging adapter's load states that emit only once a refresh has settled.
 */
package org.valnoria.justserve.ext

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Item count is read only when refresh is NotLoading, so an in-flight load never reads as empty,
 * and repeated answers are dropped.
 */
fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.pagingDataEmptyFlow(): Flow<Boolean> =
    loadStateFlow
        .map { it.refresh }
        .filter { it is LoadState.NotLoading }
        .map { itemCount <= 0 }
        .distinctUntilChanged()

/**
 * Emits each time the refresh state changes to NotLoading, carrying the full load states.
 */
fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.pagingDataFinishedRefresh(): Flow<CombinedLoadStates> =
    loadStateFlow.distinctUntilChangedBy { it.refresh }.filter { it.refresh is LoadState.NotLoading }
