/*
 * Holds two packed color values, header and onHeader, and builds its equality, hashing and text
 * form from just those two.
 */
package org.valnoria.justserve.ui.compose.theme;

import androidx.compose.ui.graphics.Color;
import androidx.work.NetworkType$EnumUnboxingLocalUtility;

public final class ExtendedColorScheme {
    public final long header;
    public final long onHeader;

    public ExtendedColorScheme(long header, long onHeader) {
        this.header = header;
        this.onHeader = onHeader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendedColorScheme)) {
            return false;
        }
        ExtendedColorScheme extendedColorScheme = (ExtendedColorScheme) obj;
        // Compares each pair through Color.equals_impl0, so two schemes are equal only when both
        // colors match.
        return Color.equals_impl0(this.header, extendedColorScheme.header) && Color.equals_impl0(this.onHeader, extendedColorScheme.onHeader);
    }

    @Override
    public final int hashCode() {
        int i = Color.$r8$clinit;
        // Example: the hash is the Long hash of onHeader plus 31 times that of header, so swapping
        // the two colors usually changes the result.
        return Long.hashCode(this.onHeader) + (Long.hashCode(this.header) * 31);
    }

    @Override
    public final String toString() {
        return NetworkType$EnumUnboxingLocalUtility.m("ExtendedColorScheme(header=", Color.toString_impl(this.header), ", onHeader=", Color.toString_impl(this.onHeader), ")");
    }
}
