/*
 * Forwards changes of a bound string field to the view model's email handler after debouncing.
 */
package org.valnoria.justserve.ux.profile.account

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class EmailChangedCallback(private val viewModel: EditAccountViewModel): Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, i: Int) {
        val observableField = observable as ObservableField<String>
        viewModel.debounceUtil.debounce {
            // Throws if the field holds null when the debounced block runs.
            viewModel.onEmailChanged(observableField.get()!!)
        }
    }
}
