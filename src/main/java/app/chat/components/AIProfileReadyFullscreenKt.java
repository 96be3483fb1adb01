/*
 * Lays out one Compose screen: a root node, and inside it a content node. The content node holds a
 * header that passes onCustomize to Buttons.SmallIconButton, then AvatarImage, three resource
 * strings set with font weights, and a row node with one hc.f_2.a call per URL. After the content
 * node, Buttons.GradientButton is given onExplore. Each function follows the same Compose
 * restart-group order: fold change bits into a dirty mask, skip the body when nothing changed,
 * then register a lambda that reruns it with the same arguments. Nodes are emitted by hand (start,
 * create or reuse, write values, emit children, end), so starts and ends must stay balanced when
 * children are moved.
 */
package app.chat.components;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.valbeza.R;

import buttons.Buttons;
import columns.ColumnNodeSteps;
import lambdas.ReadyScreenLambdas;
import nodes.NodeSteps;
import rows.RowNodeSteps;
import slots.ModifierSlotContent;
import theme.AppColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AIProfileReadyFullscreenKt {

    /**
     * Neither onCustomize nor onExplore is invoked here; both are only forwarded to the button
     * calls, so click behaviour lives entirely with the caller.
     */
    public static final void AIProfileReadyFullscreenContent(String avatarImage, List imageUrls, Function0 onCustomize,
            Function0 onExplore, Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-1081370211);
        int dirty;
        // Each parameter owns three bits of changed and dirty: avatarImage bits 1-3, imageUrls
        // 4-6, onCustomize 7-9, onExplore 10-12. The composer is asked only when the caller left a
        // slot at zero, and it then records 4 for different or 2 for same in that slot.
        if ((changed & 6) == 0) {
            dirty = (current.changed(avatarImage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // changedInstance compares by identity, so a new list or lambda with equal contents
            // still counts as changed and prevents a skip.
            dirty |= current.changedInstance(imageUrls) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.changedInstance(onCustomize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= current.changedInstance(onExplore) ? 2048 : 1024;
        }
        // The mask 0x493 keeps the force bit and the same bit of each slot. If all four parameters
        // are same, dirty holds 2|16|128|1024 = 1170, the masked value equals 1170, and the body
        // may be skipped; any different parameter or a set force bit makes it run.
        if (current.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace calls run only while a trace is active; the string is only the label
                // recorded for this function.
                ComposerKt.traceEventStart(-1081370211, dirty, -1,
                        "com.example.app.screen.ai_profile.ready.AIProfileReadyFullscreenContent (AIProfileReadyFullscreen.kt:101)");
            }
            Modifier rootModifier = t1.r1_2.z(t1.r1_2.o(t1.n2_2.c));
            b3.j_2 horizontalAlignment = b3.d_2.v0;
            t1.c_2 verticalArrangement = t1.i_2.c;
            t1.a0_2 rootPolicy = t1.y_2.a(verticalArrangement, horizontalAlignment, current, 48);
            // The key hash, locals and materialized modifier are read just before each node
            // starts, so every one of the four nodes gets the values of its own position; the
            // content, header and row nodes repeat this read rather than reuse the root's.
            int rootKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap rootLocals = current.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = sm.b_2.t(current, rootModifier);
            b4.k_2 nodeConstructor = b4.l.b;
            // A node can only be emitted with an applier present; without one invalidApplier fails
            // before any node is started.
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            // On the first composition the node is created with nodeConstructor; on later passes
            // the node already at this position is reused, so the emission order here must not
            // change between passes.
            if (current.getInserting()) {
                current.createNode(nodeConstructor);
            } else {
                current.useNode();
            }
            Composer rootUpdater = Updater.constructor_impl(current);
            b4.j_2 setMeasurePolicy = b4.l.g;
            Updater.set_impl_2(rootUpdater, rootPolicy, setMeasurePolicy);
            b4.j_2 setLocals = b4.l.f;
            Updater.set_impl_2(rootUpdater, rootLocals, setLocals);
            Integer boxedRootHash = rootKeyHash;
            b4.j_2 setKeyHash = b4.l.j;
            // The policy and locals are written first, then the key hash and reconcile step, and
            // the modifier last; the nested nodes below keep this same sequence.
            Updater.init_impl_2(rootUpdater, boxedRootHash, setKeyHash);
            b4.i_2 reconcile = b4.l.k;
            Updater.reconcile_impl(rootUpdater, reconcile);
            b4.j_2 setModifier = b4.l.d;
            Updater.set_impl_2(rootUpdater, rootMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            Modifier contentModifier = n1.w1_2.h(new t1.m1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    n1.w1_2.d(current), 14);
            t1.a0_2 contentPolicy = t1.y_2.a(verticalArrangement, horizontalAlignment, current, 48);
            int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap contentLocals = current.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = sm.b_2.t(current, contentModifier);
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeConstructor);
            } else {
                current.useNode();
            }
            // The helper receives the setMeasurePolicy and setLocals objects read for the root
            // node; the key hash and modifier are then written just as for the root.
            Composer contentUpdater = ColumnNodeSteps.setColumnPolicy(current, contentPolicy, setMeasurePolicy,
                    contentLocals, setLocals);
            NodeSteps.setKeyHash(contentKeyHash, contentUpdater, setKeyHash, contentUpdater, reconcile);
            Updater.set_impl_2(contentUpdater, contentMaterialized, setModifier);
            b3.t_2 base = b3.t_2.a;
            Modifier headerModifier = t1.n2_2.e(t1.n2_2.d(base, 1.0F), 44);
            z3.x0_2 headerPolicy = t1.p_2.d(false, b3.d_2.x);
            int headerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap headerLocals = current.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = sm.b_2.t(current, headerModifier);
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeConstructor);
            } else {
                current.useNode();
            }
            Composer headerUpdater = NodeSteps.setBoxPolicy(current, headerPolicy, setMeasurePolicy, headerLocals,
                    setLocals);
            NodeSteps.setKeyHash(headerKeyHash, headerUpdater, setKeyHash, headerUpdater, reconcile);
            Updater.set_impl_2(headerUpdater, headerMaterialized, setModifier);
            float dp16 = 16;
            Modifier buttonModifier = t1.n2_2.m(t1.r1_2.y(base, dp16, 0.0F, 0.0F, 0.0F, 14), 34);
            b3.l headerAlignment = b3.d_2.Y;
            // dirty >> 6 & 0xe moves onCustomize's bits 7-9 into bits 1-3, the slot of
            // SmallIconButton's first argument; for example a different flag of 256 becomes 4.
            Buttons.SmallIconButton(onCustomize, t1.u_2.a.b(buttonModifier, headerAlignment), null, current,
                    dirty >> 6 & 0xe, 4);
            // Closes the header node, so AvatarImage, the texts and the row that follow are
            // children of the content node, not of the header.
            current.endNode();
            // dirty & 0xe hands over avatarImage's change bits unchanged, since it is also
            // AvatarImage's first parameter.
            AvatarImage(avatarImage, null, current, dirty & 0xe);
            t1.r1_2.e(t1.n2_2.e(base, dp16), current, 6);
            Modifier titleWidth = t1.n2_2.d(base, 1.0F);
            // Title and subtitle both pass this 68 to t1.r1_2.w, so changing it here changes both.
            float textSidePadding = 68;
            Modifier titleModifier = t1.r1_2.w(titleWidth, textSidePadding, 0.0F, 2);
            String title = bl.za_2.b(R.string.ai_profile_is_ready, current, 0);
            androidx.compose.ui.text.font.FontWeight titleWeight = q4.s_2.Z;
            long titleSize = a.a_2.p(21);
            long textColor = i3.y_2.f;
            ii.p_2.a(title, titleModifier, textColor, titleSize, 0L, titleWeight, null, 0, 3, 0, null, 0L, current,
                    1576368, 0, 7600);
            t1.r1_2.e(t1.n2_2.e(base, 4), current, 6);
            Modifier subtitleModifier = t1.r1_2.w(t1.n2_2.d(base, 1.0F), textSidePadding, 0.0F, 2);
            String subtitle = bl.za_2.b(R.string.ai_profile_ready_subtitle, current, 0);
            androidx.compose.ui.text.font.FontWeight subtitleWeight = q4.s_2.X;
            long subtitleSize = a.a_2.p(15);
            ii.p_2.a(subtitle, subtitleModifier, AppColors.SUBTITLE_TEXT, subtitleSize, 0L, subtitleWeight, null, 0, 3,
                    0, null, 0L, current, 1575984, 0, 7600);
            if (!(1.0F > 0.0)) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            t1.r1_2.e(new t1.m1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), current, 0);
            float dp24 = 24;
            Modifier sectionModifier = t1.r1_2.w(base, dp24, 0.0F, 2);
            ii.p_2.a(bl.za_2.b(R.string.see_what_you_can_create, current, 0), sectionModifier, textColor,
                    a.a_2.p(25), 0L, titleWeight, null, 0, 3, 0, null, 0L, current, 1576368, 0, 7600);
            t1.r1_2.e(t1.n2_2.e(base, dp24), current, 6);
            // imageModifier is built once, outside the loop, and the same object goes to every
            // image and to every slot lambda.
            Modifier imageModifier = n1.m.d(f3.g_2.b(t1.n2_2.e(t1.n2_2.q(base, 200), 320), c2.f_2.a(dp16)),
                    i3.y_2.c, i3.g0_2.b);
            Modifier rowModifier = n1.w1_2.e(t1.n2_2.d(base, 1.0F), n1.w1_2.d(current), false, false);
            t1.j2_2 rowPolicy = t1.i2_2.a(t1.i_2.g(12), b3.d_2.r0, current, 6);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = sm.b_2.t(current, rowModifier);
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeConstructor);
            } else {
                current.useNode();
            }
            Composer rowUpdater = RowNodeSteps.setRowPolicy(current, rowPolicy, setMeasurePolicy, rowLocals,
                    setLocals);
            NodeSteps.setKeyHash(rowKeyHash, rowUpdater, setKeyHash, rowUpdater, reconcile);
            Updater.set_impl_2(rowUpdater, rowMaterialized, setModifier);
            float dp40 = 40;
            t1.r1_2.e(t1.n2_2.q(base, dp40), current, 6);
            // The replace group brackets the loop so the composition stays consistent when
            // imageUrls grows or shrinks between passes; an empty list leaves only the two
            // t1.r1_2.e calls with 40 inside the row.
            current.startReplaceGroup(752993931);
            // The unchecked cast means a non-String element throws ClassCastException when it is
            // reached, and a null list throws NullPointerException.
            for (String imageUrl : (List<String>) imageUrls) {
                // Each iteration remembers a slot lambda that wraps the shared imageModifier
                // together with 13, and passes it to hc.f_2.a as the eighth argument.
                ComposableLambda slotContent = ComposableLambdaKt.rememberComposableLambda(700554995, true,
                        new ModifierSlotContent(imageModifier, 13), current, 54);
                hc.f_2.a(imageUrl, imageModifier, false, 0, z3.m.a, null, null, slotContent, current, 100687872,
                        236);
            }
            current.endReplaceGroup();
            t1.r1_2.e(t1.n2_2.q(base, dp40), current, 6);
            // Closes the row node; the t1.r1_2.e call with 20 that follows belongs to the content
            // node.
            current.endNode();
            t1.r1_2.e(t1.n2_2.e(base, 20), current, 6);
            // Closes the content node, so the gradient button below sits directly under the root
            // node.
            current.endNode();
            Modifier buttonWidth = t1.n2_2.q(base, 286);
            androidx.compose.ui.graphics.Brush.Companion brushCompanion = i3.t_2.Companion;
            i3.y_2[] gradientColors = new i3.y_2[2];
            // Both gradient stops are the same i3.y_2.f value that is also used as textColor.
            long gradientColor = i3.y_2.f;
            gradientColors[0] = new i3.y_2(gradientColor);
            gradientColors[1] = new i3.y_2(gradientColor);
            i3.m0_2 gradient = i3.s_2.a(brushCompanion, q10.x_2.j(gradientColors));
            float buttonVerticalPadding = 14;
            // dirty >> 9 & 0xe moves onExplore's bits 10-12 into GradientButton's first-argument
            // slot; for example 2048 becomes 4.
            Buttons.GradientButton(onExplore, buttonWidth, false, gradient,
                    new t1.b2_2(dp24, buttonVerticalPadding, dp24, buttonVerticalPadding), null, null,
                    ReadyScreenLambdas.exploreButtonContent, current, dirty >> 9 & 0xe | 0xc06c30, 100);
            // finishWithSpacer receives the composer after the button, and its boolean result
            // decides whether traceEventEnd runs.
            if (RowNodeSteps.finishWithSpacer(base, dp40, current, 6)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer jumps past this group and keeps the nodes from the last
            // run.
            current.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed. Otherwise the lambda
        // reruns this function with the same four arguments, and changed | 1 sets the force bit so
        // the rerun does not skip.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> {
                AIProfileReadyFullscreenContent(avatarImage, imageUrls, onCustomize, onExplore, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void AvatarImage(String url, Modifier modifier, Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-943752124);
        // The url slot is filled as in the main function, but the modifier slot (bits 4-6) is
        // always set to 0x30. Skipping therefore depends only on url and the force bit: url same
        // gives dirty = 2|0x30 = 50, and 50 & 0x13 = 18, so the body may skip.
        int dirty = ((changed & 6) == 0 ? changed | (current.changed(url) ? 4 : 2) : changed) | 0x30;
        Modifier appliedModifier;
        if (current.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-943752124, dirty, -1,
                        "com.example.app.screen.ai_profile.ready.AvatarImage (AIProfileReadyFullscreen.kt:206)");
            }
            float avatarSize = 100;
            // The executing branch builds from b3.t_2.a, not from the modifier argument.
            // appliedModifier holds whichever value the restart lambda passes back: b3.t_2.a after
            // a run, or the caller's modifier after a skip.
            appliedModifier = b3.t_2.a;
            Modifier boxModifier = t1.n2_2.m(appliedModifier, avatarSize);
            b3.l center = b3.d_2.x;
            z3.x0_2 boxPolicy = t1.p_2.d(false, center);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap boxLocals = current.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = sm.b_2.t(current, boxModifier);
            b4.k_2 nodeConstructor = b4.l.b;
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeConstructor);
            } else {
                current.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl(current);
            b4.j_2 setMeasurePolicy = b4.l.g;
            Updater.set_impl_2(boxUpdater, boxPolicy, setMeasurePolicy);
            b4.j_2 setLocals = b4.l.f;
            Updater.set_impl_2(boxUpdater, boxLocals, setLocals);
            Integer boxedHash = boxKeyHash;
            b4.j_2 setKeyHash = b4.l.j;
            Updater.init_impl_2(boxUpdater, boxedHash, setKeyHash);
            b4.i_2 reconcile = b4.l.k;
            Updater.reconcile_impl(boxUpdater, reconcile);
            b4.j_2 setModifier = b4.l.d;
            Updater.set_impl_2(boxUpdater, boxMaterialized, setModifier);
            // sizedModifier repeats the same call with 100 that built boxModifier, so the image
            // and its box get the same size argument.
            Modifier sizedModifier = t1.n2_2.m(appliedModifier, avatarSize);
            c2.e_2 avatarShape = c2.f_2.a;
            Modifier imageModifier = f3.g_2.b(sizedModifier, avatarShape);
            // Two slot lambdas are remembered under distinct keys around the same imageModifier,
            // with 14 and 15, and dirty & 0xe passes url's bits into hc.f_2.a's first slot.
            ComposableLambda firstSlot = ComposableLambdaKt.rememberComposableLambda(893973127, true,
                    new ModifierSlotContent(imageModifier, 14), current, 54);
            ComposableLambda secondSlot = ComposableLambdaKt.rememberComposableLambda(-871906476, true,
                    new ModifierSlotContent(imageModifier, 15), current, 54);
            hc.f_2.a(url, imageModifier, false, 0, z3.m.a, null, firstSlot, secondSlot, current,
                    dirty & 0xe | 0x6c06000, 108);
            // The badge node is started while the avatar box is still open, so it is a child of
            // that box, and it shares avatarShape with the image.
            Modifier badgeSize = t1.n2_2.m(appliedModifier, 42);
            b3.l badgeAlignment = b3.d_2.q0;
            t1.u_2 boxScope = t1.u_2.a;
            Modifier badgeModifier = n1.m.e(boxScope.b(badgeSize, badgeAlignment), 3, AppColors.BADGE_BORDER,
                    avatarShape);
            z3.x0_2 badgePolicy = t1.p_2.d(false, center);
            int badgeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap badgeLocals = current.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = sm.b_2.t(current, badgeModifier);
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeConstructor);
            } else {
                current.useNode();
            }
            Composer badgeUpdater = NodeSteps.setBoxPolicy(current, badgePolicy, setMeasurePolicy, badgeLocals,
                    setLocals);
            NodeSteps.setKeyHash(badgeKeyHash, badgeUpdater, setKeyHash, badgeUpdater, reconcile);
            Updater.set_impl_2(badgeUpdater, badgeMaterialized, setModifier);
            n3.b_2 badgeIcon = x7.c_2.v(2131231122, current, 0);
            long iconTint = i3.y_2.j;
            t2.g3_2.a(badgeIcon, null, boxScope.b(t1.n2_2.m(appliedModifier, 36), b3.d_2.Z), iconTint, current,
                    3128, 0);
            // traceEventEnd runs only when NodeSteps.finishNodes returns true.
            if (NodeSteps.finishNodes(current)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
            // After a skip the caller's modifier is kept, so the restart lambda passes back what
            // it received.
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> {
                AvatarImage(url, appliedModifier, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void DefaultAvatarImage(Modifier modifier, Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-805430762);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only modifier is checked: dirty & 3 equals 2 when it is reported same and the force bit
        // is clear, and only then may the body skip.
        if (current.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-805430762, dirty, -1,
                        "com.example.app.screen.ai_profile.ready.DefaultAvatarImage (AIProfileReadyFullscreen.kt:239)");
            }
            // dirty << 6 & 0x380 moves modifier's bits 1-3 into bits 7-9, the slot of the third
            // argument where modifier is passed; for example 4 becomes 256.
            n1.m.a(x7.c_2.v(R.drawable.ic_finetune, current, 0), null, modifier, null, null, 0.0F, null, current,
                    0x38 | dirty << 6 & 0x380, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> {
                DefaultAvatarImage(modifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
