/*
 * Draws the add-person bottom sheet as one vertically scrolling column: a title, a heading for the
 * user's AI profiles, then one of two bodies. With an empty profile list it shows only a
 * create-profile entry. Otherwise it shows the profile list, a friends heading, an invite entry
 * and the friends list, so friends appear only when the user already has profiles. Each click
 * handler is a remembered lambda keyed on the navigator, the view state and the callbacks it
 * closes over. Recomposition therefore reuses the same handler objects unless one of those inputs
 * changes.
 */
package cyledex

import app.ui.ActionLambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.valbeza.R
import components.FriendsAiProfileList
import sheet.SheetActionLambda
import text.AppText
import theme.AppColors

/**
 * Holds everything the sheet body needs. Compose calls invoke with a scope, the composer and
 * change flags; the scope is only cast and never read.
 */
class AiProfileSelectionBottomSheetContent(
    @JvmField val profiles: List<*>,
    @JvmField val navigator: s20.e0_2,
    @JvmField val viewState: t2.r6_2,
    @JvmField val onAddClicked: Function0<*>,
    @JvmField val onRemoveClicked: Function0<*>,
    @JvmField val onSearchChanged: Function1<*, *>,
    @JvmField val onFriendsClicked: Function0<*>,
    @JvmField val friends: List<*>,
    @JvmField val onFriendSelected: Function1<*, *>,
) : f20.n_2 {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        scope as t1.b0_2
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The mask 0x11 tests two change bits. When they equal 16 and skipping is allowed,
        // skipToGroupEnd keeps the previous content and nothing below runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1102136577,
                    changed,
                    -1,
                    "app.sampleapp.screen.group_photos.AIProfileSelectionBottomSheet.<anonymous>.<anonymous> (AIProfileSelectionBottomSheet.kt:70)",
                )
            }
            // Vertically scrolling column holding the whole sheet content
            val scrollState = n1.w1_2.d(composer)
            val modifierCompanion = b3.t_2.a
            val scrollModifier = n1.w1_2.h(modifierCompanion, scrollState, 14)
            val measurePolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = sm.b_2.t(composer, scrollModifier)
            val factory = b4.l.b
            // Calls invalidApplier when the composer is not driving a node tree, because the
            // column below creates a layout node.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // startReusableNode opens the column node and must be matched by the endNode near the
            // end of invoke. The node is created on first composition and reused afterwards.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The Updater writes the measure policy, composition locals and modifier into the node
            // only when they differ from the remembered values. init writes the key hash only when
            // the node is first created.
            val updater = Updater<b4.m>(composer)
            updater.set(measurePolicy, b4.l.g)
            updater.set(localMap, b4.l.f)
            updater.init(hashCode, b4.l.j)
            updater.reconcile(b4.l.k)
            updater.set(materializedModifier, b4.l.d)

            t1.r1_2.e(t1.n2_2.e(modifierCompanion, 32f), composer, 6)
            val titleModifier = t1.n2_2.d(modifierCompanion, 1.0f)
            val title = bl.za_2.b(R.string.add_person, composer, 0)
            val fontWeight = q4.s_2.Y
            AppText.appText(
                title,
                titleModifier,
                i3.y_2.f,
                a.a_2.p(21),
                0L,
                fontWeight,
                null,
                0,
                3,
                0,
                null,
                0L,
                composer,
                1576368,
                0,
                7600,
            )

            // The value 16 is reused for every gap between sections, so changing it here changes
            // them all.
            val spacing = 16f
            t1.r1_2.e(t1.n2_2.e(modifierCompanion, spacing), composer, 6)

            val profilesTitleModifier = t1.n2_2.d(modifierCompanion, 1.0f)
            val profilesTitle = bl.za_2.b(R.string.your_ai_profiles, composer, 0)
            val sectionColor = AppColors.sectionText
            AppText.appText(
                profilesTitle,
                profilesTitleModifier,
                sectionColor,
                a.a_2.p(15),
                0L,
                fontWeight,
                null,
                0,
                5,
                0,
                null,
                0L,
                composer,
                1575984,
                0,
                7600,
            )

            t1.r1_2.e(t1.n2_2.e(modifierCompanion, spacing), composer, 6)

            val profiles = this.profiles
            val empty = profiles.isEmpty()
            val navigator = this.navigator
            val sheetState = viewState
            val onAdd = onAddClicked
            // The branch decides the whole rest of the sheet. The two replace groups use different
            // keys, so each branch keeps its own remembered slots, and switching branches discards
            // the other branch's slots instead of misreading them.
            if (empty) {
                composer.startReplaceGroup(-598256243)
                val g =
                    composer.changedInstance(navigator) or
                        composer.changed(sheetState) or
                        composer.changed(onAdd)
                val onRemove = onRemoveClicked
                // The create-profile action closes over the navigator, the view state and both
                // callbacks. A change to any one of them rebuilds it.
                val invalid = g or composer.changed(onRemove)
                var rememberedValue = composer.rememberedValue()
                if (invalid || rememberedValue === Composer.Empty) {
                    val action = ActionLambda(navigator, sheetState, onAdd, onRemove, 3)
                    composer.updateRememberedValue(action)
                    rememberedValue = action
                }
                FriendsAiProfileList.createAiProfile(
                    rememberedValue as Function0<*>,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-597876896)
                val onSearchChanged = this.onSearchChanged
                val invalid = composer.changed(onSearchChanged)
                var rememberedSearch = composer.rememberedValue()
                // The search wrapper is rebuilt only when onSearchChanged changes. It then serves
                // as the per-item click handler of the profile list.
                if (invalid || rememberedSearch === Composer.Empty) {
                    rememberedSearch = androidx.compose.runtime.saveable.b_2(onSearchChanged, 3)
                    composer.updateRememberedValue(rememberedSearch)
                }
                val onProfileClick = rememberedSearch as Function1<*, *>
                val g =
                    composer.changedInstance(navigator) or
                        composer.changed(sheetState) or
                        composer.changed(onAdd)
                var rememberedAction = composer.rememberedValue()
                // This uses a different class from the empty-branch action and does not capture
                // onRemoveClicked, so its keys leave that callback out.
                if (g || rememberedAction === Composer.Empty) {
                    rememberedAction = SheetActionLambda(navigator, sheetState, onAdd, 3)
                    composer.updateRememberedValue(rememberedAction)
                }
                // The order here is change flags, composer, list, action and item handler, which
                // differs from the order used by the other calls.
                FriendsAiProfileList.aiProfileList(
                    0,
                    composer,
                    profiles,
                    rememberedAction as Function0<*>,
                    onProfileClick,
                )

                t1.r1_2.e(t1.n2_2.e(modifierCompanion, spacing), composer, 6)

                val friendsTitleModifier = t1.n2_2.d(modifierCompanion, 1.0f)
                AppText.appText(
                    bl.za_2.b(R.string.friends, composer, 0),
                    friendsTitleModifier,
                    sectionColor,
                    a.a_2.p(15),
                    0L,
                    fontWeight,
                    null,
                    0,
                    5,
                    0,
                    null,
                    0L,
                    composer,
                    1575984,
                    0,
                    7600,
                )

                t1.r1_2.e(t1.n2_2.e(modifierCompanion, spacing), composer, 6)

                val g1 = composer.changedInstance(navigator) or composer.changed(sheetState)
                val onFriendsClicked = this.onFriendsClicked
                // The invite action depends on onFriendsClicked and onAdd together with the
                // navigator and view state. Any change among the four rebuilds it.
                val g2 = g1 or composer.changed(onFriendsClicked) or composer.changed(onAdd)
                var rememberedValue2 = composer.rememberedValue()
                if (g2 || rememberedValue2 === Composer.Empty) {
                    val action = ActionLambda(navigator, sheetState, onFriendsClicked, onAdd, 4)
                    composer.updateRememberedValue(action)
                    rememberedValue2 = action
                }
                FriendsAiProfileList.inviteFriends(
                    rememberedValue2 as Function0<*>,
                    composer,
                    0,
                )

                // The larger value 20 is used before the friends list and again in the call after
                // it.
                val largeSpacing = 20f
                t1.r1_2.e(t1.n2_2.e(modifierCompanion, largeSpacing), composer, 6)

                val onFriendSelected = this.onFriendSelected
                val invalid2 = composer.changed(onFriendSelected)
                var rememberedValue3 = composer.rememberedValue()
                if (invalid2 || rememberedValue3 === Composer.Empty) {
                    rememberedValue3 = androidx.compose.runtime.saveable.b_2(onFriendSelected, 4)
                    composer.updateRememberedValue(rememberedValue3)
                }
                val onFriendSelected2 = rememberedValue3 as Function1<*, *>
                val g3 =
                    composer.changedInstance(navigator) or
                        composer.changed(sheetState) or
                        composer.changed(onAdd)
                var rememberedValue4 = composer.rememberedValue()
                if (g3 || rememberedValue4 === Composer.Empty) {
                    rememberedValue4 = SheetActionLambda(navigator, sheetState, onAdd, 4)
                    composer.updateRememberedValue(rememberedValue4)
                }
                val onFriendsAction = rememberedValue4 as Function0<*>
                // The same list composable is reused for friends, with its own item handler and a
                // kind 4 action instead of kind 3.
                FriendsAiProfileList.aiProfileList(
                    0,
                    composer,
                    friends,
                    onFriendsAction,
                    onFriendSelected2,
                )
                k1.e1_2.u(modifierCompanion, largeSpacing, composer, 6)
                composer.endReplaceGroup()
            }
            // Both branches close their replace group before this point, so endNode balances the
            // startReusableNode above and the group nesting stays even.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
