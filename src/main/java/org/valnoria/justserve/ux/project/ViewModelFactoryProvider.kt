/*
 * Supplies the host activity's default ViewModel factory, read on each invoke. requireActivity
 * throws while the fragment is detached.
 */
package org.valnoria.justserve.ux.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
