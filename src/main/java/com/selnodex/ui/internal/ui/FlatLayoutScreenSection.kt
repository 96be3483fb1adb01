/*
 * Renders a screen's content in a full-width, vertically scrolling column aligned by the wrapper's
 * content alignment, with active animations wrapped around the render. When the content fills the
 * viewport, its size callback writes the reported height into a shared state, and later
 * compositions pin the content to that height; until a positive height is known, the content is
 * drawn at zero alpha. Both branches end with a spacer as tall as the footer height state, and
 * they add none while that value is zero.
 */
package com.selnodex.ui.internal.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

import com.selnodex.ui.internal.store.Message
import com.selnodex.ui.internal.ui.attributes.toComposeHorizontalAlignment
import com.selnodex.ui.internal.ui.element.render
import com.selnodex.ui.internal.ui.element.withActiveAnimations
import com.selnodex.ui.internal.utils.ContentWrapper

import t1.r1_2

@Composable
private fun FlatLayoutScreenSection(
    contentFillsViewport: Boolean,
    contentWrapper: ContentWrapper,
    contentScrollState: ScrollState,
    measuredContentHeightPxState: MutableIntState,
    dispatch: (Message) -> Unit,
    measuredFooterHeightPxState: MutableIntState,
    density: Density,
) {
    // Only this branch measures the content and can hide it, so the measuring and alpha rules
    // below do not apply to the other branch.
    if (contentFillsViewport) {
        Column(modifier = r1_2.n(Modifier.fillMaxWidth()).verticalScroll(contentScrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = contentWrapper.contentAlign.toComposeHorizontalAlignment()) {
            // The value is read in the column's scope, so a new height written by the size
            // callback recomposes the column and takes effect on the next pass.
            val fixedHeightPx = measuredContentHeightPxState.intValue
            // The size callback is remembered per state object, so recompositions reuse one lambda
            // instead of creating a new one each time.
            withActiveAnimations(contentWrapper.content, dispatch) {
                // Content stays invisible until its height has been measured once.
                render(contentWrapper.content, dispatch, fillWithBaseParams(Modifier.onSizeChanged(remember(measuredContentHeightPxState) {
                    { size: IntSize ->
                        val heightPx = size.height
                        // Zero heights are ignored and equal heights are not rewritten, so
                        // repeated 640 px reports write the state only once.
                        if (heightPx > 0 && measuredContentHeightPxState.intValue != heightPx) {
                            measuredContentHeightPxState.intValue = heightPx
                        }
                    }
                }).let {
                    // Once a height such as 640 px is stored, the content is fixed to 640 px
                    // converted to dp with the given density, and the size callback stays ahead of
                    // that height in the chain.
                    if (fixedHeightPx > 0) {
                        it.then(Modifier.height(with(density) {
                            fixedHeightPx.toDp()
                        }))
                    } else {
                        // Zero alpha still lays out the content, so its size is still reported to
                        // the callback.
                        it.then(Modifier.alpha(0f))
                    }
                }, contentWrapper.content))
            }

            // A footer height of 120 px, for example, becomes a 120 px gap after the content,
            // which keeps the scrollable area that much taller.
            if (measuredFooterHeightPxState.intValue > 0) {
                Spacer(Modifier.height(with(density) {
                    measuredFooterHeightPxState.intValue.toDp()
                }))
            }
        }
    } else {
        // Here the content keeps its natural height, with no measuring or hiding.
        Column(modifier = r1_2.n(Modifier.fillMaxWidth()).verticalScroll(contentScrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = contentWrapper.contentAlign.toComposeHorizontalAlignment()) {
            withActiveAnimations(contentWrapper.content, dispatch) {
                render(contentWrapper.content, dispatch, fillWithBaseParams(Modifier, contentWrapper.content))
            }

            if (measuredFooterHeightPxState.intValue > 0) {
                Spacer(Modifier.height(with(density) {
                    measuredFooterHeightPxState.intValue.toDp()
                }))
            }
        }
    }
}
