/*
 * Forwards changes of a bound string field to the view model's country handler after debouncing.
 */
package org.valnoria.justserve.ux.profile.account

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class CountryChangedCallback(private val viewModel: EditAccountViewModel): Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, i: Int) {
        val observableField = observable as ObservableField<String>
        viewModel.debounceUtil.debounce {
            // The value is read when the debounced block runs and may be null.
            viewModel.onCountryChanged(observableField.get())
        }
    }
}
