/*
 * Renders the label of a filters chip as Compose text. The label is the localized R.string.filters
 * string, followed by the active filter count in parentheses when hasActiveFilters is true.
 * Because the count depends only on that flag, a nonzero activeFilters with the flag false shows
 * the bare label.
 */
package org.valnoria.justserve.ui.compose.components;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedString$Builder;

import coil.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.justserve.R;

public final class FiltersChipText implements Function2 {
    public final /* synthetic */ int $activeFilters;
    public final /* synthetic */ boolean $hasActiveFilters;

    public FiltersChipText(boolean hasActiveFilters, int activeFilters) {
        this.$hasActiveFilters = hasActiveFilters;
        this.$activeFilters = activeFilters;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless the lowest two bits of changed equal 2 and the composer is
        // skipping. In that case skipToGroupEnd keeps the existing output.
        if ((((Number) changed).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
            composerImpl.startReplaceGroup(-977544940);
            AnnotatedString$Builder annotatedString$Builder = new AnnotatedString$Builder();
            annotatedString$Builder.append(ImageLoaders.stringResource(R.string.filters, composerImpl));
            if (this.$hasActiveFilters) {
                // Example: with activeFilters 3, the string " (3)" is appended after the filters
                // string.
                annotatedString$Builder.append(" (" + this.$activeFilters + ")");
            }
            AnnotatedString annotatedString = annotatedString$Builder.toAnnotatedString();
            // Closes the group opened by startReplaceGroup. The string building sits inside that
            // group and the Text call comes after it.
            composerImpl.end(false);
            TextKt.Text_IbK3jfQ(annotatedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
