/*
 * Stores the inputs of a list search bar and, when invoked with a composer, replays them into
 * RequestBody$Companion.ListSearchBar_yZaabhs. Before the call it converts the stored change bits
 * through AnchoredGroupPath.updateChangedFlags. The inputs are elevation, search terms, a loading
 * flag, two ints, project filters, an expansion flag, a content lambda, two callbacks, a scroll
 * state and a filter flag.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.RequestBody$Companion;

import org.valnoria.justserve.model.data.project.search.ProjectSearchFilters;
import org.valnoria.justserve.model.data.search.SearchTerms;

public final class ListSearchBarContent implements Function2 {
    public final float elevation;
    public final SearchTerms searchTerms;
    public final boolean isLoading;
    public final int itemCount;
    public final int selectedIndex;
    public final ProjectSearchFilters filters;
    public final boolean isExpanded;
    /**
     * Declared as Function2 but set only from the constructor's ComposableLambdaImpl parameter, so
     * the cast back in invoke cannot fail.
     */
    public final Function2 content;
    public final Function0 onSearch;
    public final Function0 onClear;
    public final ScrollState scrollState;
    public final boolean showFilters;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * The three trailing ints are two changed-flag words followed by a default mask.
     */
    public ListSearchBarContent(float f, SearchTerms searchTerms, boolean z, int i, int i2, ProjectSearchFilters projectSearchFilters, boolean z2, ComposableLambdaImpl composableLambdaImpl, Function0 function0, Function0 function02, ScrollState scrollState, boolean z3, int i3, int i4, int i5) {
        this.elevation = f;
        this.searchTerms = searchTerms;
        this.isLoading = z;
        this.itemCount = i;
        this.selectedIndex = i2;
        this.filters = projectSearchFilters;
        this.isExpanded = z2;
        this.content = composableLambdaImpl;
        this.onSearch = function0;
        this.onClear = function02;
        this.scrollState = scrollState;
        this.showFilters = z3;
        this.changedFlags = i3;
        this.changedFlags1 = i4;
        this.defaultFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.changedFlags1);
        // The default mask is passed on as stored. Both changed words are updated, and the first
        // also has its low bit set.
        int i = this.defaultFlags;
        ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.content;
        RequestBody$Companion.ListSearchBar_yZaabhs(this.elevation, this.searchTerms, this.isLoading, this.itemCount, this.selectedIndex, this.filters, this.isExpanded, composableLambda, this.onSearch, this.onClear, this.scrollState, this.showFilters, composerImpl, iUpdateChangedFlags, iUpdateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
