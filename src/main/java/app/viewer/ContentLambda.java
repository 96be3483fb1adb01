/*
 * Bundles a composable call and its captured arguments into a Function2 that takes a Composer and
 * an Integer of changed flags, with kind selecting which body runs. Most kinds forward arg0 to
 * arg2 to a single composable and pass intArg as that callee's changed flags, ignoring the second
 * invoke argument. Kind 3 lays out the community feed page row and kind 10 the experiments top
 * bar. Both of those read the incoming flags to decide whether to run or skip. The constructors
 * fix which argument lands in which slot, and invoke casts each slot back to the type its kind
 * expects.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ai.profile.IntegerCallback;
import app.analytics.events.CommunityFeedPageConfiguration;
import app.data.flow.MagicComposables;
import app.debug.DebugPanelKt;
import app.debug.ExperimentsContent;
import app.domain.entities.Carousel;
import app.domain.entities.FeatureListItem;
import app.feed.CommunityUiState;
import app.home.items.CarouselBanners;
import app.home.items.CoinsSale;
import app.ui.compose.ScreenContentLambda2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ke_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.t9_2;

import app.sheet.b8_2;
import app.sheet.ca_2;
import app.sheet.d6_2;
import app.sheet.i7_2;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 10 falls to the default branch.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Its meaning depends on kind: changed flags for the forwarding kinds, the selected page index
     * for kind 3, and the overridden flag count for kind 10.
     */
    public final int intArg;

    /**
     * The caller must pass arguments whose runtime types match the casts of the chosen kind, or
     * invoke throws ClassCastException.
     */
    public ContentLambda(Object arg0, Object arg1, Object arg2, int intArg, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.intArg = intArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // intArg | 1 sets the lowest changed bit, which under Compose's flag convention
                // forces the callee to run instead of skipping. updateChangedFlags then normalises
                // the remaining bits, and every forwarding kind uses the same pattern.
                a0_2.b((ImageSource) this.arg0, (CategoryArguments) this.arg1, (Function0) this.arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 1:
                d6_2.b((Function2) this.arg0, (Function2) this.arg1, (t1.z1_2) this.arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 2:
                t2.w_2.q((i7_2) this.arg0, (Modifier) this.arg1, (f20.n_2) this.arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 3:
                Function1 onSelect = (Function1) this.arg1;
                Map map = (Map) this.arg2;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The body is skipped only when the low two bits equal 2, meaning the arguments
                // are known to be unchanged. For example, a value of 2 skips to the group end,
                // while 0, 1 or 3 run the body; bit 1 is passed as the force flag.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Tracing is bracketed: this traceEventStart has a matching traceEventEnd
                    // after the loop, and both run only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-389631028, intValue, -1, "app.photoapp.screen.community.CommunityScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityFragment.kt:184)");
                    }
                    int i = 0;
                    for (Object page : ((CommunityUiState) this.arg0).getCommunityFeedPagesConfiguration()) {
                        int next = i + 1;
                        // A negative index can only come from the counter overflowing past
                        // Integer.MAX_VALUE pages; that branch ends by throwing instead of
                        // continuing with a bad index.
                        if (i < 0) {
                            q10.x_2.o();
                            throw null;
                        }
                        CommunityFeedPageConfiguration communityFeedPageConfiguration = (CommunityFeedPageConfiguration) page;
                        // A page is selected when its position equals intArg; for example, intArg
                        // 2 selects the third page, and an out-of-range value selects none.
                        boolean selected = this.intArg == i;
                        // The non-short-circuit | makes both changed checks run every time, which
                        // keeps the slot reads in step across recompositions. The IntegerCallback
                        // is rebuilt only when onSelect or the index changed, or when the slot is
                        // empty; otherwise the remembered instance is reused.
                        boolean changed = composer.changed(onSelect) | composer.changed(i);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new IntegerCallback(i, 3, onSelect);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Each page goes to b8_2.b with its selected flag, the remembered
                        // callback, and a remembered content lambda built from map and that page's
                        // configuration.
                        b8_2.b(selected, (Function0) rememberedValue, null, false, ComposableLambdaKt.rememberComposableLambda(-1142057617, true, new ScreenContentLambda2(16, map, communityFeedPageConfiguration), composer, 54), 0L, 0L, composer, 24576, 492);
                        i = next;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Arguments are passed in the order arg0, arg2, arg1, matching the constructor
                // that stores its Function0 in arg2; the default kind uses the same order.
                t9_2.b((Pair) this.arg0, (Function0) this.arg2, (Function1) this.arg1, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 5:
                u2.l.b((androidx.lifecycle.z_2) this.arg0, (Function1) this.arg1, (Function0) this.arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 6:
                u2.l.e((ca_2) this.arg0, (MutableState) this.arg1, (Function2) this.arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 7:
                MagicComposables.renderCarouselsBanner((CarouselBanners) this.arg0, (Function2) this.arg1, (Function1) this.arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 8:
                MagicComposables.renderCoinsSaleBanner((CoinsSale) this.arg0, (Function2) this.arg1, (Function0) this.arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 9:
                MagicComposables.renderBanner((Carousel.Banner) this.arg0, (Function2) this.arg1, (Function1) this.arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 10:
                List list = (List) this.arg0;
                Function0 onBack = (Function0) this.arg2;
                Function0 onAction = (Function0) this.arg1;
                Composer debugComposer = (Composer) composerArg;
                int debugChanged = (Integer) changedArg;
                if (debugComposer.shouldExecute((debugChanged & 3) != 2, debugChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(970829615, debugChanged, -1, "app.photoapp.screen.debug.ExperimentsScreen.<anonymous> (ExperimentsFragment.kt:96)");
                    }
                    int size = list.size();
                    int overriddenCount = this.intArg;
                    // The subtitle combines the list size and intArg, so 12 flags and intArg 3
                    // give "12 flags · 3 overridden". The trailing slot is a remembered
                    // ExperimentsContent built from onAction and the same count.
                    DebugPanelKt.DebugTopBar("Feature flags", size + " flags · " + overriddenCount + " overridden", onBack, (Function2) ComposableLambdaKt.rememberComposableLambda(-2028718164, true, new ExperimentsContent(onAction, overriddenCount, 0), debugComposer, 54), debugComposer, 3078, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    debugComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ke_2.b((FeatureListItem) this.arg0, (Function0) this.arg2, (Function2) this.arg1, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the Function0 in arg2 and the p10.g_2 value in arg1, matching the kinds that read
     * those slots in that order.
     */
    public ContentLambda(Object arg0, Function0 arg2, p10.g_2 arg1, int intArg, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.intArg = intArg;
    }

    /**
     * Fixes kind 10. intArg holds the overridden count shown in the subtitle, arg2 the back
     * action, and arg1 the action handed to the top bar's trailing content.
     */
    public ContentLambda(List list, int overriddenCount, Function0 onBack, Function0 onAction) {
        this.kind = 10;
        this.arg0 = list;
        this.intArg = overriddenCount;
        this.arg2 = onBack;
        this.arg1 = onAction;
    }

    /**
     * Fixes kind 6; changed is forwarded unchanged as the callee's changed flags.
     */
    public ContentLambda(ca_2 sheet, MutableState state, Function2 sheetContent, int changed) {
        this.kind = 6;
        this.arg0 = sheet;
        this.arg1 = state;
        this.arg2 = sheetContent;
        this.intArg = changed;
    }

    /**
     * Fixes kind 3; selectedIndex is compared with each page position, and map is handed to every
     * page's content lambda.
     */
    public ContentLambda(CommunityUiState uiState, int selectedIndex, Function1 onSelect, Map map) {
        this.kind = 3;
        this.arg0 = uiState;
        this.intArg = selectedIndex;
        this.arg1 = onSelect;
        this.arg2 = map;
    }
}
