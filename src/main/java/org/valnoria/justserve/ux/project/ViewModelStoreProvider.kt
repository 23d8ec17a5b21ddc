/*
 * Hands out the host activity's ViewModel store, so view models are scoped to the activity, not
 * the fragment.
 */
package org.valnoria.justserve.ux.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
