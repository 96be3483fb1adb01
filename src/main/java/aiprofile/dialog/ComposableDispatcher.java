/*
 * Packs the arguments of one composable call into a Function2 of (Composer, Integer) so the call
 * can be run again later. The kind field picks which of thirteen composables invoke runs, and the
 * two untyped slots arg1 and arg2 hold that composable's value and its callback. Each constructor
 * fills the slots in its own order, so the case that reads them must match the constructor that
 * built the object. invoke ignores the incoming changed value and passes the stored flags instead,
 * with bit 0 set and run through updateChangedFlags. It then returns Unit.
 */
package aiprofile.dialog;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.events.AIProfile;
import app.analytics.events.Balance2;
import app.analytics.events.RateModifier;

import app.chat.components.ConfigSourceSheet;
import app.chat.components.IdentityBottomSheetKt;

import app.config.ConfigSourceItem;

import app.core.AiProfilesDialogKt;
import app.core.CyleDexDialogKt;
import app.core.RateModifiersBottomSheetKt;

import app.debug.ViewportHost;

import app.domain.entities.CommunityStyle;
import app.domain.entities.Tag;

import app.identity.DemographicType;

import app.share.ShareItem;

import app.textselection.ConfigSource;

import tags.TagChips;

import app.viewer.MessageTextParams;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ca_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.fd_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ia_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z0_2;

import f20.n_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.sheet.a6_2;

public final class ComposableDispatcher implements Function2 {
    /**
     * Each case casts arg1 and arg2 to the types it expects. A mismatch between kind and what was
     * stored throws ClassCastException on the first invoke, not at construction.
     */
    public final Object arg1;
    public final Object arg2;
    /**
     * Passed to every case's composable, at the position each callee expects: first for kinds 0,
     * 4, 5, 7 and 11, third for kind 8, and second for the rest.
     */
    public final boolean enabled;
    /**
     * The changed mask captured at construction. invoke forwards it as flags | 1 through
     * updateChangedFlags, so for example flags 6 becomes 7 before that call.
     */
    public final int flags;
    /**
     * Values 0 to 11 select a named case. Any other value, negative ones included, falls to the
     * default case, which casts arg1 to String.
     */
    public final int kind;

    /**
     * The first object goes to arg2 and the second to arg1. This matches kinds whose callee takes
     * the arg2 value before the arg1 value, such as kind 0 (onClick, then claimSource), kind 4
     * (item, then source) and kind 5 (params, then callback).
     */
    public ComposableDispatcher(boolean enabled, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.arg2 = first;
        this.arg1 = second;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Function0 onClick = (Function0) this.arg2;
                n_2 claimSource = (n_2) this.arg1;
                ((Integer) changed).intValue();
                AiProfilesDialogKt.SelectableAiProfileRow(this.enabled, onClick, claimSource, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                RateModifier rateModifier = (RateModifier) this.arg2;
                Function1 onRateModifierChange = (Function1) this.arg1;
                ((Integer) changed).intValue();
                RateModifiersBottomSheetKt.RateModifierValue(rateModifier, this.enabled, onRateModifierChange, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                AIProfile aiProfile = (AIProfile) this.arg1;
                Function0 onProfileClick = (Function0) this.arg2;
                ((Integer) changed).intValue();
                CyleDexDialogKt.InvitedAiProfile(aiProfile, this.enabled, onProfileClick, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                DemographicType demographicType = (DemographicType) this.arg2;
                Function1 onDemographicChange = (Function1) this.arg1;
                ((Integer) changed).intValue();
                IdentityBottomSheetKt.IdentityValue(demographicType, this.enabled, onDemographicChange, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ConfigSourceItem configSourceItem = (ConfigSourceItem) this.arg2;
                ConfigSource configSource = (ConfigSource) this.arg1;
                ((Integer) changed).getClass();
                ConfigSourceSheet.ConfigSourceOption(this.enabled, configSourceItem, configSource, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                MessageTextParams messageTextParams = (MessageTextParams) this.arg2;
                Function1 messageCallback = (Function1) this.arg1;
                ((Integer) changed).intValue();
                z0_2.h(this.enabled, messageTextParams, messageCallback, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Uri uri = (Uri) this.arg1;
                Function0 onUriClick = (Function0) this.arg2;
                ((Integer) changed).getClass();
                m1_2.a(uri, this.enabled, onUriClick, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                a6_2 toolbarContent = (a6_2) this.arg2;
                Function2 content = (Function2) this.arg1;
                ((Integer) changed).getClass();
                // Kind 7 calls a method on the stored object itself rather than a static function,
                // so arg2 must hold an a6_2 instance and arg1 any Function2.
                toolbarContent.b(this.enabled, content, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                CommunityStyle communityStyle = (CommunityStyle) this.arg1;
                Function0 onStyleClick = (Function0) this.arg2;
                ((Integer) changed).intValue();
                // Only this case passes enabled after the callback, matching the parameter order
                // of the dedicated CommunityStyle constructor.
                ca_2.d(communityStyle, onStyleClick, this.enabled, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                ShareItem shareItem = (ShareItem) this.arg1;
                Function0 onShareClick = (Function0) this.arg2;
                ((Integer) changed).intValue();
                ia_2.c(shareItem, this.enabled, onShareClick, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                Tag tag = (Tag) this.arg2;
                Function1 onTagClick = (Function1) this.arg1;
                ((Integer) changed).intValue();
                TagChips.tagChip(tag, this.enabled, onTagClick, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                Balance2 balance = (Balance2) this.arg1;
                Function0 onBalanceClick = (Function0) this.arg2;
                ((Integer) changed).intValue();
                fd_2.a(this.enabled, balance, onBalanceClick, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for any kind outside 0 to 11, with arg1 holding the text and arg2 the
            // Function0.
            default:
                String text = (String) this.arg1;
                Function0 onTextClick = (Function0) this.arg2;
                ((Integer) changed).intValue();
                ViewportHost.SubscriptionOption(text, this.enabled, onTextClick, (androidx.compose.runtime.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 11 and stores balance in arg1 and onClick in arg2, the slots case 11 reads.
     */
    public ComposableDispatcher(boolean enabled, Balance2 balance, Function0 onClick,
            int flags) {
        this.kind = 11;
        this.enabled = enabled;
        this.arg1 = balance;
        this.arg2 = onClick;
        this.flags = flags;
    }

    /**
     * Stores value in arg1 and the Function0 in arg2, the layout read by kinds 2, 6, 9 and the
     * default case. When the callback is statically a Function0, Java picks this constructor over
     * the Function overload below, because Function0 is the more specific type.
     */
    public ComposableDispatcher(Object value, boolean enabled, Function0 onClick, int flags,
            int kind) {
        this.kind = kind;
        this.arg1 = value;
        this.enabled = enabled;
        this.arg2 = onClick;
        this.flags = flags;
    }

    /**
     * Stores value in arg2 and the callback in arg1, the layout read by kinds 1, 3, 5, 7 and 10. A
     * callback typed as Function1 or Function2 can only reach this constructor.
     */
    public ComposableDispatcher(Object value, boolean enabled, Function callback, int flags,
            int kind) {
        this.kind = kind;
        this.arg2 = value;
        this.enabled = enabled;
        this.arg1 = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind to 8 and mirrors case 8's argument order, with enabled coming after the callback.
     */
    public ComposableDispatcher(CommunityStyle communityStyle, Function0 onClick, boolean enabled,
            int flags) {
        this.kind = 8;
        this.arg1 = communityStyle;
        this.arg2 = onClick;
        this.enabled = enabled;
        this.flags = flags;
    }
}
