/*
 * Replays one of seven composable calls that take six arguments, acting as a Function2 of Composer
 * and changed mask. One constructor takes typed arguments for the limit-reached assistant message
 * and fixes the variant at 3. The other takes untyped slots plus an explicit variant. invoke
 * switches on the variant: 0 forwards to ComposableLambdaImpl.g with the caller's mask, 1 to 5
 * call the listed renderers, and any other value calls fa_2.f.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.MessageContent$ProcessingContent;
import app.domain.entities.Product;

import audio.SoundPlayer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2;

import app.chat.components.AssistantMessagesKt;

import app.core.CyleDexDialogKt;
import app.core.ProfileScreenComponents;

import dashboard.DashboardCell;
import dashboard.MagicCellItem;

import events.InviterData;

import handlers.Callbacks;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.layout.StateSetter;

import app.ui.magic.MagicOwner;

import app.sheet.AnimHost;
import app.sheet.AnimModel;
import app.sheet.AnimState;

import app.ui.ConfigWrapper;

public final class p_2 implements Function2 {

    // Selects which composable call this lambda performs.
    public final int x;

    /**
     * Receiver slot. Its type varies by variant, for example a Modifier for variants 4 and 5 but a
     * DashboardCell for the default branch.
     */
    public final Object X;

    public final Object Y;

    public final Object Z;

    public final Object n0;

    public final Object o0;

    public final Object p0;

    /**
     * Changed mask set by both constructors. Every non-zero variant sets its lowest bit before
     * passing it on.
     */
    public final int y;

    /**
     * Stores each argument in the slot that the variant 3 branch reads it from, so that branch's
     * casts match these parameter types.
     */
    public p_2(MessageContent$ProcessingContent $content, Product $activeSubscription, LocalDateTime $imageDateTime, Function0 $onSubscribeShown, Function0 $onElectricityShown, Function0 $onPerformAction, int $changed) {
        this.x = 3;
        this.X = $content;
        this.Y = $activeSubscription;
        this.Z = $imageDateTime;
        this.n0 = $onSubscribeShown;
        this.o0 = $onElectricityShown;
        this.p0 = $onPerformAction;
        this.y = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.x) {
            case 0:
                ComposableLambdaImpl txt = (ComposableLambdaImpl) this.X;
                // Only this branch uses invoke's changed argument and returns the callee's result
                // instead of Unit.
                return ComposableLambdaImpl.g(txt, this.Y, this.Z, this.n0, this.o0, this.p0, this.y, (Composer) composer, (Integer) changed);
            case 1:
                ProfileScreenComponents.generation((MagicOwner) this.X, (Function1) this.Y, (Function2) this.Z, (StateSetter) this.n0, (Function1) this.o0, (Function1) this.p0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            case 2:
                CyleDexDialogKt.InvitedAiProfilesDialog((InviterData) this.X, (ConfigWrapper) this.Y, (List) this.Z, (Function1) this.n0, (Function0) this.o0, (Function0) this.p0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            case 3:
                AssistantMessagesKt.LimitReachedAssistantMessage((MessageContent$ProcessingContent) this.X, (Product) this.Y, (LocalDateTime) this.Z, (Function0) this.n0, (Function0) this.o0, (Function0) this.p0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            case 4:
                // Here X holds the Modifier and comes first, whereas the default branch expects
                // the Modifier last, in p0.
                AnimHost.render((Modifier) this.X, (AnimModel) this.Y, (AnimState) this.Z, (SoundPlayer) this.n0, (Callbacks) this.o0, (Callbacks) this.p0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            case 5:
                fa_2.d((Modifier) this.X, (MagicCellItem) this.Y, (Function0) this.Z, (Function1) this.n0, (Function1) this.o0, (Function2) this.p0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            // Catches 6 and every other variant not listed above, including negative values.
            default:
                fa_2.f((DashboardCell) this.X, (Function0) this.Y, (Function0) this.Z, (Function2) this.n0, (Function0) this.o0, (Modifier) this.p0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor. Unlike the typed one, it lets the caller choose the variant, and the
     * slot types are checked only when invoke casts them.
     */
    public p_2(Object receiver, Object p1, Object p2, Object p3, Object p4, Object p5, int changed, int variant) {
        this.x = variant;
        this.X = receiver;
        this.Y = p1;
        this.Z = p2;
        this.n0 = p3;
        this.o0 = p4;
        this.p0 = p5;
        this.y = changed;
    }
}
