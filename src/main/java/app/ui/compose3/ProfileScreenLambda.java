/*
 * Packs five call targets into one Function2 over a Composer and an int, with the branch fixed by
 * a kind value that each constructor sets. Six Object slots and two int fields carry each branch's
 * arguments, so a slot's type depends on kind and invoke casts it back. Kind 0 lays out the
 * edit-profile form inline: a nested node with an action button and edit_profile text, two
 * EditField calls bound to MutableState values, a textButton with a remembered click lambda, and
 * an extra node when the state is a PaywallContent. Kinds 1 to 4 call another function with the
 * stored arguments and forced changed flags.
 */
package app.ui.compose3;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.analytics.events.UserProfile;

import app.chat.components.AssistantMessagesKt;

import app.core.EditProfileFieldsKt;
import app.core.StringResources;

import app.domain.entities.MessageContent.ProcessingContent;

import app.valbeza.paywall.ActionButton2;

import app.layout.StateSetter;

import app.ui.holder.Utils;

import app.util4.AppUtils;

import app.viewer.MessageTextParams;

import analytics.OnboardingUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.w1_2;

import t1.n2_2;
import t1.z2;

import app.sheet.k5_2;
import app.sheet.t5_2;

public final class ProfileScreenLambda implements Function2 {

    // Selects which composable invoke() renders or calls
    public final int kind;

    /**
     * Holds an EditProfileState in kind 0, a ProcessingContent in kinds 1 and 2, a Modifier in
     * kind 3 and a Function2 in kind 4.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * In kind 0 this goes to the username EditField; in kinds 1 to 4 it is a plain int argument of
     * the callee.
     */
    public final int flags;

    /**
     * Kind 0 hands it to the second EditField; the other kinds OR in bit 0 and pass it through
     * updateChangedFlags as the callee's changed flags.
     */
    public final int changedFlags;

    /**
     * The only kind 0 constructor: i reaches the first EditField, i2 the second, and the two
     * MutableState values back those two fields.
     */
    public ProfileScreenLambda(EditProfileState state, int i, int i2, Function1 function1, UserProfile userProfile, Function0 function0, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.first = state;
        this.flags = i;
        this.changedFlags = i2;
        this.second = function1;
        this.third = userProfile;
        this.fourth = function0;
        this.fifth = mutableState;
        this.sixth = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts its slots back to the types stored by the matching constructor, so a
        // mismatch shows up only here, as a ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // When bits 0 and 1 of the changed value equal 2 and the composer may skip, the
                // whole form is skipped; otherwise the body runs.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1454446374, intValue, -1, "app.valbeza.screen.profile.EditProfileScreen.<anonymous> (EditProfileProfileScreenFragment.kt:107)");
                    }
                    b3.t_2 modifierCompanion = b3.t_2.a;
                    Modifier modifierStart = t1.r1_2.o(t1.r1_2.z(w1_2.h(n2_2.d(t1.r1_2.w(modifierCompanion, 16.0F, 0.0F, 2), 1.0F), w1_2.d(composer), 14)));
                    t1.a0_2 measurePolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0);
                    // The composite key hash is written to the node through init_impl_2, so it is
                    // applied only when the node is first initialised, not on every recomposition.
                    int iHashCodeLong = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierRememberResolvedModifier = AppUtils.rememberResolvedModifier(composer, modifierStart);
                    b4.k_2 composeNodeFactory = b4.l.b;
                    // A null applier means no node can be attached, so invalidApplier is called
                    // before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // When inserting, a new node is created from the factory; on recomposition the
                    // existing node at this position is reused instead.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Sets the measure policy and composition locals, initialises the key hash,
                    // reconciles, then applies the resolved modifier; the same setters are reused
                    // for the later nodes.
                    Composer columnUpdater = Updater.constructor_impl(composer);
                    b4.j_2 measurePolicySetter = b4.l.g;
                    Updater.set_impl_2(columnUpdater, measurePolicy, measurePolicySetter);
                    b4.j_2 nodeSetter = b4.l.f;
                    Updater.set_impl_2(columnUpdater, currentCompositionLocalMap, nodeSetter);
                    b4.j_2 nodeSetter2 = b4.l.j;
                    Updater.init_impl_2(columnUpdater, Integer.valueOf(iHashCodeLong), nodeSetter2);
                    b4.i_2 composeNodeReconciler = b4.l.k;
                    Updater.reconcile_impl(columnUpdater, composeNodeReconciler);
                    b4.j_2 nodeSetter3 = b4.l.d;
                    Updater.set_impl_2(columnUpdater, modifierRememberResolvedModifier, nodeSetter3);
                    // The next node is nested inside the first, because the first has not been
                    // ended yet; it holds the action button and the edit_profile text.
                    Modifier modifierFillMaxWidth = n2_2.d(modifierCompanion, 1.0F);
                    z3.x0_2 measurePolicyBoxMeasurePolicy = t1.p_2.d(false, b3.d_2.x);
                    int iHashCodeLong2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierRememberResolvedModifier2 = AppUtils.rememberResolvedModifier(composer, modifierFillMaxWidth);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The Utils helpers bundle the same set, init and reconcile sequence that is
                    // written out inline for the first node.
                    Composer headerUpdater = Utils.createUpdater(composer, measurePolicyBoxMeasurePolicy, measurePolicySetter, currentCompositionLocalMap2, nodeSetter);
                    Utils.initAndReconcile(iHashCodeLong2, headerUpdater, nodeSetter2, headerUpdater, composeNodeReconciler);
                    Updater.set_impl_2(headerUpdater, modifierRememberResolvedModifier2, nodeSetter3);
                    t1.u_2 alignmentModifiers = t1.u_2.a;
                    ActionButton2.actionButton((Function0) this.fourth, alignmentModifiers.b(modifierCompanion, b3.d_2.Y), null, composer, 0, 4);
                    String strStringResource = StringResources.stringResource(app.valbeza.R.string.edit_profile, composer, 0);
                    OnboardingUi.appText(strStringResource, alignmentModifiers.b(modifierCompanion, b3.d_2.Z), i3.y_2.f, a.a_2.p(24), 0L, q4.s_2.Y, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8112);
                    // Closes the nested node, so what follows is emitted into the first node.
                    composer.endNode();
                    t1.r1_2.e(n2_2.e(modifierCompanion, 24.0F), composer, 6);
                    String strStringResource2 = StringResources.stringResource(app.valbeza.R.string.username, composer, 0);
                    String str = (String) ((MutableState) this.fifth).getValue();
                    MutableState mutableState = (MutableState) this.fifth;
                    // On first composition rememberedValue returns the Empty marker, so a
                    // StateSetter is built once and stored; later recompositions get the same
                    // instance back.
                    Object objRememberedValue = composer.rememberedValue();
                    Object obj = Composer.Companion.getEmpty();
                    if (objRememberedValue == obj) {
                        objRememberedValue = new StateSetter(mutableState, 2);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // flags goes in as the int argument and the remembered StateSetter as the
                    // Function1.
                    EditProfileFieldsKt.EditField(strStringResource2, str, this.flags, (Function1) objRememberedValue, composer, 3072);
                    t1.r1_2.e(n2_2.e(modifierCompanion, 16.0F), composer, 6);
                    String strStringResource3 = StringResources.stringResource(app.valbeza.R.string.instagram, composer, 0);
                    String str2 = (String) ((MutableState) this.sixth).getValue();
                    MutableState mutableState2 = (MutableState) this.sixth;
                    Object objRememberedValue2 = composer.rememberedValue();
                    // Reuses the Empty marker read above; this setter is built with 3 where the
                    // first used 2.
                    if (objRememberedValue2 == obj) {
                        objRememberedValue2 = new StateSetter(mutableState2, 3);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    // Mirrors the username field, bound to the sixth slot's state and given
                    // changedFlags as its int argument.
                    EditProfileFieldsKt.EditField(strStringResource3, str2, this.changedFlags, (Function1) objRememberedValue2, composer, 3072);
                    t1.r1_2.e(n2_2.e(modifierCompanion, 24.0F), composer, 6);
                    // A non-short-circuit | makes both comparisons run every time, keeping the
                    // composer's remembered slots aligned; with || the second check would be
                    // skipped whenever the first is true.
                    boolean zChanged = composer.changed(this.second) | composer.changedInstance(this.third);
                    Object objRememberedValue3 = composer.rememberedValue();
                    // The ClickActionLambda is rebuilt only when the second or third slot changed
                    // or nothing is stored yet; the two MutableState slots are not compared.
                    if (zChanged || objRememberedValue3 == obj) {
                        objRememberedValue3 = new ClickActionLambda(0, (Function1) this.second, (UserProfile) this.third, (MutableState) this.fifth, (MutableState) this.sixth);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    ActionButton2.textButton((Function0) objRememberedValue3, n2_2.d(modifierCompanion, 1.0F), false, null, null, null, null, EmptyPreviews.emptyStatePreview, composer, 12582960, 124);
                    // Ends the first node, so anything emitted after this is its sibling.
                    composer.endNode();
                    // Distinct group keys for the two branches let the composer tell them apart,
                    // so switching between PaywallContent and other states replaces the group
                    // instead of reusing mismatched slots.
                    if (((EditProfileState) this.first) instanceof PaywallContent) {
                        composer.startReplaceGroup(1784000102);
                        t1.j0_2 modifier = n2_2.c;
                        z3.x0_2 measurePolicyBoxMeasurePolicy2 = t1.p_2.d(false, b3.d_2.x);
                        int iHashCodeLong3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierRememberResolvedModifier3 = AppUtils.rememberResolvedModifier(composer, modifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer loadingUpdater = Utils.createUpdater(composer, measurePolicyBoxMeasurePolicy2, measurePolicySetter, currentCompositionLocalMap3, nodeSetter);
                        Utils.initAndReconcile(iHashCodeLong3, loadingUpdater, nodeSetter2, loadingUpdater, composeNodeReconciler);
                        Updater.set_impl_2(loadingUpdater, modifierRememberResolvedModifier3, nodeSetter3);
                        k5_2.a(alignmentModifiers.b(modifierCompanion, b3.d_2.Z), i3.y_2.f, 0.0F, 0L, 0, 0.0F, composer, 48, 60);
                        composer.endNode();
                    } else {
                        // An empty group: nothing is emitted for other states, but a group is
                        // still opened so that endReplaceGroup below has a match.
                        composer.startReplaceGroup(1777423452);
                    }
                    composer.endReplaceGroup();
                    // Closes the trace started at the top of this branch; both calls are guarded
                    // by the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                // The constructor stored function0 in fourth and function02 in third, so passing
                // fourth then third restores the constructor's parameter order.
                AssistantMessagesKt.PaymentRequiredAssistantMessage((ProcessingContent) this.first, (String) this.second, this.flags, (Function0) this.fourth, (Function0) this.third, (Function0) this.fifth, (Modifier) this.sixth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                // third and second are read in that order, undoing the swap made in the
                // constructor, so the arguments arrive as they were given.
                AssistantMessagesKt.MultiContentMessage((ProcessingContent) this.first, this.flags, (MessageTextParams) this.third, (Function1) this.second, (Function1) this.fourth, (Function2) this.fifth, (Modifier) this.sixth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                // Kind 3 forwards the slots in order, with flags placed between the fourth and
                // fifth slots.
                t1.p0_2.b((Modifier) this.first, (t1.f_2) this.second, (t1.h_2) this.third, (b3.f_2) this.fourth, this.flags, (t1.v0_2) this.fifth, (f20.n_2) this.sixth, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                // Kind 4 leads with flags, then slots first to sixth, with the forced changed
                // flags last.
                t5_2.b(this.flags, (Function2) this.first, (f20.n_2) this.second, (Function2) this.third, (Function2) this.fourth, (z2) this.fifth, (Function2) this.sixth, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 4; the int i is stored in flags and forwarded first by invoke.
     */
    public ProfileScreenLambda(int i, Function2 function2, f20.n_2 content, Function2 function22, Function2 function23, z2 insets, Function2 function24, int i2) {
        this.kind = 4;
        this.flags = i;
        this.first = function2;
        this.second = content;
        this.third = function22;
        this.fourth = function23;
        this.fifth = insets;
        this.sixth = function24;
        this.changedFlags = i2;
    }

    /**
     * Sets kind 1 and stores function0 in fourth and function02 in third, an order that invoke
     * reverses when calling PaymentRequiredAssistantMessage.
     */
    public ProfileScreenLambda(ProcessingContent processingContent, String str, int i, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i2) {
        this.kind = 1;
        this.first = processingContent;
        this.second = str;
        this.flags = i;
        this.fourth = function0;
        this.third = function02;
        this.fifth = function03;
        this.sixth = modifier;
        this.changedFlags = i2;
    }

    /**
     * Sets kind 2, placing messageTextParams in third and the first Function1 in second.
     */
    public ProfileScreenLambda(ProcessingContent processingContent, int i, MessageTextParams messageTextParams, Function1 function1, Function1 function12, Function2 function2, Modifier modifier, int i2) {
        this.kind = 2;
        this.first = processingContent;
        this.flags = i;
        this.third = messageTextParams;
        this.second = function1;
        this.fourth = function12;
        this.fifth = function2;
        this.sixth = modifier;
        this.changedFlags = i2;
    }

    /**
     * Sets kind 3, storing every argument in declaration order across the slots.
     */
    public ProfileScreenLambda(Modifier modifier, t1.f_2 horizontalArrangement, t1.h_2 verticalArrangement, b3.f_2 alignment, int i, t1.v0_2 flowRowOverflow, f20.n_2 content, int i2) {
        this.kind = 3;
        this.first = modifier;
        this.second = horizontalArrangement;
        this.third = verticalArrangement;
        this.fourth = alignment;
        this.flags = i;
        this.fifth = flowRowOverflow;
        this.sixth = content;
        this.changedFlags = i2;
    }
}
