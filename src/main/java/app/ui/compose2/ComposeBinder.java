/*
 * Captures the arguments for one of eight item or card composables and replays that call when
 * invoked with a Composer. Each target has the shape (object, boolean, callback, object, Composer,
 * mask). The three loosely typed fields payload, function and target are recast per branch, so
 * their meaning depends on type. For example, payload is a PaywallOffer in the default branch but
 * a CommunityStyle in case 6. The constructors only decide which argument lands in which field.
 * Correct behaviour relies on each type being built with field values of the kinds its branch
 * casts to.
 */
package app.ui.compose2;

import app.valbeza.paywall.MainPaywallSubscriptionKt;
import app.valbeza.paywall.ShotsSelectionPlaceholderKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.analytics.events.AIProfile;
import app.analytics.events.PaywallOffer;
import app.analytics.events.PaywallProduct;
import app.analytics.events.ProductInfo;

import app.core.AiProfilePhotoSelectionKt;
import app.core.GenerationKt;
import app.core.ManageAiProfilesFragmentKt;

import app.chat.components.GenerationApiSheetsKt;

import app.domain.entities.CommunityStyle;

import app.paywall4.PaywallScreenKt2;

import app.ui.magic.MagicItemArgs;

import com.google.android.gms.internal.mlkit_vision_face_bundled.da_2;

import java.util.List;

import p10.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBinder implements Function2
{
    /**
     * Mask from the original call. invoke sets bit 0x1 on it and passes it through
     * updateChangedFlags before replaying.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the second argument of every target composable.
     */
    public final boolean flag;
    /**
     * Recast in invoke: to Function0 in the default, 4 and 2 branches, and to Function1 in 6, 5,
     * 3, 1 and 0.
     */
    public final g_2 function;
    /**
     * Cast per branch: default PaywallOffer, 6 CommunityStyle, 5 ProductInfo, 4 AIProfile, 3
     * MagicItemArgs, 2 String, 1 List, 0 PaywallProduct.
     */
    public final Object payload;
    /**
     * Cast to Modifier in 6, 5, 2, 1 and 0, to Function0 in default and 4, and to Function2 in 3.
     */
    public final Object target;
    public final int type;

    /**
     * Always sets type 1, the SelectedShots branch. That branch casts target to Modifier, payload
     * to List and function to Function1, which matches exactly what this constructor receives.
     */
    public ComposeBinder(final Modifier target, final boolean flag, final List payload, final Function1 function, final int changedFlags) {
        this.type = 1;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
        this.function = function;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores a Modifier target and a Function1 callback. Only branches that cast target to
     * Modifier and function to Function1, namely 6, 5, 1 and 0, can run with it without a
     * ClassCastException.
     */
    public ComposeBinder(final Modifier target, final boolean flag, final Function1 function, final Object payload, final int changedFlags, final int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
        this.function = function;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for any branch. The caller must supply payload, function and target already of
     * the kinds the chosen type casts them to.
     */
    public ComposeBinder(final Object payload, final boolean flag, final g_2 function, final Object target, final int changedFlags, final int type) {
        this.type = type;
        this.payload = payload;
        this.flag = flag;
        this.function = function;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        // Each branch casts right before calling its composable. A wrong pairing of type and field
        // kinds therefore fails when invoke runs, not at construction.
        switch (this.type) {
            default: {
                final PaywallOffer paywallOffer = (PaywallOffer)this.payload;
                final Function0 action = (Function0)this.function;
                final Function0 targetAction = (Function0)this.target;
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                // Setting bit 0x1 forces the replayed call in Compose's changed mask. For example,
                // a saved mask of 4 becomes 5. updateChangedFlags then adjusts the per-argument
                // bits; every branch below repeats this step.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                // The argument order differs from one target to another. Here two callbacks follow
                // the flag. Cases 2 and 0 instead pass a Modifier last.
                PaywallScreenKt2.PaywallOfferItem(paywallOffer, this.flag, action, targetAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                final Modifier modifier = (Modifier)this.target;
                final Function1 onSelect = (Function1)this.function;
                final CommunityStyle communityStyle = (CommunityStyle)this.payload;
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                da_2.a(modifier, this.flag, onSelect, communityStyle, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                final Modifier modifier = (Modifier)this.target;
                final Function1 onSelect = (Function1)this.function;
                final ProductInfo productInfo = (ProductInfo)this.payload;
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                GenerationApiSheetsKt.generationApiItem(modifier, this.flag, onSelect, productInfo, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                final AIProfile aiProfile = (AIProfile)this.payload;
                final Function0 action = (Function0)this.function;
                final Function0 targetAction = (Function0)this.target;
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                ManageAiProfilesFragmentKt.AiProfileItem(aiProfile, this.flag, action, targetAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                final MagicItemArgs magicItemArgs = (MagicItemArgs)this.payload;
                final Function1 onSelect = (Function1)this.function;
                final Function2 content = (Function2)this.target;
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                // Case 3 is the only branch that passes a Function2 as its fourth argument.
                GenerationKt.failedGeneration(magicItemArgs, this.flag, onSelect, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                final String text = (String)this.payload;
                final Function0 action = (Function0)this.function;
                final Modifier modifier = (Modifier)this.target;
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                AiProfilePhotoSelectionKt.photoItem(text, this.flag, action, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Modifier modifier = (Modifier)this.target;
                final List list = (List)this.payload;
                final Function1 onSelect = (Function1)this.function;
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                // Unlike the other branches, SelectedShots takes its object argument third and its
                // callback fourth.
                ShotsSelectionPlaceholderKt.SelectedShots(modifier, this.flag, list, onSelect, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                final PaywallProduct paywallProduct = (PaywallProduct)this.payload;
                final Function1 onSelect = (Function1)this.function;
                final Modifier modifier = (Modifier)this.target;
                final Composer composer = (Composer)composerObject;
                ((Number)changedObject).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                MainPaywallSubscriptionKt.MainPaywallSubscription(paywallProduct, this.flag, onSelect, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
