/*
 * Contract for a settings section that reports one int resource value.
 */
package org.valnoria.justserve.model.data.settings;

public interface SettingsSection {
    int getResValue();
}
