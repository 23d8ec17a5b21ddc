/*
 * Draws one cell of a plain-list lazy section from the list item at the given index. It first
 * fills in the changed flags the caller left open and may skip. Otherwise it opens an outer
 * replace group keyed by classId, then a nested group for either gridItemContent or content. The
 * column and grid builders pass classIds 0 to 3, so each section's groups get their own keys.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.internal.Lambda

// Renders one list item, using the grid item content when given and the default content otherwise.
class CardListInlinedItems(
    private val items: List<*>,
    private val gridItemContent: Function3<*, *, *, *>?,
    private val content: ComposableLambdaImpl,
    private val classId: Int
) : Lambda<Unit>(4), Function4<Any?, Int, ComposerImpl, Int, Unit> {
    /**
     * p0 is the lazy item scope, p1 the index, p2 the composer and p3 the caller's changed flags.
     */
    override fun invoke(p0: Any?, p1: Int, p2: ComposerImpl, p3: Int) {
        var intValue = p3
        // When the caller left bits 2 and 4 clear, the composer is asked whether p0 changed, and 4
        // or 2 is recorded; bits 16 and 32 are filled the same way for the index.
        if ((p3 and 6) == 0) {
            intValue = intValue or if (p2.changed(p0)) 4 else 2
        }
        if ((p3 and 48) == 0) {
            intValue = intValue or if (p2.changed(p1)) 32 else 16
        }

        // Skipping needs 146 after masking with 147. For example, p3 = 128 with nothing changed
        // gives 128 or 2 or 16 = 146 and may skip, while p3 = 0 gives 18 and always runs.
        if ((intValue and 147) == 146 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // An index outside items throws IndexOutOfBoundsException.
            val item = items[p1]
            val gridItemGroupKey: Int
            val contentGroupKey: Int
            when (classId) {
                0 -> {
                    p2.startReplaceGroup(-1727068999)
                    gridItemGroupKey = -1727042960
                    contentGroupKey = -1726976744
                }

                1 -> {
                    p2.startReplaceGroup(-1726538775)
                    gridItemGroupKey = -1726512984
                    contentGroupKey = -1726438832
                }

                2 -> {
                    p2.startReplaceGroup(-1726000615)
                    gridItemGroupKey = -1725974576
                    contentGroupKey = -1725908360
                }

                else -> {
                    p2.startReplaceGroup(-1725512055)
                    gridItemGroupKey = -1725486264
                    contentGroupKey = -1725412112
                }
            }

            // A non-null gridItemContent wins, and the default content is then not called for this
            // cell.
            val gridItemContent = gridItemContent as Function3<Any?, Composer, Int, Unit>?
            if (gridItemContent != null) {
                p2.startReplaceGroup(gridItemGroupKey)
                gridItemContent.invoke(item, p2, 0)
                p2.end(false)
            } else {
                p2.startReplaceGroup(contentGroupKey)
                content.invoke(item, p2, 0)
                p2.end(false)
            }
            // Closes the outer group opened in the when block; it comes after the inner end so
            // that the groups nest.
            p2.end(false)
        }
    }
}
