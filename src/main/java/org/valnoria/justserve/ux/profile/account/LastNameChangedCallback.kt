/*
 * Forwards changes of a bound string field to the view model's last-name handler after debouncing.
 */
package org.valnoria.justserve.ux.profile.account

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class LastNameChangedCallback(private val viewModel: EditAccountViewModel): Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, i: Int) {
        // Only the ObservableField type is checked at runtime, not its String argument.
        val observableField = observable as ObservableField<String>
        viewModel.debounceUtil.debounce {
            viewModel.onLastNameChanged(observableField.get()!!)
        }
    }
}
