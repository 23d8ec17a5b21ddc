/*
 * Callback contract for reacting when a user taps a phone number.
 */
package org.valnoria.justserve.ui.interfaces

interface PhoneClickHandler {
    fun onPhoneClick(phoneNumber: String)
}
