/*
 * Produces the span for a grid header by wrapping in GridItemSpan the value that
 * `_Bitmaps.GridItemSpan` returns for spanCount. The argument to invoke is ignored, and all four
 * classId branches build the same value, so the id a caller passes does not change the result.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import coil.util._Bitmaps

// Span for grid items that should stretch across the given number of columns.
class CardListItemSpan(
    private val spanCount: Int,
    private val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any {
        when (classId) {
            0 -> return GridItemSpan(
                _Bitmaps.GridItemSpan(
                    spanCount
                )
            )

            1 -> return GridItemSpan(
                _Bitmaps.GridItemSpan(
                    spanCount
                )
            )

            2 -> return GridItemSpan(
                _Bitmaps.GridItemSpan(
                    spanCount
                )
            )

            else -> return GridItemSpan(
                _Bitmaps.GridItemSpan(
                    spanCount
                )
            )
        }
    }
}
