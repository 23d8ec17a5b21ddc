/*
 * Holds public mutable state flows for a project's volunteer view: the current project, its event
 * list and selected event, favorite and virtual flags, related skills and the first-available-date
 * selection, plus a RefreshFlow for reloading details.
 */
package org.valnoria.justserve.model.repository;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowImpl;

import org.valnoria.mobile.flow.RefreshFlow;

public final class VolunteerRepository {
    public final StateFlowImpl currentProjectFlow = (StateFlowImpl) FlowKt.MutableStateFlow(null);
    public final StateFlowImpl projectEventListFlow;
    public final StateFlowImpl currentProjectEventFlow;
    public final RefreshFlow refreshDetailsFlow;
    public final StateFlowImpl isFavoriteFlow;
    public final StateFlowImpl isVirtualProjectFlow;
    public final StateFlowImpl relatedSkillsFlow;
    public final StateFlowImpl firstAvailableDateSelectedFlow;

    /**
     * Starts the nullable flows at null, the list flows at the shared EmptyList and both flag
     * flows at false; currentProjectFlow is set by its field initializer, which runs before this
     * body.
     */
    public VolunteerRepository() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.projectEventListFlow = (StateFlowImpl) FlowKt.MutableStateFlow(emptyList);
        this.currentProjectEventFlow = (StateFlowImpl) FlowKt.MutableStateFlow(null);
        this.refreshDetailsFlow = new RefreshFlow();
        Boolean bool = Boolean.FALSE;
        this.isFavoriteFlow = (StateFlowImpl) FlowKt.MutableStateFlow(bool);
        this.isVirtualProjectFlow = (StateFlowImpl) FlowKt.MutableStateFlow(bool);
        this.relatedSkillsFlow = (StateFlowImpl) FlowKt.MutableStateFlow(emptyList);
        this.firstAvailableDateSelectedFlow = (StateFlowImpl) FlowKt.MutableStateFlow(null);
    }
}
