/*
 * Click handler for a checkbox list item that calls onCheckedChange with the opposite of the
 * checked value captured at construction.
 */
package org.valnoria.justserve.ui.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JSListItemCheckBoxLambda implements Function0 {
    public final /* synthetic */ boolean $checked;
    public final /* synthetic */ Function1 $onCheckedChange;

    public JSListItemCheckBoxLambda(Function1 onCheckedChange, boolean checked) {
        this.$onCheckedChange = onCheckedChange;
        this.$checked = checked;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: a captured checked of true sends false. The value is never re-read, so the
        // instance always sends the same result.
        this.$onCheckedChange.invoke(Boolean.valueOf(!this.$checked));
        return Unit.INSTANCE;
    }
}
