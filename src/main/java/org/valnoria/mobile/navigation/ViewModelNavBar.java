/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package org.valnoria.mobile.navigation;

public interface ViewModelNavBar {
}
