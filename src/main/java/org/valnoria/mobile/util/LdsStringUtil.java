/*
 * Tells whether str contains at least one of the given substrings, stopping at the first hit; a
 * null or empty str, or no candidates, gives false. Example: containsAny("feedback", "x", "back")
 * is true.
 */
package org.valnoria.mobile.util;

public class LdsStringUtil {

    public static boolean containsAny(String str, String... cs) {
        boolean result = false;

        if (str != null && !str.isEmpty() && cs.length != 0) {
            for (CharSequence sq : cs) {
                if (str.contains(sq)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }
}
