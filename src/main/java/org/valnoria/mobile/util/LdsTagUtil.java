/*
 * Builds tags from a class's simple name, or from a prefix plus a suffix, cutting anything longer
 * than MAX_TAG_LENGTH to its first 23 characters. Example: "ldsc." plus "LdsFeedbackUtilActivity"
 * is 28 characters and becomes "ldsc.LdsFeedbackUtilAct".
 */
package org.valnoria.mobile.util;

public final class LdsTagUtil {

    public static final String COMMONS_TAG_PREFEX = "ldsc.";
    public static final int MAX_TAG_LENGTH = 23;

    private LdsTagUtil() {
    }


    public static String createTag(Class<?> c) {
        String tag = c.getSimpleName();

        if (tag.length() > MAX_TAG_LENGTH) {
            tag = tag.substring(0, MAX_TAG_LENGTH);
        }

        return tag;
    }

    public static String createTag(String tagPrefix, String postfix) {
        String tag = tagPrefix + postfix;

        if (tag.length() > MAX_TAG_LENGTH) {
            tag = tag.substring(0, MAX_TAG_LENGTH);
        }

        return tag;
    }

    public static String createTag(String tagPrefix, Class<?> c) {
        return createTag(tagPrefix, c.getSimpleName());
    }
}
