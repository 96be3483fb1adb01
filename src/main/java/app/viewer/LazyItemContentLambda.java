/*
 * One four-argument function class that serves three shapes of content, chosen by kind. Kind 0
 * forwards a gesture callback's two offsets and its zoom to content. Kind 1 and every other value
 * wrap content as a lazy grid item or a staggered grid item. In those two cases the Composer flags
 * decide whether to run the content or skip it.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.ClaimSource;
import functions.ComposeFunction4;
import geometry.PointerOffset;
import kotlin.Unit;
import lazygrid.LazyGridItemKey;
import staggeredgrid.StaggeredItemScope;

public final class LazyItemContentLambda implements ComposeFunction4 {
    /**
     * 0 selects the gesture form, 1 grid items, and any other value staggered grid items.
     */
    public final int kind;
    public final ClaimSource content;

    public LazyItemContentLambda(ClaimSource content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (kind) {
            case 0:
                PointerOffset pointerOffset = (PointerOffset) first;
                PointerOffset pointerOffset2 = (PointerOffset) second;
                ((Float) third).floatValue();
                ((Float) fourth).floatValue();
                content.invoke(pointerOffset, pointerOffset2, (Float) third);
                return Unit.INSTANCE;
            case 1:
                LazyGridItemKey lazyGridItemKey = (LazyGridItemKey) first;
                ((Integer) second).intValue();
                Composer composer = (Composer) third;
                int changedFlags = ((Integer) fourth).intValue();
                // With no state bits for the key yet, ask the Composer: 4 means it changed, 2
                // means it is the same.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyGridItemKey) ? 4 : 2;
                }
                // Runs the body when the flags under mask 131 differ from 130 or the low force bit
                // is set; otherwise the group is skipped.
                if (composer.shouldExecute((changedFlags & 131) != 130, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-291643851, changedFlags, -1, "androidx.compose.foundation.lazy.grid.LazyGridIntervalContent.item.<anonymous> (LazyGridIntervalContent.kt:55)");
                    }
                    // Mask 14 keeps only the three bits that describe the first argument for the
                    // callee.
                    content.invoke(lazyGridItemKey, composer, changedFlags & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves this group's previous output in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                StaggeredItemScope staggeredItemScope = (StaggeredItemScope) first;
                ((Integer) second).intValue();
                Composer composer2 = (Composer) third;
                int changedFlags2 = ((Integer) fourth).intValue();
                // Same decision as the grid branch, applied to the staggered item scope.
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= composer2.changed(staggeredItemScope) ? 4 : 2;
                }
                if (composer2.shouldExecute((changedFlags2 & 131) != 130, changedFlags2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1062451479, changedFlags2, -1, "androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent.item.<anonymous> (LazyStaggeredGridIntervalContent.kt:44)");
                    }
                    content.invoke(staggeredItemScope, composer2, changedFlags2 & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
