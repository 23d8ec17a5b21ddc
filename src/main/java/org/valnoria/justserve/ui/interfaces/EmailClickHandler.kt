/*
 * Callback contract for reacting when a user taps an email address.
 */
package org.valnoria.justserve.ui.interfaces

interface EmailClickHandler {
    fun onEmailClick(email: String)
}
