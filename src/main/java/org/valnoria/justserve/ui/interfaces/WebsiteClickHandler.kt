/*
 * Callback contract for reacting when a user taps a website address.
 */
package org.valnoria.justserve.ui.interfaces

interface WebsiteClickHandler {
    fun onWebsiteClick(url: String)
}
