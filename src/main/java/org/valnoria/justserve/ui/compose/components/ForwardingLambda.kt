/*
 * Adapts a callback: invoke casts its argument to the type that classId expects and hands it to
 * the wrapped function, or for class 3 hands over the focus flag read from it. A wrong argument
 * type throws ClassCastException. Only class 7 tolerates a null function; every other class uses
 * !! and throws NullPointerException when function is null.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.text.input.TextFieldValue
import org.valnoria.justserve.ux.NavBarItem

// Passes its argument (or a value derived from it) on to the wrapped function.
class ForwardingLambda(
    private val classId: Int,
    private val function: Function1<Any?, Any?>?
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        when (classId) {
            0 -> {
                val lazyGridIntervalContent = p0 as LazyGridIntervalContent
                function!!.invoke(lazyGridIntervalContent)
                return Unit
            }
            1 -> {
                val lazyListIntervalContent = p0 as LazyListIntervalContent
                function!!.invoke(lazyListIntervalContent)
                return Unit
            }
            2 -> {
                // A null argument also fails this cast, since it targets non-null Long.
                val l = p0 as Long
                function!!.invoke(l)
                return Unit
            }
            3 -> {
                val focusState = p0 as FocusStateImpl
                // Class 3 passes only isFocused, so the callee receives true or false rather than
                // the focus state object.
                val isFocused = focusState.isFocused
                function!!.invoke(isFocused)
                return Unit
            }
            // Classes 4, 5 and 6 behave identically.
            4, 5, 6 -> {
                val navBarItem = p0 as NavBarItem
                function!!.invoke(navBarItem)
                return Unit
            }
            7 -> {
                val b = p0 as Boolean
                // With a null function this class does nothing and still returns Unit.
                function?.invoke(b)
                return Unit
            }
            8 -> {
                val textFieldValue = p0 as TextFieldValue
                function!!.invoke(textFieldValue)
                return Unit
            }
            else -> {
                val textFieldValue = p0 as TextFieldValue
                function!!.invoke(textFieldValue)
                return Unit
            }
        }
    }
}
