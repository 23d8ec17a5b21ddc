/*
 * Declares an empty package-private class with no members or behavior.
 */
package org.valnoria.justserve;

@SuppressWarnings({"unchecked", "rawtypes"})
class App_ComponentTreeDeps {
}
