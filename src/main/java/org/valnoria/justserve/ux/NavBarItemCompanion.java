/*
 * Declares an empty final class with no members or behavior.
 */
package org.valnoria.justserve.ux;

public final class NavBarItemCompanion {
}
