/*
 * Renders one header slot of a lazy list or grid from a composable content lambda, taking the
 * composer and a changed-flags Int from the lazy layout. classId picks the behavior. Classes 0, 2,
 * 4 and 6 cast the content to a non-null function, and 1, 3, 5 and 7 call it only when it is
 * non-null. Class 8 and every value outside 0 to 8 emit a Box layout node padded by 16 and place
 * the content inside it. In the callers shown, the even classes draw the leading empty-state
 * header and the odd ones the no-content header, and every branch skips its body when the flags
 * and the composer allow it.
 */
package org.valnoria.justserve.ui.compose.components

import androidx.collection.`IntListKt$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

// Emits the empty state content as a lazy item; classes 8 and up wrap it in a horizontally padded box.
class CardListEmptyStateItem(
    private val emptyStateContent: Function2<Any?, Any?, Any?>?,
    private val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * obj is not read; obj2 must be the ComposerImpl and obj3 a Number, or the casts throw.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any {

        val composer = obj2 as ComposerImpl
        var intValue = (obj3 as Number).toInt()

        when (classId) {
            // Classes 0 and 4 use a non-null cast, so a null emptyStateContent throws instead of
            // rendering nothing; the content always receives 0 as its own changed flags.
            0,
            4 -> {
                // Skipping needs bit 16 set and bit 1 clear. obj3 = 16 skips when
                // composer.skipping is true, while 0 or 17 always runs the content; the same test
                // guards every branch.
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (emptyStateContent as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                }

                return Unit
            }
            // Classes 1 and 5 use a safe call, so a null noContentEmptyStateContent leaves the
            // header slot empty, but the slot still exists as a lazy item.
            1,
            5 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (emptyStateContent)?.invoke(composer, 0)
                }

                return Unit
            }
            // Same non-null cast as 0 and 4; the column builders use these ids for the leading
            // header.
            2,
            6 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (emptyStateContent as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                }

                return Unit
            }
            // Same null-tolerant call as 1 and 5; the column builders use these ids for the
            // no-content header.
            3,
            7 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (emptyStateContent)?.invoke(composer, 0)
                }

                return Unit
            }
            // Class 8 wraps the content in a Box node instead of calling it bare.
            8 -> {
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    val alignment = Alignment.Companion.TopStart
                    // The padding modifier is built on Modifier.Companion with 16f and 0f, with 2
                    // passed as the last argument.
                    val modifier: Modifier = OffsetKt.`padding_VpY3zN4$default`(companion, 16f, 0.0F, 2)
                    // The measure policy comes from BoxKt.maybeCachedBoxMeasurePolicy with
                    // TopStart alignment and false as given.
                    val maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is opened, then written onto it below.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalScope = composer.currentCompositionLocalScope()
                    val materializeModifier = Actual_jvmKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Companion.Constructor
                    // A composer whose applier is not an Applier cannot host the node, so
                    // invalidApplier is called and a NullPointerException is thrown.
                    if (composer.applier is Applier) {
                        composer.startReusableNode()
                        // On the first composition a new node is created with the ComposeUiNode
                        // constructor; on later passes the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }

                        // Each set_impl writes one property onto the current node through the
                        // given ComposeUiNode setter: measure policy, then composition locals,
                        // then, after the key hash, the modifier.
                        AnchoredGroupPath.set_impl(composer, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                        AnchoredGroupPath.set_impl(composer, currentCompositionLocalScope, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                        val set = ComposeUiNode.Companion.SetCompositeKeyHash
                        // The key hash is written only when inserting or when the remembered value
                        // differs, so a reused node whose position hash changed is updated and an
                        // unchanged one is left alone.
                        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                            `IntListKt$$ExternalSyntheticOutline0`.m(
                                currentCompositeKeyHash,
                                composer,
                                currentCompositeKeyHash,
                                set
                            )
                        }

                        AnchoredGroupPath.set_impl(composer, materializeModifier, ComposeUiNode.Companion.SetModifier)
                        (emptyStateContent as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                        // end(true) closes the node opened by startReusableNode after the content
                        // has run, so the content's output becomes the Box's children.
                        composer.end(true)
                    } else {
                        AnchoredGroupPath.invalidApplier()
                        throw NullPointerException()
                    }
                }

                return Unit
            }
            else -> {
                // Every classId other than 0 to 8 lands here and repeats the class 8 layout
                // exactly.
                if ((intValue and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    val alignment = Alignment.Companion.TopStart
                    val modifier: Modifier = OffsetKt.`padding_VpY3zN4$default`(companion, 16f, 0.0F, 2)
                    val maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalScope = composer.currentCompositionLocalScope()
                    val materializeModifier = Actual_jvmKt.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Companion.Constructor
                    if (composer.applier is Applier) {
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }

                        AnchoredGroupPath.set_impl(composer, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                        AnchoredGroupPath.set_impl(composer, currentCompositionLocalScope, ComposeUiNode.Companion.SetResolvedCompositionLocals)

                        val set = ComposeUiNode.Companion.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                            `IntListKt$$ExternalSyntheticOutline0`.m(
                                currentCompositeKeyHash,
                                composer,
                                currentCompositeKeyHash,
                                set
                            )
                        }

                        AnchoredGroupPath.set_impl(composer, materializeModifier, ComposeUiNode.Companion.SetModifier)
                        (emptyStateContent as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                        composer.end(true)
                    } else {
                        AnchoredGroupPath.invalidApplier()
                        throw NullPointerException()
                    }
                }

                return Unit
            }
        }
    }
}
