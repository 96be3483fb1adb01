/*
 * Adapts fifteen composable calls to the (composer, change mask) function shape that Compose uses
 * for restartable content, picking one by caseId when invoke runs. Most cases call a composable
 * again with the stored mask, after OR-ing in 1 and passing it through updateChangedFlags. Cases
 * 6, 11 and 12 are content bodies instead. They read the incoming mask and skip when allowed.
 * Otherwise case 6 renders a button label and cases 11 and 12 render one lazy-grid item. Each case
 * casts the payload to the type it expects, without checks.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.DailyReward;
import app.domain.entities.MessageContent;
import app.domain.entities.StyleInputPlaceholder;

import app.analytics.events.PaywallProduct;
import app.chat.AiChatComponents;
import app.chat.components.AiProfileStatusBanner;
import app.chat.components.AiProfileTutorialScreens;
import app.chat.components.DailyBonusRewardDialogKt;
import app.dashboard.state.VisibleAiProfileStatus;
import app.di.AnimationClock;
import app.font.FontWeight;
import app.generation.state.RecommendationUiModel;
import app.valbeza.R;
import app.home.items.LargeTileHeader;
import app.paywall4.PaywallLoadedState;
import app.sheet.DialogContent;
import app.sheet.ToolbarContent;
import app.textselection.ConfigSource;
import app.theme.ColorPalette;
import app.channel.ChannelFactory;
import app.ui.lazygrid.LazyGridItem;
import app.ui.lazygrid.LazyGridItemKey;
import app.ui.lazygrid.LazyGridItemScope;
import app.ui.staggeredgrid.StaggeredGridItem;
import app.ui.staggeredgrid.StaggeredGridItemKey;
import app.ui.staggeredgrid.StaggeredGridItemProvider;

import analytics.OnboardingUi;

import di.LazyIntervalContent;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ga_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.le_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.me_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
    /**
     * Selects the branch; any value outside 0 to 13 falls to the default PaywallLoadedState case.
     */
    public final int caseId;
    public final Object payload;
    /**
     * Its meaning depends on the case: a change mask in the re-entry cases, an amount compared
     * with the content's price in case 6, and a global item index in cases 11 and 12.
     */
    public final int flags;

    public ContentSlotLambda(int flags, int caseId, Object payload) {
        this.caseId = caseId;
        this.payload = payload;
        this.flags = flags;
    }

    /**
     * Fixes caseId at 6, so flags here is the amount checked against the content's price.
     */
    public ContentSlotLambda(int flags, MessageContent.ProcessingContent content) {
        super();
        this.caseId = 6;
        this.flags = flags;
        this.payload = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object object = this.payload;
        switch(this.caseId) {
            case 0: {
                // This OR-in-1 then updateChangedFlags step is the shared re-entry pattern used by
                // every case except 6, 11 and 12; the incoming changedArg is ignored in these
                // cases.
                ProfileScreen.sourceContent(((ConfigSource)object), ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((ChatComposableLambdas)object).content(((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                DailyBonusRewardDialogKt.reward(((DailyReward)object), ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                AiProfileTutorialScreens.RecommendationTile(((RecommendationUiModel)object), ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ((AnimationClock)object).content(((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                AiChatComponents.styleInputImage(((StyleInputPlaceholder)object), ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                int changed = ((Integer)changedArg).intValue();
                // Runs the body unless the mask's low two bits equal 2 and the composer allows
                // skipping. In that case skipToGroupEnd below keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-144193118, changed, -1, "app.valbeza.screen.chat.components.PaymentRequiredAssistantMessage.<anonymous>.<anonymous> (AssistantMassages.kt:522)");
                    }

                    int groupKey;
                    int textRes;
                    // An amount below the price shows the buy label, otherwise the generate label.
                    // For example, flags 5 with price 10 picks video_buy_coins, while flags 10
                    // with price 10 picks generate. Each label gets its own group key, so the two
                    // choices occupy separate groups.
                    if (this.flags < ((MessageContent.ProcessingContent)object).getPrice()) {
                        groupKey = -689788964;
                        textRes = R.string.video_buy_coins;
                    }
                    else {
                        groupKey = -689684029;
                        textRes = R.string.generate;
                    }

                    OnboardingUi.text(com.google.android.gms.internal.measurement.b2_2.h(groupKey, textRes, 0, composer, composer), null, ColorPalette.textColor, ChannelFactory.of(17), 0L, FontWeight.DEFAULT, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114);
                    // Ends the trace only when tracing is active, matching the conditional start
                    // above.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 7: {
                AiProfileStatusBanner.avatarImage(((VisibleAiProfileStatus)object), ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                ((DialogContent)object).Content(((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                ((ToolbarContent)object).content(((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                ga_2.b(((LargeTileHeader)object), ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                LazyGridItemScope scope = ((LazyGridItemScope)object);
                Composer composer = (Composer)composerArg;
                int changed = ((Integer)changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(726189336, changed, -1, "androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl.Item.<anonymous> (LazyGridItemProvider.kt:81)");
                    }

                    // flags is a global index, and the interval holding it supplies the item. The
                    // item is called with the index local to that interval: index 7 in an interval
                    // starting at 5 becomes local index 2.
                    LazyIntervalContent interval = scope.provider.intervals.get(this.flags);
                    ((LazyGridItem)interval.value).item.invoke(LazyGridItemKey.INSTANCE, Integer.valueOf(this.flags - interval.startIndex), composer, Integer.valueOf(6));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 12: {
                StaggeredGridItemProvider itemProvider = ((StaggeredGridItemProvider)object);
                Composer composer = (Composer)composerArg;
                int changed = ((Integer)changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(608834466, changed, -1, "androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl.Item.<anonymous> (LazyStaggeredGridItemProvider.kt:77)");
                    }

                    // Same lookup as the grid case, for staggered-grid items; the local index is
                    // flags minus the interval's startIndex.
                    LazyIntervalContent interval = itemProvider.provider.intervals.get(this.flags);
                    ((StaggeredGridItem)interval.value).item.invoke(StaggeredGridItemKey.INSTANCE, Integer.valueOf(this.flags - interval.startIndex), composer, Integer.valueOf(6));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 13: {
                le_2.b(((PaywallProduct)object), ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Catches caseId 14 and any other unlisted value; the payload must be a
                // PaywallLoadedState.
                me_2.a(((PaywallLoadedState)object), ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
