/*
 * Re-runs one of three composables with arguments captured at construction. Each constructor
 * stores its arguments into the same six untyped slots and fixes classId. invoke then switches on
 * classId and casts the slots back to the types that constructor took. The first changed mask gets
 * bit 0 set before updateChangedFlags, and changed1 is forwarded as captured.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * Restart lambda shared by three composables, selected by [classId]:
 * 0 = JSChip, 1 = DetailImage, otherwise LoginSection.
 */
class JSChipRecomposer : (Composer, Int) -> Unit {
    private val modifier: Modifier
    private val enabled: Boolean
    /**
     * For classId 1 and 2 these slot names do not describe their contents: the DetailImage
     * constructor stores imageUrl, aspectRatio and contentScale here, in that order.
     */
    private val onLeadingIconClick: Any?
    private val onTrailingIconClick: Any?
    private val onLongClick: Any?
    private val rowContent: Function<*>?
    private val changed: Int
    private val changed1: Int
    /**
     * Decides how invoke casts the slots. It is set only by the constructors, alongside the slots
     * themselves.
     */
    private val classId: Int

    constructor(
        modifier: Modifier,
        imageUrl: String?,
        aspectRatio: Float?,
        contentScale: ContentScale,
        enabled: Boolean,
        content: Function3<*, *, *, *>,
        changed: Int,
        changed1: Int
    ) {
        this.modifier = modifier
        // The image arguments go into the click-handler slots, and the classId 1 branch of invoke
        // reads them back from those same slots.
        onLeadingIconClick = imageUrl
        onTrailingIconClick = aspectRatio
        onLongClick = contentScale
        this.enabled = enabled
        rowContent = content
        this.changed = changed
        this.changed1 = changed1
        classId = 1
    }

    constructor(
        modifier: Modifier,
        enabled: Boolean,
        onLeadingIconClick: () -> Unit,
        onTrailingIconClick: ((Composer, Int) -> Unit)?,
        onLongClick: ((Composer, Int) -> Unit)?,
        rowContent: ComposableLambda,
        changed: Int,
        changed1: Int
    ) {
        this.modifier = modifier
        this.enabled = enabled
        this.onLeadingIconClick = onLeadingIconClick
        this.onTrailingIconClick = onTrailingIconClick
        this.onLongClick = onLongClick
        this.rowContent = rowContent
        this.changed = changed
        this.changed1 = changed1
        classId = 0
    }

    /**
     * Takes enabled before modifier, matching the order in which invoke passes them to
     * LoginSection. Together with its parameter types, this keeps its signature distinct from the
     * JSChip constructor.
     */
    constructor(
        enabled: Boolean,
        modifier: Modifier,
        onLeadingIconClick: () -> Unit,
        onTrailingIconClick: () -> Unit,
        onLongClick: () -> Unit,
        rowContent: () -> Unit,
        changed: Int,
        changed1: Int
    ) {
        this.enabled = enabled
        this.modifier = modifier
        this.onLeadingIconClick = onLeadingIconClick
        this.onTrailingIconClick = onTrailingIconClick
        this.onLongClick = onLongClick
        this.rowContent = rowContent
        this.changed = changed
        this.changed1 = changed1
        classId = 2
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, p1: Int) {
        // Each branch's casts hold only because the constructor that set this classId stored
        // values of exactly those types.
        when (classId) {
            0 -> {
                var _changed = updateChangedFlags(changed or 0x01)
                JSChip(
                    modifier,
                    enabled,
                    onLeadingIconClick as () -> Unit,
                    onTrailingIconClick as ((Composer, Int) -> Unit)?,
                    onLongClick as ((Composer, Int) -> Unit)?,
                    rowContent as ComposableLambda,
                    composer,
                    _changed,
                    changed1
                )
            }

            1 -> {
                var _changed = updateChangedFlags(changed or 0x01)
                DetailImage(
                    modifier,
                    onLeadingIconClick as String?,
                    onTrailingIconClick as Float?,
                    onLongClick as ContentScale,
                    enabled,
                    rowContent as Function3<*, *, *, *>,
                    composer,
                    _changed,
                    changed1
                )
            }

            else -> {
                var _changed = updateChangedFlags(changed or 0x01)
                LoginSection(
                    enabled,
                    modifier,
                    onLeadingIconClick as () -> Unit,
                    onTrailingIconClick as () -> Unit,
                    onLongClick as () -> Unit,
                    rowContent as () -> Unit,
                    composer,
                    _changed,
                    changed1
                )
            }
        }
    }
}
