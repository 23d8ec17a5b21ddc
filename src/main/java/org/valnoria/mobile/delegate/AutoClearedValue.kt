/*
 * autoCleared returns a delegate bound to the fragment. Its constructor adds a fragment lifecycle
 * observer. At the fragment's onCreate, that observer starts watching the view lifecycle owner and
 * attaches a destroy hook to each new view lifecycle. The hook nulls the stored value, and a read
 * while it is null throws IllegalStateException.
 */
package org.valnoria.mobile.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property (a binding, an adapter) whose value is cleared when the fragment's view is
 * destroyed, so the fragment does not keep the old view alive while it is on the back stack. The
 * value must be set again in onCreateView / onViewCreated; reading it while no view exists throws.
 */
fun <T : Any> Fragment.autoCleared(): ReadWriteProperty<Fragment, T> = AutoClearedValue(this)

/**
 * Works even when the delegate is made after the fragment is created, because a lifecycle replays
 * onCreate to an observer added later.
 */
private class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    // Null means no value has been set since the last view was destroyed.
    private var value: T? = null

    init {
        // The view lifecycle owner is only known once the fragment is created; each new view
        // clears the value when it is destroyed.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Tied to the fragment's lifecycle, so the observation ends with the fragment. A
                // null owner, sent when the view goes away, is skipped by the safe calls.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Runs at the view's destroy, before a new view exists, so a value set
                            // for the next view is not lost.
                            value = null
                        }
                    })
                }
            }
        })
    }

    // A read before the first set also throws, not only a read after the view is destroyed.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read while the fragment has no view")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
