/*
 * One Function1 type that serves three list callbacks, told apart by kind, which each constructor
 * fixes. The four slots first to fourth hold different objects for each kind, and invoke casts
 * them back to the types its constructor stored. Kind 0 handles an index change, kind 1 sets
 * graphics-layer values from scroll and state values, and kind 2 fills a lazy row with an optional
 * create button followed by one entry per tag.
 */
package cyledex

import app.ui.compose.ContentTypeLambda
import app.ui.compose.TagItemContent

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt

import app.domain.entities.Tag

import app.layout.s0_2

import app.ai.profile.CreateButtonContent

import i3.e1_2
import i3.h0_2
import i3.y0_2

import app.di.i1_2
import app.di.m0_2

import q10.g0_2

import lambdas.ItemKeyLambda

import v1.i_2
import v1.w_2

class ListItemLambda : Function1<Any?, Any?> {
    /**
     * Set to 0, 1 or 2 by the constructor used. Invoke trusts it when it casts the slots.
     */
    val kind: Int
    /**
     * A list for kinds 0 and 2. For kind 1 it holds the m0_2 scroll model.
     */
    val first: Any?
    val selected: Boolean
    /**
     * A MutableIntState, an i1_2 state or a dismiss callback, depending on kind.
     */
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        list: List<*>,
        selected: Boolean,
        state: MutableIntState,
        scrolling: MutableState<Boolean>,
        canScroll: MutableState<Boolean>,
    ) {
        kind = 0
        first = list
        this.selected = selected
        second = state
        third = scrolling
        fourth = canScroll
    }

    constructor(
        selected: Boolean,
        list: List<*>,
        onDismiss: Function0<*>,
        selectedItem: Tag,
        onSelect: Function1<*, *>,
    ) {
        kind = 2
        this.selected = selected
        first = list
        second = onDismiss
        third = selectedItem
        fourth = onSelect
    }

    constructor(
        selected: Boolean,
        scrollModel: m0_2,
        scale: MutableState<*>,
        elevation: i1_2,
        alpha: i1_2,
    ) {
        // Elevation goes into second and scale into third, which is the reverse of the parameter
        // order. Invoke reads them back from the same slots.
        kind = 1
        this.selected = selected
        first = scrollModel
        third = scale
        second = elevation
        fourth = alpha
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val list = first as List<*>
                val state = second as MutableIntState
                val scrolling = third as MutableState<Boolean>
                val canScroll = fourth as MutableState<Boolean>

                // The argument is the index. It is stored before the list lookup, so state changes
                // even when the index has no item.
                val visibleIndex = o as Int
                state.intValue = visibleIndex
                // hasItem is true only when g0_2.O returns non-null for this index and list.
                val hasItem = g0_2.O(visibleIndex, list) != null
                // When selected and hasItem is false, scrolling becomes true and canScroll becomes
                // false. When not selected, scrolling is false and canScroll is true whatever
                // hasItem is.
                scrolling.value = selected && !hasItem
                canScroll.value = !selected || hasItem
                return Unit
            }

            1 -> {
                val scrollState = (first as m0_2).c
                val scale = third as MutableState<*>
                val elevation = second as State<*>
                val alpha = fourth as State<*>
                val graphicsLayer = o as h0_2

                // When not selected, the value comes from the elevation state. When selected, it
                // is 1.0 if the scroll flag is true and 0.8 if not.
                val scaleValue = if (!selected) {
                    (elevation.value as Number).toFloat()
                } else {
                    if ((scrollState.value as Boolean)) 1.0f else 0.8f
                }
                val y0 = graphicsLayer as y0_2
                y0.t(scaleValue)

                // The same rule as scaleValue is evaluated again and passed to u, so t and u
                // always get equal values.
                y0.u(
                    if (!selected) {
                        (elevation.value as Number).toFloat()
                    } else {
                        if (scrollState.value as Boolean) {
                            1.0f
                        } else {
                            0.8f
                        }
                    }
                )

                // Uses the alpha state when not selected. When selected, the fallback is 0.0
                // rather than 0.8, so a false scroll flag yields zero here.
                y0.d(
                    if (!selected) {
                        (alpha.value as Number).toFloat()
                    } else {
                        if (scrollState.value as Boolean) {
                            1.0f
                        } else {
                            0.0f
                        }
                    }
                )

                // The scale state holds an e1_2, and its a field is passed through unchanged.
                y0.A((scale.value as e1_2).a)
                return Unit
            }
        }

        // Reached only for kind 2, since kinds 0 and 1 return early.
        val list = first as List<*>
        val onDismiss = second as Function0<*>
        val selectedItem = third as Tag
        val onSelect = fourth as Function1<Any?, Any?>
        val lazyRow = o as w_2

        // The create entry is added only when selected, and always before the tag entries, so it
        // comes first in the row.
        if (selected) {
            w_2.a(
                lazyRow,
                "create",
                ComposableLambdaKt.composableLambdaInstance(2054138724, true, CreateButtonContent(15, onDismiss)),
                2
            )
        }

        (lazyRow as i_2).p(
            list.size,
            s0_2(5, ItemKeyLambda(27), list),
            ContentTypeLambda(list, 16),
            ComposableLambdaKt.composableLambdaInstance(2039820996, true, TagItemContent(list, selectedItem, onSelect, 6))
        )

        return Unit
    }
}
