/*
 * Adapts thirty composables that each take (Function0, Composer, mask) to the (Composer, Integer)
 * shape Compose uses for a recomposition block, so a call can be replayed with its captured
 * callback. Types 0 through 28 each map to one specific composable. Any other value falls to
 * WaterfallLayoutKt.createButton. The two constructors fill the same three fields and differ only
 * in argument order and in whether ReviewTrigger.value is read during construction. Nothing
 * changes after construction, so one instance can be invoked repeatedly.
 */
package app.ui.compose2;

import app.valbeza.paywall.LoginPaywallButtonKt;
import app.valbeza.paywall.PoliciesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.AIProfileTrainedDialogFragmentKt;
import app.core.AiProfilesDialogKt;
import app.core.CyleDexDialogKt;
import app.core.ManageAiProfilesFragmentKt;
import app.core.ProfileScreenComponents;
import app.core.ReviewDialogKt;

import app.chat.AiChatComponents;
import app.chat.components.AiProfileProcessingScreenKt;
import app.chat.components.AiProfileSelectionBottomSheetKt;
import app.chat.components.DailyBonusRewardDialogKt;
import app.chat.components.ReportDialog;
import app.chat.components.SelfieTutorialKt;
import app.chat.components.SettingsPaywallDialogKt;
import app.chat.components.SettingsScreenKt;
import app.chat.components.WebSubscriptionButtons;

import app.ui.dashboard.WaterfallLayoutKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.rb_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z0_2;

import app.review.ReviewTriggerValue;

import app.analytics.events.ReviewTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatcher implements Function2
{
    /**
     * The only argument, besides the Composer and the mask, that each target receives. invoke
     * passes it through without calling it.
     */
    public final Function0 content;
    /**
     * 0 through 28 select a specific composable. Every other value, negative ones included,
     * selects createButton.
     */
    public final int type;
    /**
     * Mask from the original call. Targets never see it raw, only after bit 0x1 is set and
     * updateChangedFlags is applied.
     */
    public final int changedFlags;

    /**
     * Takes the mask first and the type second. Unlike the other constructor, it never reads
     * ReviewTrigger.value at construction. Case 7 still makes that read inside invoke.
     */
    public ComposeDispatcher(final int n, final int type, final Function0 content, final boolean b) {
        this.type = type;
        this.content = content;
        this.changedFlags = n;
    }

    public ComposeDispatcher(final Function0 content, final int changedFlags, final int type) {
        this.type = type;
        // Only type 10 skips the read. All other types make it during construction, whichever
        // branch invoke later takes.
        switch (type) {
            case 10: {
                break;
            }
            default: {
                // Static read kept for its class-initialisation side effect.
                final ReviewTriggerValue trigger = ReviewTrigger.value;
                break;
            }
        }
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        // Fields are copied to locals once. Each branch then builds its own mask from the shared
        // changedFlags.
        final int type = this.type;
        final int changedFlags = this.changedFlags;
        final Function0 content = this.content;
        switch (type) {
            default: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                // Setting bit 0x1 marks the call as forced in Compose's changed mask, so the
                // replay runs rather than skips. For example, a saved mask of 6 becomes 7.
                // updateChangedFlags then adjusts the per-argument bits. Every branch below
                // repeats this step before its own call.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Catch-all target, reached for any type outside 0 to 28, such as 29 or -1.
                WaterfallLayoutKt.createButton(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Types 28 and 27 reach rb_2.b and rb_2.a. Only the function differs; the
                // arguments are identical.
                rb_2.b(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                rb_2.a(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Types 26, 25, 24 and 23 all go to z0_2, through its g, n, a and d functions in
                // that order.
                z0_2.g(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                z0_2.n(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                z0_2.a(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                z0_2.d(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Type 22 is the only one routed to a0_2.
                a0_2.e(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Types 21 and 20 both go to AiChatComponents, reaching defaultToolsButton and
                // addPhotoCard.
                AiChatComponents.defaultToolsButton(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                AiChatComponents.addPhotoCard(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Types 19 and 18 both go to AiProfileSelectionBottomSheetKt, as InviteFriends and
                // CreateAiProfile.
                AiProfileSelectionBottomSheetKt.InviteFriends(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                AiProfileSelectionBottomSheetKt.CreateAiProfile(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Types 17 and 16 share SelfieTutorialKt, for selfieTutorial and productTutorial.
                SelfieTutorialKt.selfieTutorial(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                SelfieTutorialKt.productTutorial(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                WebSubscriptionButtons.WebSubscriptionNotLoggedIn(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Types 14 and 13 reach two header composables, for the settings screen and the
                // settings paywall dialog.
                SettingsScreenKt.settingsHeader(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                SettingsPaywallDialogKt.SettingsPaywallDialogHeader(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                AiProfileProcessingScreenKt.notificationButton(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Types 11, 10 and 9 all go to DailyBonusRewardDialogKt.
                DailyBonusRewardDialogKt.notifyButton(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Example: type 10 built with the second constructor makes no ReviewTrigger read
                // at construction. Its invoke calls errorPlaceholder with the captured content and
                // the adjusted mask.
                DailyBonusRewardDialogKt.errorPlaceholder(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                DailyBonusRewardDialogKt.dailyBonusRewardContent(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                ReportDialog.ReportSuccessfulDialog(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                // Static read kept for its class-initialisation side effect.
                final ReviewTriggerValue trigger = ReviewTrigger.value;
                // The read above runs on every replay of case 7, even if the constructor already
                // made it.
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                ReviewDialogKt.ReviewDialog(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Types 6 through 2 each reach a different holder: CyleDexDialogKt,
                // AiProfilesDialogKt, AIProfileTrainedDialogFragmentKt, ProfileScreenComponents
                // and ManageAiProfilesFragmentKt.
                CyleDexDialogKt.ProfileSharedAiProfileDialog(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                AiProfilesDialogKt.Header(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                AIProfileTrainedDialogFragmentKt.AIProfileTrainedDialogContent(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                ProfileScreenComponents.errorPlaceholder(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                ManageAiProfilesFragmentKt.DeleteButton(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Types 1 and 0 go to the two paywall helpers, Policies and LoginPaywallButton.
                PoliciesKt.Policies(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                // Like every branch, this one returns Unit because the Function2 contract needs an
                // object result.
                LoginPaywallButtonKt.LoginPaywallButton(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
