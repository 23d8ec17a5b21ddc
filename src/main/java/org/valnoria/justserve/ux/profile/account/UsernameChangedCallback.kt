/*
 * Listens for changes to a username field and passes the current text to the view model's
 * onUsernameChanged. The call goes through debounceUtil instead of running immediately on each
 * change.
 */
package org.valnoria.justserve.ux.profile.account

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class UsernameChangedCallback(private val viewModel: EditAccountViewModel) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Assumes a String ObservableField sender; any other sender type throws a
        // ClassCastException.
        val observable = sender as ObservableField<String>
        viewModel.debounceUtil.debounce {
            // The value is read when the debounced block runs, not when the change fired; a null
            // throws.
            viewModel.onUsernameChanged(observable.get()!!)
        }
    }
}
