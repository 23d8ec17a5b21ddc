/*
 * Turns a Boolean checkbox callback into a call of onChange with the captured settings section.
 */
package org.valnoria.justserve.ui.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.valnoria.justserve.model.data.settings.SettingsSection;

public final class PreferenceCheckBoxClickAction implements Function1 {
    public final int classId;
    public final Function1 onChange;
    public final SettingsSection section;

    public PreferenceCheckBoxClickAction(Function1 function1, SettingsSection settingsSection, int i) {
        this.classId = i;
        this.onChange = function1;
        this.section = settingsSection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        ((Boolean) obj).booleanValue();
        // Both branches call onChange the same way, whatever classId holds.
        switch (i) {
            case 0:
                this.onChange.invoke(this.section);
                return Unit.INSTANCE;
            default:
                this.onChange.invoke(this.section);
                return Unit.INSTANCE;
        }
    }
}
