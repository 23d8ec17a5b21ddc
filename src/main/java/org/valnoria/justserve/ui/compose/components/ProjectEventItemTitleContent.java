/*
 * Replays Dimension.ProjectEventItemTitle_FNF3uiM with a captured modifier, project event and long
 * value. Before each call it turns the stored change bits into new flags with
 * AnchoredGroupPath.updateChangedFlags.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import coil.size.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.model.db.project.ProjectEvent;

public final class ProjectEventItemTitleContent implements Function2 {
    public final Modifier modifier;
    public final ProjectEvent event;
    /**
     * Passed through as the raw long; no conversion or range check is made here.
     */
    public final long timeMillis;
    public final int changedFlags;

    public ProjectEventItemTitleContent(Modifier modifier, ProjectEvent projectEvent, long j, int i) {
        this.modifier = modifier;
        this.event = projectEvent;
        this.timeMillis = j;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before the update, whatever the stored changed bits held.
        int iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        ProjectEvent projectEvent = this.event;
        long j = this.timeMillis;
        Dimension.ProjectEventItemTitle_FNF3uiM(modifier, projectEvent, j, composerImpl, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
