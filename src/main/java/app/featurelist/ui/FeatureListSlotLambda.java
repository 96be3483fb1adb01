/*
 * Supplies the bodies of two image-slot composables, picked by the index given at construction:
 * index 0 takes an ImageSlotState and any other index takes an AsyncImageState. Each call checks
 * its arguments and asks the composer whether to run. When it runs, it emits only a trace start
 * and end, each guarded by isTraceInProgress; otherwise it skips to the group end. Both paths
 * return Unit.INSTANCE.
 */
package app.featurelist.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.imageloading.AsyncImageScope;
import app.ui.imageloading.AsyncImageState;
import app.ui.imageloading.ImageSlotState;
import app.util.HashCombiner;

import f20.o_2;

import kotlin.Unit;

public final class FeatureListSlotLambda implements o_2 {
    /**
     * Branch selector, fixed for the object's life; FeatureListComposables builds instances with 0
     * and 1.
     */
    public final int index;

    public FeatureListSlotLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object receiver, Object image, Object composerArg, Object changedArg) {
        int index = this.index;
        AsyncImageScope GlamAsyncImage = (AsyncImageScope) receiver;
        switch (index) {
            case 0:
                {
                    // The receiver must be an AsyncImageScope and, in this branch, image an
                    // ImageSlotState; a mismatched argument fails the cast with ClassCastException
                    // before any composer work.
                    ImageSlotState it = (ImageSlotState) image;
                    Composer composer = (Composer) composerArg;
                    // Checks the parameters and unboxes the Compose change flags.
                    int changed = HashCombiner.checkSlotArgs((Integer) changedArg, GlamAsyncImage, "$this$GlamAsyncImage", it, "it");
                    // shouldExecute gets false only when bit 0 of changed is clear and bit 7 is
                    // set: for changed = 0x80, 0x80 & 0x81 is 128 and the group is skipped; for
                    // 0x81 it is 129 and the body runs.
                    if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-187906861, changed, -1, "app.valbeza.screen.feature_list.ComposableSingletons$FeatureListFragmentKt.lambda$-187906861.<anonymous> (FeatureListFragment.kt:254)");
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for every index other than 0, including negative ones; it mirrors case 0 but
            // expects an AsyncImageState and uses its own trace key.
            default:
                {
                    AsyncImageState asyncImageState = (AsyncImageState) image;
                    Composer composer = (Composer) composerArg;
                    // Checks the parameters and unboxes the Compose change flags.
                    int changed = HashCombiner.checkStateArgs((Integer) changedArg, GlamAsyncImage, "$this$GlamAsyncImage", asyncImageState, "it");
                    if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-626073056, changed, -1, "app.valbeza.screen.feature_list.ComposableSingletons$FeatureListFragmentKt.lambda$-626073056.<anonymous> (FeatureListFragment.kt:253)");
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
