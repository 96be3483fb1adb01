/*
 * Builds one composable step as a Function2 of Composer and flags, where kind selects between two
 * unrelated bodies filled by the two constructors. Kind 1 stores the arguments of a ca_2.b call
 * and replays them with the stored flags. Kind 0 emits a layout node and, inside it, three
 * children in order: a list driven by the shared holder with AiChatShareImagePage as page content,
 * a panel built from ShareControlsContent, and an aligned sheet built from
 * AiChatShareSheetContent. The generic fields carry different types per kind, so each cast in
 * invoke must stay in step with the constructor that fills it.
 */
package app.chat.share;

import android.net.Uri;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.domain.entities.CommunityStyle;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ca_2;

import app.layout.LayoutPointerLambda;

import app.feature.screens.SelectedRatesModifier;

import java.util.Collection;
import java.util.List;

import app.analytics.events.AiProfileState;
import app.analytics.events.RateModifiers;

import k1.b0_2;
import k1.s0_2;
import k1.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.a2_2;

import app.chat.message.ImageWatermarkState;
import app.chat.message.ProcessingState;

import app.viewer.BarcodeSpec;
import app.viewer.MessageTextParams;

import t1.j0_2;
import t1.n2_2;
import t1.r1_2;

import app.ui.magic.MagicItemState;
import app.ui.magic.MagicStyle;

import z1.d0_2;

import z3.x0_2;

public final class AiChatShareScreenContent implements Function2 {
    /**
     * Only 0 or 1 are ever set, and invoke treats every non-zero value as the replay case.
     */
    public final /* synthetic */ int kind;
    /**
     * In kind 0 this is the count compared against 1; in kind 1 it is the first flag word, which
     * gets bit 1 ORed in on replay.
     */
    public final int count;
    public final Object denary;
    public final boolean flag;
    public final Object ninth;
    public final Object octonary;
    public final Object primary;
    public final Object quaternary;
    public final Object quinary;
    public final Object secondary;
    public final Object senary;
    public final Object septenary;
    public final Function0 actionD;
    public final Function1 actionE;
    public final Object nonary;
    public final Object tertiary;
    public final Function0 actionF;
    public final Function1 actionG;
    public final Function0 actionA;
    public final Function0 actionB;
    public final Function0 actionC;
    public final Object extra;
    /**
     * In kind 0 this value is handed to AiChatShareImagePage and ShareControlsContent; in kind 1
     * it is the second flag word.
     */
    public final int offset;

    /**
     * function02 is stored in actionC and function03 in actionB. invoke passes actionA, actionC,
     * actionB in that order, so ca_2.b gets them back in constructor order.
     */
    public /* synthetic */ AiChatShareScreenContent(String str, Uri uri, String str2, boolean z, Integer num, MagicStyle magicStyle, CommunityStyle communityStyle, a2_2 a2State, MagicItemState magicItemState, SelectedRatesModifier selectedRatesModifier, RateModifiers rateModifiers, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Modifier modifier, int i, int i2) {
        this.kind = 1;
        this.primary = str;
        this.secondary = uri;
        this.tertiary = str2;
        this.flag = z;
        this.senary = num;
        this.nonary = magicStyle;
        this.quaternary = communityStyle;
        this.quinary = a2State;
        this.septenary = magicItemState;
        this.octonary = selectedRatesModifier;
        this.ninth = rateModifiers;
        this.actionE = function1;
        this.actionG = function12;
        this.actionA = function0;
        this.actionC = function02;
        this.actionB = function03;
        this.actionD = function04;
        this.actionF = function05;
        this.denary = function06;
        this.extra = modifier;
        this.count = i;
        this.offset = i2;
    }

    /**
     * primary receives the list holder that invoke later reads as d0_2. The trailing Function2
     * goes into extra and is handed on to ShareControlsContent.
     */
    public /* synthetic */ AiChatShareScreenContent(int i, z1.b_2 listHolder, boolean z, List list, MutableState mutableState, State state, State state2, MutableState mutableState2, int i2, ProcessingState processingState, ImageWatermarkState imageWatermarkState, Function0 function0, Function1 function1, MutableState mutableState3, AiProfileState aiProfileState, Function0 function02, Function1 function12, Function1 function13, Function0 function03, Function0 function04, Function0 function05, Function2 function2) {
        this.kind = 0;
        this.count = i;
        this.primary = listHolder;
        this.flag = z;
        this.secondary = list;
        this.tertiary = mutableState;
        this.quaternary = state;
        this.quinary = state2;
        this.senary = mutableState2;
        this.offset = i2;
        this.septenary = processingState;
        this.octonary = imageWatermarkState;
        this.actionA = function0;
        this.actionE = function1;
        this.nonary = mutableState3;
        this.denary = aiProfileState;
        this.actionC = function02;
        this.actionG = function12;
        this.ninth = function13;
        this.actionB = function03;
        this.actionD = function04;
        this.actionF = function05;
        this.extra = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        switch (this.kind) {
            case 0:
                d0_2 listHolder = (d0_2) this.primary;
                List list = (List) this.secondary;
                MutableState mutableState = (MutableState) this.tertiary;
                State state = (State) this.quaternary;
                State state2 = (State) this.quinary;
                MutableState mutableState2 = (MutableState) this.senary;
                ProcessingState processingState = (ProcessingState) this.septenary;
                ImageWatermarkState imageWatermarkState = (ImageWatermarkState) this.octonary;
                MutableState mutableState3 = (MutableState) this.nonary;
                AiProfileState aiProfileState = (AiProfileState) this.denary;
                Function1 function1 = (Function1) this.ninth;
                Function2 function2 = (Function2) this.extra;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The first argument is true unless the low two bits equal 2, and bit 1 forces
                // execution. Example: changed 2 gives false with no force bit, so the body may be
                // skipped; changed 0 or 3 gives true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tracing start is guarded by the same check as the traceEventEnd below, so
                    // begin and end stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(812129812, changed, -1, "app.valbeza.screen.chat.components.viewer.AiChatShareScreen.<anonymous> (AiChatShareScreen.kt:353)");
                    }
                    // The same n2_2.c value is reused as the base modifier for the container, the
                    // list and the control panel.
                    j0_2 clickableModifier = n2_2.c;
                    x0_2 measurePolicy = t1.p_2.d(false, b3.d_2.x);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = sm.b_2.t(composer, clickableModifier);
                    b4.m.a.getClass();
                    b4.k_2 nodeFactory = b4.l.b;
                    // Emitting a node requires an applier, so invalidApplier is called before
                    // startReusableNode when none is present.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // A new node is created only while inserting; on later passes the existing
                    // node is reused. Either path must be closed by the endNode after the last
                    // child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each Updater call writes one property of the current node through the b4.l
                    // setter paired with it: measure policy, locals, key hash, then the
                    // materialized modifier.
                    Composer updater = Updater.constructor_impl(composer);
                    Updater.set_impl_2(updater, measurePolicy, b4.l.g);
                    Updater.set_impl_2(updater, currentCompositionLocalMap, b4.l.f);
                    Updater.init_impl_2(updater, compositeKeyHash, b4.l.j);
                    Updater.reconcile_impl(updater, b4.l.k);
                    Updater.set_impl_2(updater, materializedModifier, b4.l.d);
                    int i3 = this.count;
                    // Example: a count of 3, mutableState false, and neither state holding
                    // IN_PROGRESS gives true. A count of 1, a true mutableState, or either value
                    // being IN_PROGRESS gives false. The result is passed to lr.b_2.a.
                    if (i3 > 1 && !((Boolean) mutableState.getValue()).booleanValue() && ((MessageTextParams) state.getValue()) != MessageTextParams.IN_PROGRESS && ((BarcodeSpec) state2.getValue()) != BarcodeSpec.IN_PROGRESS) {
                        z = true;
                    } else {
                        z = false;
                    }
                    Unit unit = Unit.INSTANCE;
                    // The handler is built only when the slot is still empty, on the first
                    // composition, and then reused, so the pointer modifier receives the same
                    // instance on every pass.
                    Object value = composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = new LayoutPointerLambda(mutableState2, 9);
                        composer.updateRememberedValue(value);
                    }
                    int i = this.offset;
                    // The first child is built over listHolder, with its page content wrapped in a
                    // remembered composable lambda under a fixed key. That lambda captures the
                    // page offset, both processing and watermark states, and actionA and actionE.
                    lr.b_2.a(listHolder, v3.j0_2.b(clickableModifier, unit, (PointerInputEventHandler) value), null, null, 0, 0.0f, null, null, z, null, null, null, ComposableLambdaKt.rememberComposableLambda(816535835, true, new AiChatShareImagePage(i, processingState, imageWatermarkState, listHolder, this.actionA, this.actionE, mutableState, mutableState3), composer, 54), composer, 0, 24576, 16124);
                    boolean flag = this.flag;
                    // The second child is shown only while flag is false. It receives the same
                    // state and state2 that were read for z.
                    b0_2.b(!flag, clickableModifier, s0_2.c(null, 3), s0_2.d(null, 3), null, ComposableLambdaKt.rememberComposableLambda(-1138183054, true, new ShareControlsContent(aiProfileState, list, this.actionC, this.actionG, listHolder, function1, this.actionB, this.actionD, i, this.actionF, function2, state, state2), composer, 54), composer, 200112, 16);
                    // The third child needs flag to be false and more than one page. Example: a
                    // count of 1 hides it even when flag is false.
                    boolean visible = !flag && i3 > 1;
                    k1.x0_2 shape = s0_2.c(null, 3);
                    y0_2 border = s0_2.d(null, 3);
                    b3.l alignment = b3.d_2.p0;
                    Modifier modifier = r1_2.o(t1.u_2.a.b(b3.t_2.a, alignment));
                    Collection collection = (Collection) list;
                    // The fourth numeric argument is 124 when list is a non-empty collection and
                    // 24 when it is null or empty; the null check runs before isEmpty.
                    b0_2.b(visible, r1_2.y(modifier, 0.0f, 0.0f, 0.0f, collection != null && !collection.isEmpty() ? 124 : 24, 7), shape, border, null, ComposableLambdaKt.rememberComposableLambda(529917993, true, new AiChatShareSheetContent(listHolder, i3), composer, 54), composer, 200064, 16);
                    // Closes the node opened by startReusableNode, so the three children emitted
                    // above belong to it.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when nothing changed and no force bit is set; the previous output of
                    // this group is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                // The casts mirror the kind 1 constructor field by field, and count gets bit 1
                // ORed in before updateChangedFlags.
                ca_2.b((String) this.primary, (Uri) this.secondary, (String) this.tertiary, this.flag, (Integer) this.senary, (MagicStyle) this.nonary, (CommunityStyle) this.quaternary, (a2_2) this.quinary, (MagicItemState) this.septenary, (SelectedRatesModifier) this.octonary, (RateModifiers) this.ninth, this.actionE, this.actionG, this.actionA, this.actionC, this.actionB, this.actionD, this.actionF, (Function0) this.denary, (Modifier) this.extra, composer2, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), RecomposeScopeImplKt.updateChangedFlags(this.offset));
                return Unit.INSTANCE;
        }
    }
}
