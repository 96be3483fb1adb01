/*
 * Implements one Function3 whose invoke picks one of four bodies by caseIndex, using captured and
 * selected from construction and three caller-supplied arguments. Case 0 consumes a value from the
 * composer, remembers a block keyed on that value, function and selected, and returns the result
 * of applying that block to the modifier. Cases 1 and the else branch emit nested layout nodes: an
 * outer node, an inner node with title and description text, and, when selected is true, a
 * trailing icon. Case 1 adds a badge for pro entries and omits the description when it is null.
 * Case 2 measures p2 with p3 and returns the result of u0. In every composer case, each opened
 * group or node must be closed by its matching end call, in reverse order of opening.
 */
package app.textselection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import app.domain.entities.CommunityStyle
import app.valbeza.R

import components.ProBadge

import models.GenerationApi

/**
 * Several composable lambdas sharing one class; [caseIndex] selects which body runs.
 */
class SheetItemLambda(
    val captured: Any,
    val selected: Boolean,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the same three values with selected first and passes them to the primary constructor
     * unchanged, so either argument order builds an identical instance.
     */
    constructor(selected: Boolean, captured: Any, caseIndex: Int) : this(captured, selected, caseIndex)

    /**
     * Each branch casts its arguments and captured to the types it expects. A mismatched argument,
     * or a captured value of the wrong type for caseIndex, throws ClassCastException at the cast.
     * Any caseIndex other than 0, 1 or 2 falls into the last branch. Cases 0 and 2 return a
     * computed value; the other two return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once and used as the start of every modifier chain in case 1 and the else branch;
        // cases 0 and 2 never use it.
        val base = b3.t_2.a
        return when (caseIndex) {
            0 -> {
                val function = captured as Function0<*>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The replace group opened here is closed by the endReplaceGroup after the
                // remembered block is applied. Trace start and end are guarded by the same
                // isTraceInProgress check, so they stay paired.
                composer.startReplaceGroup(-196777734)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -196777734,
                        intValue,
                        -1,
                        "androidx.compose.foundation.text.selection.drawSelectionHandle.<anonymous> (AndroidSelectionHandles.android.kt:129)",
                    )
                }
                val color = (composer.consume(o2.d1_2.a) as o2.c1_2).a
                // Uses or rather than || so all three changed calls always run. Each call records
                // its argument in the composer, and skipping one would misalign the stored values
                // compared on the next recomposition.
                val invalid = composer.changed(color) or composer.changed(function) or composer.changed(selected)
                var block = composer.rememberedValue()
                // Rebuilds the block on the first composition, when rememberedValue returns
                // Composer.Empty, or when any input changed. Otherwise the stored instance is
                // reused. Storing it right away lets later recompositions with the same color,
                // function and selected skip the allocation.
                if (invalid || block == Composer.Empty) {
                    block = o2.c_2(color, function, selected)
                    composer.updateRememberedValue(block)
                }
                // This value is returned from invoke after the trace and the group are closed.
                val result = f3.g_2.e(modifier, block as Function1<Any?, Any?>)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }

            1 -> {
                val api = captured as GenerationApi
                val scope = p1 as t1.b0_2
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The first argument is true when intValue masked with 0x11 is not 16. For
                // example, 17 masks to 17 and forces execution, while 16 masks to 16, leaving the
                // decision to the composer and the low bit. When it skips, skipToGroupEnd below
                // keeps the composer's position consistent.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -920381459,
                            intValue,
                            -1,
                            "app.valbeza.screen.chat.components.dialog.GenerationApiItem.<anonymous> (GenerationApiSelectionBottomSheet.kt:118)",
                        )
                    }
                    val modifier = t1.n2_2.d(base, 1.0f)
                    // Kept in a variable because the same 12 is reused as the spacer size in front
                    // of the check icon.
                    val verticalPadding = 12f
                    val paddedModifier = t1.r1_2.v(modifier, 20f, verticalPadding)
                    val alignment = b3.d_2.s0
                    val arrangement = t1.i_2.a
                    val rowPolicy = t1.i2_2.a(arrangement, alignment, composer, 48)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = sm.b_2.t(composer, paddedModifier)
                    val nodeFactory = b4.l.b
                    // Every node here is opened with the same sequence. First the applier is
                    // checked and startReusableNode is called. Then createNode runs on first
                    // insertion, or useNode when an existing node is reused. Finally policy,
                    // locals, key hash, reconcile and modifier are applied through an Updater.
                    // Case 1 nests three nodes, closed innermost first by the three endNode calls.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<b4.m>(composer)
                    val policySetter = b4.l.g
                    rowUpdater.set(rowPolicy, policySetter)
                    val localsSetter = b4.l.f
                    rowUpdater.set(localMap, localsSetter)
                    val keyHashSetter = b4.l.j
                    // init writes the key hash only while inserting. The set calls around it write
                    // their value whenever it differs from the stored one.
                    rowUpdater.init(hashCode, keyHashSetter)
                    val reconciler = b4.l.k
                    rowUpdater.reconcile(reconciler)
                    val modifierSetter = b4.l.d
                    rowUpdater.set(materialized, modifierSetter)
                    if (!(1.0f > 0.0)) {
                        u1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = t1.m1_2(1.0f, true)
                    val columnPolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0)
                    val columnHashCode = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    // Only weightModifier is materialized for this inner node, so the 20 and 12
                    // padding applies to the outer node alone.
                    val columnMaterialized = sm.b_2.t(composer, weightModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<b4.m>(composer)
                    columnUpdater.set(columnPolicy, policySetter)
                    columnUpdater.set(columnLocalMap, localsSetter)
                    columnUpdater.init(columnHashCode, keyHashSetter)
                    columnUpdater.reconcile(reconciler)
                    columnUpdater.set(columnMaterialized, modifierSetter)
                    // Reuses the outer node's arrangement, alignment and flags, so the title line
                    // is laid out like the outer node but with only base as its modifier.
                    val titleRowPolicy = t1.i2_2.a(arrangement, alignment, composer, 48)
                    val titleRowHashCode = composer.compositeKeyHashCode.hashCode()
                    val titleRowLocalMap = composer.currentCompositionLocalMap
                    val titleRowMaterialized = sm.b_2.t(composer, base)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val titleRowUpdater = Updater<b4.m>(composer)
                    titleRowUpdater.set(titleRowPolicy, policySetter)
                    titleRowUpdater.set(titleRowLocalMap, localsSetter)
                    titleRowUpdater.init(titleRowHashCode, keyHashSetter)
                    titleRowUpdater.reconcile(reconciler)
                    titleRowUpdater.set(titleRowMaterialized, modifierSetter)
                    val title = api.title
                    val titleWeight = q4.s_2.Y
                    val titleColor = i3.y_2.f
                    t2.u8_2.c(
                        title, null, titleColor, a.a_2.p(18), titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058,
                    )
                    val gap = 8f
                    t1.r1_2.e(t1.n2_2.q(base, gap), composer, 6)
                    // Both branches open a replace group with different keys, so the composer can
                    // tell the badge and no-badge shapes apart. The single endReplaceGroup after
                    // them closes whichever one was opened.
                    if (api.isPro) {
                        composer.startReplaceGroup(722069853)
                        ProBadge(composer, 0)
                    } else {
                        composer.startReplaceGroup(717034647)
                    }
                    composer.endReplaceGroup()
                    // Closes the title node, so the description below is emitted into the inner
                    // node under the title, not beside it.
                    composer.endNode()
                    val description = api.description
                    // A null description still opens a keyed group, keeping the group structure
                    // balanced with the non-null branch.
                    if (description == null) {
                        composer.startReplaceGroup(-1479300347)
                    } else {
                        composer.startReplaceGroup(-1479300346)
                        t1.r1_2.e(t1.n2_2.e(base, gap), composer, 6)
                        val descriptionWeight = q4.s_2.X
                        t2.u8_2.c(
                            description, null, bh.d_2.e, a.a_2.p(15), descriptionWeight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 1597440, 0, 262058,
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the inner node, so the optional check icon below becomes a sibling of
                    // it inside the outer node.
                    composer.endNode()
                    // Check mark for the selected entry
                    if (selected) {
                        composer.startReplaceGroup(-1833084912)
                        // The spacer reuses the 12 from the padding, and the icon that follows
                        // gets a null modifier.
                        t1.r1_2.e(t1.n2_2.q(base, verticalPadding), composer, 6)
                        t2.g3_2.a(x7.c_2.v(R.drawable.ic_done, composer, 0), null, null, titleColor, composer, 3128, 4)
                    } else {
                        composer.startReplaceGroup(-1838586575)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Taken when shouldExecute allows skipping; none of the nodes above are
                    // emitted again, and the previous output stays in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val state = captured as State<*>
                val measureScope = p1 as z3.z0_2
                // Measures p2 with p3 before any placement. The placeable's x and y are passed to
                // u0, together with a value built from state, selected and placeable, and u0's
                // result is returned from invoke.
                val placeable = (p2 as z3.w0_2).measure(p3 as z4.a_2)
                z3.z0_2.u0(measureScope, placeable.x, placeable.y, ce.i_2(state, selected, placeable, 2))
            }

            else -> {
                val style = captured as CommunityStyle
                val scope = p1 as t1.b0_2
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -544935016,
                            intValue,
                            -1,
                            "app.valbeza.screen.custom_style.GenerationApiItem.<anonymous> (GenerationApiSelectionBottomSheet.kt:110)",
                        )
                    }
                    // Same 20 and 12 padding as case 1, built in one expression because 12 is not
                    // reused in this branch.
                    val modifier = t1.r1_2.v(t1.n2_2.d(base, 1.0f), 20f, 12f)
                    val alignment = b3.d_2.s0
                    val rowPolicy = t1.i2_2.a(t1.i_2.a, alignment, composer, 48)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = sm.b_2.t(composer, modifier)
                    val nodeFactory = b4.l.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<b4.m>(composer)
                    val policySetter = b4.l.g
                    rowUpdater.set(rowPolicy, policySetter)
                    val localsSetter = b4.l.f
                    rowUpdater.set(localMap, localsSetter)
                    val keyHashSetter = b4.l.j
                    rowUpdater.init(hashCode, keyHashSetter)
                    val reconciler = b4.l.k
                    rowUpdater.reconcile(reconciler)
                    val modifierSetter = b4.l.d
                    rowUpdater.set(materialized, modifierSetter)
                    // The same rowScope.a call later gives the inner node 1.0f, the spacer 0.2f
                    // and the icon 0.1f, unlike case 1, which builds the inner weight through a
                    // checked constructor.
                    val rowScope = t1.l2_2.a
                    val weightModifier = rowScope.a(base, 1.0f)
                    val columnPolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0)
                    val columnHashCode = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = sm.b_2.t(composer, weightModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<b4.m>(composer)
                    columnUpdater.set(columnPolicy, policySetter)
                    columnUpdater.set(columnLocalMap, localsSetter)
                    columnUpdater.init(columnHashCode, keyHashSetter)
                    columnUpdater.reconcile(reconciler)
                    columnUpdater.set(columnMaterialized, modifierSetter)
                    // Unlike case 1, there is no separate title node, no badge and no null branch
                    // for the description. Only two nodes are open, closed by the two endNode
                    // calls below.
                    val title = style.title
                    val titleWeight = q4.s_2.Y
                    val titleColor = i3.y_2.f
                    t2.u8_2.c(
                        title, null, titleColor, a.a_2.p(18), titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058,
                    )
                    t1.r1_2.e(t1.n2_2.e(base, 8f), composer, 6)
                    val description = style.description
                    val descriptionWeight = q4.s_2.X
                    t2.u8_2.c(
                        description, null, bh.d_2.e, a.a_2.p(15), descriptionWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262058,
                    )
                    // Closes the inner node, so the check icon is placed in the outer node next to
                    // it.
                    composer.endNode()
                    // Check mark for the selected entry
                    if (selected) {
                        // Distinct keys for the selected and unselected branches, closed by the
                        // single endReplaceGroup below.
                        composer.startReplaceGroup(570827575)
                        t1.r1_2.e(rowScope.a(base, 0.2f), composer, 0)
                        val iconModifier = rowScope.a(base, 0.1f)
                        t2.g3_2.a(x7.c_2.v(R.drawable.ic_done, composer, 0), null, iconModifier, titleColor, composer, 3128, 0)
                    } else {
                        composer.startReplaceGroup(565973006)
                    }
                    composer.endReplaceGroup()
                    // Closes the outer node opened at the start of this branch; tracing ends only
                    // after every node is closed.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
