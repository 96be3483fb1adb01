package app.ui.compose2

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Updater
import androidx.compose.runtime.changelist.Operation
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

import app.valbeza.R

import app.core.ProfileScreenComponents
import app.core.StringResources

import analytics.OnboardingUi

import colors.ColorPalette

import app.ui.components.GlamColors
import app.ui.components.InterFonts

import app.compose.lambda.ContentPadding

import app.layout.DaoLambda

import units.ChannelFactory

import painters.PainterResources

import draw.BorderHelper

import functions.ClaimSource

import alignment.Alignments

import node.ComposeNodeSetters

import app.sheet.ImageIcon
import app.sheet.LoadingIndicator
import app.sheet.ProgressIndicator
import material.TypographyLocals

import staggeredgrid.StaggeredGridItemScope


import fonts.FontWeights

import images.Images

import layout.ButtonScope
import layout.AssistantMessageScope2
import layout.Arrangements
import layout.SizeModifiers
import layout.PaddingModifiers
import layout.BoxLayouts
import layout.RowColumnLayout

import lazy.LazyGridItemKey

/**
 * Holds the contents of several buttons, items and modifiers, selected by [index].
 */
class ComposableLambdaHolder(
    val index: Int
) : ClaimSource {
    /**
     * Picks the body by index. The callee casts all three arguments, so arguments of the wrong
     * type throw ClassCastException. Every entry except 9 and 10 needs an Int in p3 and a Composer
     * in p2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The branches cover 0 through 28 one by one. Any other index, including a negative one,
        // falls through to the "Notify me tomorrow" label in the else branch.
        when (index) {
            0 -> {
                return buildKeepMyDiscountContent(p1, p2, p3)
            }

            1 -> {
                return buildRejectMyDiscountContent(p1, p2, p3)
            }

            2 -> {
                return buildLogInContent(p1, p2, p3)
            }

            3 -> {
                return buildTermsOfUseContent(p1, p2, p3)
            }

            4 -> {
                return buildPrivacyContent(p1, p2, p3)
            }

            5 -> {
                return buildRestoreContent(p1, p2, p3)
            }

            6 -> {
                return buildCheckIconContent(p1, p2, p3)
            }

            7 -> {
                return buildLoadingDotsContent(p1, p2, p3)
            }

            8 -> {
                return buildWarningIconContent(p1, p2, p3)
            }

            9 -> {
                // Index 9 does not compose anything. Its arguments must be an Applier, a
                // SlotWriter and a RememberManager, not a scope, a Composer and an Int.
                return buildUnspecifiedContent(p1, p2, p3)
            }

            10 -> {
                // Index 10 is the only entry whose result is not Unit. It returns the Modifier
                // built from p1, so callers must use the return value.
                return buildBorderContent(p1, p2, p3)
            }

            11 -> {
                return buildPhotoLibraryContent(p1, p2, p3)
            }

            12 -> {
                return buildCameraContent(p1, p2, p3)
            }

            13 -> {
                return buildLoadingItemContent(p1, p2, p3)
            }

            14 -> {
                return buildRightPins(p1, p2, p3)
            }

            15 -> {
                return buildSimilarShotsContent(p1, p2, p3)
            }

            16 -> {
                return buildDoneContent(p1, p2, p3)
            }

            17 -> {
                return buildSupportContent(p1, p2, p3)
            }

            18 -> {
                return buildAIProfilesContent(p1, p2, p3)
            }

            19 -> {
                return buildEditProfileContent(p1, p2, p3)
            }

            20 -> {
                return buildLoadingPlaceholderContent(p1, p2, p3)
            }

            21 -> {
                return buildFetchDraftsErrorContent(p1, p2, p3)
            }

            22 -> {
                return buildEditStyleDialogHeaderIconContent(p1, p2, p3)
            }

            23 -> {
                return buildNewAiProfileDialogHeaderIconContent(p1, p2, p3)
            }

            24 -> {
                return buildDoneButton(p1, p2, p3)
            }

            25 -> {
                return buildSharedContent(p1, p2, p3)
            }

            26 -> {
                return buildNoThanksContent(p1, p2, p3)
            }

            27 -> {
                return buildCancelContent(p1, p2, p3)
            }

            28 -> {
                return buildClaimContent(p1, p2, p3)
            }

            else -> {
                // Index 29 lands here, and so does every out-of-range index.
                return buildNotifyMeTomorrowContent(p1, p2, p3)
            }
        }
    }

    /**
     * Displays the "Shared" label followed by its icon in the group photos dialog button.
     */
    private
            fun buildSharedContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as ButtonScope
        p2 as Composer
        val intValue1 = p3 as Int
        // The first argument is false only when the 0x11 bits of p3 equal exactly 16. For example,
        // p3 = 16 gives 16 and false; p3 = 17 gives 17 and true; p3 = 0 gives 0 and true. The low
        // bit of p3 is passed on as the second argument. When the call returns false, the else
        // branch keeps the previous content.
        if (p2.shouldExecute((intValue1 and 0x11) != 16, intValue1 and 1)) {
            // The trace start and end are both guarded by the same check, so each start has a
            // matching end within this call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1236740359,
                    intValue1, -1,
                    "app.valbeza.screen.ai_profile.group_photos.ComposableSingletons\$CyleDexDialogKt.lambda\$-1236740359.<anonymous> (CyleDexDialog.kt:328)"
                )
            }

            // Title text
            val sharedText = StringResources.text(R.string.shared, p2, 0)
            // This is the label of a Row-like button. The text comes first, then an 8-wide spacer,
            // then the icon, so the icon sits to the right.
            OnboardingUi.glamText(
                sharedText, null, ColorPalette.text, ChannelFactory.sp(15), 0L, FontWeights.Medium, null,
                0, 0, 0, null, 0L, p2, 1576320, 0, 8114
            )

            // Spacer
            PaddingModifiers.spacer(
                SizeModifiers.width(Modifier, 8f), p2, 6
            )

            // Icon
            val iconPainter = PainterResources.painter(
                R.drawable.ic_shared,
                p2, 0
            )
            // No size modifier is passed, so the icon uses its own intrinsic size.
            ImageIcon.icon(
                iconPainter, null, null,
                0L, p2, 56, 12
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipping leaves the slot table as the last execution wrote it. Nothing in the branch
            // above may be emitted here.
            p2.skipToGroupEnd()
        }
        // This is a composable lambda body, so it returns Unit whether or not it composed.
        return Unit
    }

    /**
     * Displays the "No thanks" label of the Glam Review Dialog button.
     */
    private
            fun buildNoThanksContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as ButtonScope
        p2 as Composer
        val intValue11 = p3 as Int
        // This uses the same skip test as the other button labels. A p3 whose 0x11 bits equal 16
        // and whose low bit is 0 lets the composer skip.
        if (p2.shouldExecute((intValue11 and 0x11) != 16, intValue11 and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -283402839,
                    intValue11, -1,
                    "app.valbeza.screen.review.ComposableSingletons\$GlamReviewDialogKt.lambda\$-283402839.<anonymous> (GlamReviewDialog.kt:200)"
                )
            }
            val text5 = StringResources.text(R.string.no_thanks, p2, 0)
            // This label uses ProgressIndicator.text at 17 sp SemiBold in the plain text color.
            // The Claim and Notify labels use the same component in accent color.
            ProgressIndicator.text(
                text5, null, ColorPalette.text,
                ChannelFactory.sp(17), FontWeights.SemiBold, null,
                0L, null, null,
                0L, 0, false, 0,
                0, null, p2, 1597824, 0,
                262058
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays content for the "Cancel" button in the ReportDialog.
     */
    private
            fun buildCancelContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as ButtonScope
        p2 as Composer
        val z = p3 as Int
        // z holds the change flags, not a boolean, despite its name. Only its 0x11 bits and its
        // low bit are read.
        if (p2.shouldExecute((z and 0x11) != 16, z and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    209623378,
                    z, -1,
                    "app.valbeza.screen.flow.v1.picker.report.ComposableSingletons\$ReportDialogKt.lambda\$209623378.<anonymous> (ReportDialog.kt:260)"
                )
            }
            // Modifier for the button
            val modifier = PaddingModifiers.padding(
                SizeModifiers.fillMaxWidth(
                    Modifier,
                    1.0f
                ), 16f, 0.0f, 2
            )
            // "Cancel" text
            OnboardingUi.glamText(
                StringResources.text(R.string.cancel, p2, 0),
                modifier,
                ColorPalette.muted,
                ChannelFactory.sp(18),
                0L,
                FontWeights.Medium,
                null, 0, 0, 0, null, 0L,
                p2, 1576368, 0, 8112
            )
            // This end must stay after the text call. Moving it above would close the trace before
            // the label is emitted.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays content for the Daily Bonus Reward Dialog's "Claim" button.
     */
    private
            fun buildClaimContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as ButtonScope
        p2 as Composer
        val intValue11 = p3 as Int
        // This uses the same skip test as the other labels. The Claim and "Notify me tomorrow"
        // labels are styled alike, accent color at 17 sp Medium.
        if (p2.shouldExecute((intValue11 and 0x11) != 16, intValue11 and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    438729947,
                    intValue11, -1,
                    "app.valbeza.screen.reward.ComposableSingletons\$DailyBonusRewardDialogKt.lambda\$438729947.<anonymous> (DailyBonusRewardDialog.kt:468)"
                )
            }
            val text2 = StringResources.text(R.string.claim, p2, 0)
            val accentColor = ColorPalette.accent
            val sp = ChannelFactory.sp(17)
            ProgressIndicator.text(
                text2, null, accentColor,
                sp, FontWeights.Medium, null,
                0L, null, null,
                0L, 0, false, 0,
                0, null, p2, 1597824, 0,
                262058
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays the "Already have a subscription? Log in" text of the paywall login button,
     * with the "Log in" part styled separately.
     */
    private
            fun buildLogInContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as ButtonScope
        p2 as Composer
        val intValue11 = p3 as Int
        // If this test fails, the annotated string is not rebuilt, and the previous text stays.
        if (p2.shouldExecute((intValue11 and 0x11) != 16, intValue11 and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    382073986,
                    intValue11, -1,
                    "app.valbeza.screen.paywall.component.ComposableSingletons\$LoginKt.lambda\$382073986.<anonymous> (Login.kt:26)"
                )
            }
            // The replace group wraps the builder because StringResources.text is read inside it.
            // The composer calls then sit in their own group, so this group must be closed before
            // the text component is emitted.
            p2.startReplaceGroup(2100881802)
            // The string is rebuilt on every execution of this branch. It is not remembered.
            val annotatedString1 = buildAnnotatedString {
                append(
                    StringResources.text(
                        R.string.already_have_a_subscription,
                        p2, 0
                    )
                )
                // The style range is computed from this text's length. For example, if the first
                // string has 10 characters, appending " " plus a 6-character text gives length 17,
                // and the style covers 11 to 17. The added space stays unstyled.
                val text = StringResources.text(R.string.log_in, p2, 0)
                // The leading space separates the two strings. It is part of the appended run but
                // falls outside the styled range, because the range only counts text.length
                // characters from the end.
                append(" $text")
                // Only the "Log in" part gets the highlighted style
                addStyle(
                    SpanStyle(color = androidx.compose.ui.graphics.Color(ColorPalette.text.toULong()), fontWeight = FontWeights.Normal),
                    length - text.length,
                    length
                )
            }
            // This pairs with startReplaceGroup above. Any early return between the two would
            // leave the group open.
            p2.endReplaceGroup()
            val sp = ChannelFactory.sp(12)
            // The base color is the text color at 0.6 alpha. The "Log in" span overrides it with
            // full text color, so only that part stands out.
            ProgressIndicator.styledText(
                annotatedString1, null,
                ColorPalette.withAlpha(0.6f, ColorPalette.text),
                sp, null, null, 0L,
                null, 0L, 0, false, 0,
                0, null, null,
                null, p2, 24960, 0,
                524266
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays content for the "Terms of Use" button in the Policies component.
     */
    private
            fun buildTermsOfUseContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as ButtonScope
        p2 as Composer
        val intValue11 = p3 as Int
        if (p2.shouldExecute((intValue11 and 0x11) != 16, intValue11 and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1785618205,
                    intValue11, -1,
                    "app.valbeza.screen.paywall.component.ComposableSingletons\$PoliciesKt.lambda\$-1785618205.<anonymous> (Policies.kt:38)"
                )
            }
            val text4 = StringResources.text(R.string.terms_of_use, p2, 0)
            val sp1 = ChannelFactory.sp(12)
            // Terms, Privacy and Restore share the same size, 0.6 alpha color and Inter family. A
            // change to one should be copied to the other two to keep the row uniform.
            ProgressIndicator.text(
                text4, null,
                ColorPalette.withAlpha(0.6f, ColorPalette.text),
                sp1, null, InterFonts.interFamily,
                0L, null, null,
                0L, 0, false, 0,
                0, null, p2, 24960, 0,
                261994
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays content for the "Privacy" button in the Policies component.
     */
    private
            fun buildPrivacyContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as ButtonScope
        p2 as Composer
        val intValue11 = p3 as Int
        if (p2.shouldExecute((intValue11 and 0x11) != 16, intValue11 and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    706939546,
                    intValue11, -1,
                    "app.valbeza.screen.paywall.component.ComposableSingletons\$PoliciesKt.lambda\$706939546.<anonymous> (Policies.kt:49)"
                )
            }
            val text4 = StringResources.text(R.string.privacy, p2, 0)
            val sp1 = ChannelFactory.sp(12)
            // This is identical to the Terms of Use label except for the string resource.
            ProgressIndicator.text(
                text4, null,
                ColorPalette.withAlpha(0.6f, ColorPalette.text),
                sp1, null, InterFonts.interFamily,
                0L, null, null,
                0L, 0, false, 0,
                0, null, p2, 24960, 0,
                261994
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays content for the "Restore" button in the Policies component.
     */
    private
            fun buildRestoreContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as ButtonScope
        p2 as Composer
        val intValue11 = p3 as Int
        if (p2.shouldExecute((intValue11 and 0x11) != 16, intValue11 and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    628949275,
                    intValue11, -1,
                    "app.valbeza.screen.paywall.component.ComposableSingletons\$PoliciesKt.lambda\$628949275.<anonymous> (Policies.kt:60)"
                )
            }
            val text4 = StringResources.text(R.string.restore, p2, 0)
            val sp1 = ChannelFactory.sp(12)
            // This is identical to the Terms of Use label except for the string resource.
            ProgressIndicator.text(
                text4, null,
                ColorPalette.withAlpha(0.6f, ColorPalette.text),
                sp1, null, InterFonts.interFamily,
                0L, null, null,
                0L, 0, false, 0,
                0, null, p2, 24960, 0,
                261994
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays a check icon for a bottom menu item.
     */
    private
            fun buildCheckIconContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as AssistantMessageScope2
        p2 as Composer
        val intValue = p3 as Int
        // The three bottom menu item bodies take an AssistantMessageScope2 receiver, not a
        // ButtonScope. The cast above fails for a button scope.
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1019450934,
                    intValue, -1,
                    "app.valbeza.ui.kit.component.ComposableSingletons\$BottomMenuItemKt.lambda\$1019450934.<anonymous> (BottomMenuItem.kt:145)"
                )
            }

            // Load check icon
            val checkIcon = PainterResources.painter(
                R.drawable.ic_check, p2, 0
            )
            // The size is fixed at 24 and the icon is tinted with the text color. This matches the
            // warning icon so both states take the same space.
            ImageIcon.icon(
                checkIcon, null, SizeModifiers.size(
                    Modifier, 24f
                ), ColorPalette.text, p2, 3504, 0
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays a loading indicator for a bottom menu item.
     */
    private
            fun buildLoadingDotsContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as AssistantMessageScope2
        p2 as Composer
        val intValue = p3 as Int
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -246794209,
                    intValue, -1,
                    "app.valbeza.ui.kit.component.ComposableSingletons\$BottomMenuItemKt.lambda\$-246794209.<anonymous> (BottomMenuItem.kt:164)"
                )
            }

            // Display loading indicator
            LoadingIndicator.loadingDots(
                SizeModifiers.size(
                    Modifier, 16f
                ), ColorPalette.text, 2,
                0L, 0, p2, 438,
                24
            )
            // The loading dots above are 16 in size, smaller than the 24 used for the check and
            // warning icons.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays a warning icon for a bottom menu item.
     */
    private
            fun buildWarningIconContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as AssistantMessageScope2
        p2 as Composer
        val intValue = p3 as Int
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -113207298,
                    intValue, -1,
                    "app.valbeza.ui.kit.component.ComposableSingletons\$BottomMenuItemKt.lambda\$-113207298.<anonymous> (BottomMenuItem.kt:182)"
                )
            }

            // Load exclamation icon
            val warningIcon = PainterResources.painter(
                R.drawable.ic_exclamation, p2, 0
            )
            // The size and tint match the check icon, so swapping between states does not shift
            // the layout.
            ImageIcon.icon(
                warningIcon,
                null,
                SizeModifiers.size(Modifier, 24.0f),
                ColorPalette.text,
                p2, 3504, 0
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs the default block of a test operation.
     */
    private
            fun buildUnspecifiedContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // The returned value is passed straight back to the caller.
        return Operation.TestOperation().block(p1 as Applier<*>, p2 as SlotWriter, p3 as RememberManager)
    }

    /**
     * Adds a cached drawing to a Modifier, based on the cursor handle color of the text selection colors.
     */
    private
            fun buildBorderContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as Modifier
        p2 as Composer
        p3 as Int
        // The group key equals the trace key below. The group is opened before anything is read
        // and closed only after the Modifier is built, so every path through the body stays
        // balanced.
        p2.startReplaceGroup(-2126899193)
        if (ComposerKt.isTraceInProgress()) {
            // This body runs as a composed modifier. No skip test guards it, so it executes on
            // every composition of the modifier.
            ComposerKt.traceEventStart(
                -2126899193,
                p3, -1,
                "androidx.compose.foundation.text.drawCursorHandle.<anonymous> (AndroidCursorHandle.android.kt:87)"
            )
        }
        // Retrieve the text selection colors from composition
        val textSelectionColors = p2.consume(LocalTextSelectionColors)

        // Extract the handle color
        val cursorHandleColor = textSelectionColors.handleColor

        // Remember and apply the drawing modifier
        val changed = p2.changed(cursorHandleColor)
        // Composer.Empty means nothing has been stored in this slot yet, as on the first
        // composition.
        var rememberedValue = p2.rememberedValue()
        // The drawing lambda is rebuilt only when the handle color changed or the slot is empty.
        // Otherwise the stored instance is reused, so the tracked modifier receives the same
        // object.
        if (changed || (rememberedValue == Composer.Empty)) {
            // The lambda keeps the handle color it was created with. That is why a new color has
            // to replace it rather than mutate it.
            rememberedValue = DaoLambda(cursorHandleColor.value.toLong(), 0)
            p2.updateRememberedValue(rememberedValue)
        }
        // The cast relies on this slot holding the DaoLambda stored above. Any other remembered
        // value at this position would throw here.
        val function2 = rememberedValue as Function1<*, *>
        // The drawing is added after p1's chain with then, so it comes after whatever p1 already
        // contains.
        val modifiedModifier = p1.then(
            BorderHelper.track(
                Modifier,
                function2
            )
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        // This closes the replace group opened at the start of the method. The Modifier is
        // returned after the group is closed.
        p2.endReplaceGroup()
        return modifiedModifier
    }

    /**
     * Displays the photo library selection button in the selfie upload dialog.
     */
    private
            fun buildPhotoLibraryContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as ButtonScope
        p2 as Composer
        val intValue1 = p3 as Int
        // The photo library and camera labels share size, weight and color. They differ only in
        // the string resource.
        if (p2.shouldExecute((intValue1 and 0x11) != 16, intValue1 and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1053752636,
                    intValue1, -1,
                    "app.valbeza.screen.ai_profile.ComposableSingletons\$AISelfieUploadPhotosDialogKt.lambda\$1053752636.<anonymous> (AISelfieUploadPhotosDialog.kt:78)"
                )
            }

            // Photo library
            val photoLibraryText = StringResources.text(R.string.photo_library, p2, 0)

            // Display the text
            OnboardingUi.glamText(
                photoLibraryText,
                null,
                ColorPalette.text,
                ChannelFactory.sp(17),
                0L,
                FontWeights.SemiBold,
                null, 0, 0, 0, null, 0L,
                p2, 1576320, 0, 8114
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays the camera button in the selfie upload dialog.
     */
    private
            fun buildCameraContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as ButtonScope
        p2 as Composer
        val intValue1 = p3 as Int
        // This uses the same skip test and styling as the photo library label.
        if (p2.shouldExecute((intValue1 and 0x11) != 16, intValue1 and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1227466139,
                    intValue1, -1,
                    "app.valbeza.screen.ai_profile.ComposableSingletons\$AISelfieUploadPhotosDialogKt.lambda\$-1227466139.<anonymous> (AISelfieUploadPhotosDialog.kt:101)"
                )
            }
            // Create the text to display
            val cameraText = StringResources.text(R.string.camera, p2, 0)
            OnboardingUi.glamText(
                cameraText,
                null,
                ColorPalette.text,
                ChannelFactory.sp(17),
                0L,
                FontWeights.SemiBold,
                null, 0, 0, 0, null, 0L,
                p2,
                1576320, 0, 8114
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays the loading item content by placing a progress indicator in a padded box.
     *
     * @param p1 The receiver scope of the item.
     * @param p2 The composer for building the composition tree.
     * @param p3 The flags used to track composition changes.
     */
    private
            fun buildLoadingItemContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast the input parameters to corresponding types
        p1 as StaggeredGridItemScope
        p2 as Composer // Composer for creating the composable
        val intValue = p3 as Int // Flags of the item composition

        // Determine if the item should be recomposed
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1182638869,
                    intValue, -1,
                    "app.valbeza.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$-1182638869.<anonymous> (PickerScreenFragment.kt:1110)"
                )
            }

            // Define modifiers for layout
            val fillMaxWidthModifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
            // The padding is applied outside fillMaxWidth, so the 16 on each side is taken from
            // the full width.
            val paddingModifier = PaddingModifiers.paddingAll(fillMaxWidthModifier, 16f)

            // Create the box measure policy
            val boxMeasurePolicy = BoxLayouts.rememberBox(
                false, Alignments.Center
            )
            // hashCode folds the composite key into the Int the setter takes. For an Int key it
            // returns the same value.
            val compositionHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(p2, 0).hashCode()
            val compositionLocalMap = p2.currentCompositionLocalMap
            // The modifier is resolved against the current composition before the node exists.
            // This is needed because setModifier below only stores the result.
            val resolvedModifier = sm.b_2.t(p2, paddingModifier)

            // Start composing the layout node
            val nodeFactory = ComposeNodeSetters.factory
            // The applier is checked before startReusableNode. A missing applier is reported
            // before any node group is opened.
            if (p2.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // This must be balanced by the endNode call after the spinner. Everything emitted
            // between the two becomes a child of this box node.
            p2.startReusableNode()

            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it.
            if (p2.inserting) {
                p2.createNode(nodeFactory)
            } else {
                p2.useNode()
            }

            // Apply layout and composition logic to the node
            val updaterInstance = Updater.constructor_impl(p2)
            // The measure policy is set first, then the locals, the key hash, reconcile and the
            // modifier. The modifier goes last so it is applied to a node that already carries its
            // locals.
            Updater.set_impl_2(updaterInstance, boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy)
            Updater.set_impl_2(updaterInstance, compositionLocalMap, ComposeNodeSetters.setCompositionLocals)
            Updater.init_impl_2(
                updaterInstance, compositionHashCode, ComposeNodeSetters.setCompositeKeyHash
            )
            // reconcile runs after the key hash and locals are in place, so it sees the updated
            // node.
            Updater.reconcile_impl(
                updaterInstance, ComposeNodeSetters.reconcileNode
            )
            // The resolved modifier is stored on the node, including the full-width and padding
            // chain built above.
            Updater.set_impl_2(updaterInstance, resolvedModifier, ComposeNodeSetters.setModifier)

            // Display the loading spinner
            LoadingIndicator.loadingSpinner(
                null,
                ColorPalette.text,
                0.0f,
                0L,
                0,
                0.0f,
                p2,
                48,
                61
            )

            // End node composition
            p2.endNode()

            // The trace end comes after endNode, so the whole box is inside the traced span.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds a spacer item at the end of the picker screen grid.
     *
     * @param p1 The receiver scope of the item.
     * @param p2 The `Composer` used to compose the Compose UI tree.
     * @param p3 The `changed` parameter to track composition state changes.
     */
    private
            fun buildRightPins(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast input parameters to their respective types
        p1 as StaggeredGridItemScope
        p2 as Composer
        // The grid item scope is cast but not used. The spacer's size depends only on fillSpace.
        val intValue = p3 as Int

        // Determine if the lambda needs to be executed based on composition state
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {

            // Trace event start if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    2023119047,
                    intValue, -1,
                    "app.valbeza.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$2023119047.<anonymous> (PickerScreenFragment.kt:1121)"
                )
            }

            // Compose an empty spacer
            val emptySpace = PaddingModifiers.fillSpace(Modifier)
            // The spacer has no content. It only occupies the space that fillSpace gives it, so
            // the grid keeps an item at this position.
            PaddingModifiers.spacer(
                emptySpace,
                p2,
                0
            )

            // Trace event end if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip to the end of the group if composition is not required
            p2.skipToGroupEnd()
        }

        // Return `Unit` as per lambda signature expectations
        return Unit
    }

    /**
     * Builds the composable content for the "Similar Shots" header in the picker screen.
     *
     * @param p1 The receiver scope of the item.
     * @param p2 The `Composer` used to build the composition tree.
     * @param p3 The `changed` parameter to track changes in composition.
     */
    private
            fun buildSimilarShotsContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast input parameters to their respective types
        p1 as StaggeredGridItemScope
        p2 as Composer
        // The header is one grid item. Its text is padded separately from the grid cells.
        val intValue = p3 as Int

        // Check if the composable should be executed based on the block flag
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {

            // Trace event start if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1071583856,
                    intValue, -1,
                    "app.valbeza.screen.flow.v1.picker.ComposableSingletons\$PickerScreenFragmentKt.lambda\$-1071583856.<anonymous> (PickerScreenFragment.kt:1086)"
                )
            }

            // Create the modifier chain for the composable
            val baseModifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
            // The padding is 16 on the left and right, 32 on top and 12 on the bottom. This puts
            // more space above the header than between it and the shots below.
            val paddingModifier = PaddingModifiers.paddingLtrb(
                baseModifier, 16.0f, 32f, 16.0f, 12f
            )

            // Display the "Similar shots" text using the OnboardingUi.glamText component
            OnboardingUi.glamText(
                StringResources.text(R.string.similar_shots, p2, 0),
                paddingModifier,
                ColorPalette.text,
                ChannelFactory.sp(15),
                0L,
                FontWeights.Normal,
                null, 0, 5, 0, null, 0L,
                p2,
                1576320, 0, 7600
            )

            // Trace event end if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else p2.skipToGroupEnd() // Skip to the end of the group if composition is not required

        return Unit // Return Unit as required by the lambda's signature
    }

    /**
     * Builds the composable content for the "Done" button in the Manage AI Profiles screen.
     *
     * @param p1 The receiver scope of the button content.
     * @param p2 The `Composer` used to build the composition tree.
     * @param p3 The `changed` parameter to track changes in composition.
     */
    private
            fun buildDoneContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast input parameters to their respective types
        p1 as ButtonScope
        p2 as Composer
        // The same "done" string is also used in the group photos dialog. There it is 17 sp
        // instead of 15.
        val intValue = p3 as Int

        // Check if the composable should be executed based on the block flag
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {

            // Trace event start if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1003685138,
                    intValue, -1,
                    "app.valbeza.screen.profile.ComposableSingletons\$ManageAiProfilesFragmentKt.lambda\$-1003685138.<anonymous> (ManageAiProfilesFragment.kt:226)"
                )
            }

            // Display the "Done" text using the OnboardingUi.glamText component
            OnboardingUi.glamText(
                StringResources.text(R.string.done, p2, 0),
                null,
                ColorPalette.text,
                ChannelFactory.sp(15),
                0L,
                FontWeights.Medium,
                null, 0, 0, 0, null, 0L,
                p2,
                1576320, 0, 8114
            )

            // Trace event end if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else p2.skipToGroupEnd() // Skip to the end of the group if composition is not required

        return Unit // Return Unit as required by the lambda's signature
    }

    /**
     * Builds the composable content for the "Support" button in the profile screen.
     *
     * @param p1 The receiver scope of the button content.
     * @param p2 The composer used for constructing the Compose UI.
     * @param p3 The changed flags used to optimize recomposition.
     */
    private
            fun buildSupportContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast input parameters to their respective types
        p1 as ButtonScope
        p2 as Composer
        // Unlike the neighbouring profile buttons, this label passes 0L in the color slot rather
        // than ColorPalette.text, and its flag values differ to match. Changing one without the
        // other alters which defaults apply.
        val bits = p3 as Int

        // Check if the composable requires recomposition based on changed conditions
        if (p2.shouldExecute((bits and 0x11) != 16, bits and 1)) {

            // Trace the composable start for debugging purposes
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    716019309,
                    bits,
                    -1,
                    "app.valbeza.screen.profile.ComposableSingletons\$ProfileScreenFragmentKt.lambda\$716019309.<anonymous> (ProfileScreenFragment.kt:255)"
                )
            }

            // Display the text "Support" without an explicit color
            OnboardingUi.glamText(
                StringResources.text(R.string.support, p2, 0),
                null,
                0L,
                ChannelFactory.sp(15),
                0L,
                FontWeights.Medium,
                null, 0, 0, 0, null, 0L,
                p2,
                1575936, 0, 8118
            )

            // Trace the composable end for debugging purposes
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip to the end of the group if recomposition is not required
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds the composable content for the "AI Profiles" button in the profile screen.
     *
     * @param p1 The receiver scope of the button content.
     * @param p2 The composer used for constructing the Compose UI.
     * @param p3 The changed flags used to optimize recomposition.
     */
    private
            fun buildAIProfilesContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast input parameters to their respective types
        p1 as ButtonScope
        p2 as Composer
        // The AI Profiles and Edit Profile labels share size 16 and Medium weight, while Support
        // uses 15.
        val bits = p3 as Int

        // Check if the composable requires recomposition based on changed conditions
        if (p2.shouldExecute((bits and 0x11) != 16, bits and 1)) {

            // Trace the composable start for debugging purposes
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -777919087,
                    bits,
                    -1,
                    "app.valbeza.screen.profile.ComposableSingletons\$ProfileScreenFragmentKt.lambda\$-777919087.<anonymous> (ProfileScreenFragment.kt:339)"
                )
            }

            // Display the text "AI Profiles"
            OnboardingUi.glamText(
                StringResources.text(R.string.ai_profiles, p2, 0),
                null,
                ColorPalette.text,
                ChannelFactory.sp(16),
                0L,
                FontWeights.Medium,
                null, 0, 0, 0, null, 0L,
                p2,
                1576320, 0, 8114
            )

            // Trace the composable end for debugging purposes
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip to the end of the group if recomposition is not required
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds the composable content for the "Edit Profile" button in the profile screen.
     *
     * @param p1 The receiver scope of the button content.
     * @param p2 The composer used for constructing the Compose UI.
     * @param p3 The changed flags used to optimize recomposition.
     */
    private
            fun buildEditProfileContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast input parameters to their respective types
        p1 as ButtonScope
        p2 as Composer
        // This uses the same skip test and styling as the AI Profiles label. Only the string
        // resource differs.
        val bits = p3 as Int

        // Check if the composable requires recomposition based on changed conditions
        if (p2.shouldExecute((bits and 0x11) != 16, bits and 1)) {

            // Trace the composable start for debugging purposes
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1015505656,
                    bits,
                    -1,
                    "app.valbeza.screen.profile.ComposableSingletons\$ProfileScreenFragmentKt.lambda\$-1015505656.<anonymous> (ProfileScreenFragment.kt:356)"
                )
            }

            // Display the text "Edit Profile"
            OnboardingUi.glamText(
                StringResources.text(R.string.edit_profile, p2, 0),
                null,
                ColorPalette.text,
                ChannelFactory.sp(16),
                0L,
                FontWeights.Medium,
                null, 0, 0, 0, null, 0L,
                p2,
                1576320, 0, 8114
            )

            // Trace the composable end for debugging purposes
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip to the end of the group if recomposition is not required
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds the loading placeholder item in the profile screen.
     *
     * @param p1 The receiver scope of the item.
     * @param p2 The `Composer` responsible for composing the UI.
     * @param p3 Changed flags for tracking composition changes.
     */
    private
            fun buildLoadingPlaceholderContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast input parameters to their respective types
        p1 as LazyGridItemKey
        p2 as Composer
        // The item key receiver is cast but not used. The placeholder receives only the composer
        // and a zero flag.
        val intValue = p3 as Int

        // Check if the composable should be executed based on the block flag
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {

            // Trace event start if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                // The trace covers only the placeholder call. The placeholder's own composition
                // happens inside this span.
                ComposerKt.traceEventStart(
                    1145847796,
                    intValue, -1,
                    "app.valbeza.screen.profile.ComposableSingletons\$ProfileScreenFragmentKt.lambda\$1145847796.<anonymous> (ProfileScreenFragment.kt:533)"
                )
            }

            // Display the loading placeholder
            ProfileScreenComponents.loadingPlaceholder(p2, 0)

            // Trace event end if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip to the end of the group if recomposition is not required
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds the item shown in the profile screen when there are no drafts.
     *
     * It places a spacer above the "no drafts" message in a horizontally centered column.
     *
     * @param p1 The receiver scope of the item.
     * @param p2 The `Composer` responsible for building the composable hierarchy.
     * @param p3 The flags indicating composable changes.
     */
    private
            fun buildFetchDraftsErrorContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        p1 as LazyGridItemKey
        p2 as Composer
        // The body builds one column node. The spacer and the text emitted after startReusableNode
        // become its children in that order.
        val intValue = p3 as Int

        // Determine whether the composable should execute based on changes
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -970323910,
                    intValue, -1,
                    "app.valbeza.screen.profile.ComposableSingletons\$ProfileScreenFragmentKt.lambda\$-970323910.<anonymous> (ProfileScreenFragment.kt:541)"
                )
            }

            // Define the modifier for the layout
            val modifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)

            // Center the content horizontally
            val alignment = Alignments.CenterHorizontally

            // Vertical arrangement of the content
            val verticalArrangement = Arrangements.Center

            // Define the column layout
            val columnMeasurePolicy =
                RowColumnLayout.column(verticalArrangement, alignment, p2, 48)

            // Retrieve the composition key hash code
            val compositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(p2, 0).hashCode()

            // Get the current composition local map
            val compositionLocalMap = p2.currentCompositionLocalMap

            // Materialize the modifier
            val materializedModifier = sm.b_2.t(p2, modifier)

            // Begin composing the layout node
            val createDelegate = ComposeNodeSetters.factory
            // Reports the missing applier before the node group is opened. Opening it first would
            // leave an unbalanced node.
            if (p2.applier == null) {
                ComposablesKt.invalidApplier() // Handle invalid state
            }
            // This pairs with endNode after the text. An early return in between would leave the
            // column open.
            p2.startReusableNode()

            // Creating a node while not inserting, or reusing one while inserting, would break the
            // node tree. The branch must follow inserting.
            if (p2.inserting) {
                p2.createNode(createDelegate) // Create the node if inserting
            } else {
                p2.useNode() // Reuse node if not inserting
            }

            // Compose the layout node's content
            val nodeUpdater = Updater.constructor_impl(p2)

            // Set the column layout policy
            Updater.set_impl_2(nodeUpdater, columnMeasurePolicy, ComposeNodeSetters.setMeasurePolicy)
            // Update the composition local map
            Updater.set_impl_2(nodeUpdater, compositionLocalMap, ComposeNodeSetters.setCompositionLocals)
            // Set the composition hash code
            Updater.init_impl_2(
                nodeUpdater,
                compositeKeyHashCode,
                ComposeNodeSetters.setCompositeKeyHash
            )
            // Reconcile the updater
            Updater.reconcile_impl(nodeUpdater, ComposeNodeSetters.reconcileNode)
            // Set the materialized modifier
            Updater.set_impl_2(
                nodeUpdater,
                materializedModifier,
                ComposeNodeSetters.setModifier
            )

            // Space above the message
            val emptySpace = SizeModifiers.height(Modifier, 16f)
            // The spacer is emitted first, so within the column it sits above the message.
            PaddingModifiers.spacer(emptySpace, p2, 6)

            // Display the "no drafts" message
            OnboardingUi.glamText(
                StringResources.text(R.string.drafts_empty, p2, 0),
                null,
                ColorPalette.text,
                ChannelFactory.sp(25),
                0L,
                FontWeights.Medium,
                null, 0, 0, 0, null, 0L,
                p2,
                1576320, 0, 8114
            )

            // This closes the column. Anything emitted after this point is no longer a child of
            // it.
            p2.endNode() // Finish the layout node

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip to the end of the group if composable should not execute
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds the content of the "Edit style" button: an edit icon followed by its label.
     */
    private
            fun buildEditStyleDialogHeaderIconContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast input parameters to their respective types
        p1 as ButtonScope
        p2 as Composer
        // The icon comes first, then an 8-wide spacer, then the text. The order of emission sets
        // the left-to-right order in the button.
        val intValue = p3 as Int

        // Check if the composable should be executed based on the block flag
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {

            // Trace event start if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -886595919,
                    intValue, -1,
                    "app.valbeza.screen.flow.v1.picker.create_style.ComposableSingletons\$CreateStyleKt.lambda\$-886595919.<anonymous> (CreateStyle.kt:164)"
                )
            }

            // Obtain the edit icon
            val icon = PainterResources.painter(
                R.drawable.ic_edit,
                p2,
                0
            )

            // Display the icon
            ImageIcon.icon(
                icon,
                null,
                null,
                ColorPalette.text,
                p2,
                3128,
                4
            )

            // Spacer between the icon and text
            val emptySpace = SizeModifiers.width(Modifier, 8f)
            // The spacer separates the icon from the label. Its width must match any other
            // icon-label pair meant to look the same.
            PaddingModifiers.spacer(emptySpace, p2, 6)

            // Edit style text
            val editStyleText = StringResources.text(R.string.edit_style, p2, 0)
            // This nested trace wraps only the typography read. It must close before the outer
            // trace ends.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -942794935, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:129)"
                )
            }
            // Reading the local ties this label to the current typography. A theme change
            // recomposes it.
            val typography = p2.consume(TypographyLocals.LocalTypography)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            // The merged style is passed to glamText together with an explicit size, weight and
            // color. The flag values passed to merge are kept exactly as given.
            val style = ContentPadding.merge(typography.textStyle, 0L, 0L, null, null, 0L, 0L, null, null, 66562, 10485759)
            // The style argument is filled here, unlike in the other glamText calls, which pass
            // null in that slot.
            OnboardingUi.glamText(
                editStyleText,
                null,
                ColorPalette.text,
                ChannelFactory.sp(17),
                0L,
                FontWeights.Medium,
                null, 0, 3, 0,
                style,
                0L,
                p2,
                1576320, 0, 5554
            )

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip to the end of the group if the composable should not execute
            p2.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Builds the "New AI profile" row of the AI profiles dialog: an icon followed by its label.
     */
    private
            fun buildNewAiProfileDialogHeaderIconContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast input parameters to their respective types
        p1 as ButtonScope
        p2 as Composer
        // This uses the icon, spacer and text order, like the edit style button. The icon is
        // larger here, at 34, with a 16-wide gap.
        val intValue = p3 as Int

        // Check if the composable should be executed based on the block flag
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {

            // Trace event start if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -924799969,
                    intValue, -1,
                    "app.valbeza.screen.flow.v1.picker.finetune.ComposableSingletons\$AiProfilesDialogKt.lambda\$-924799969.<anonymous> (AiProfilesDialog.kt:259)"
                )
            }

            // Display the icon
            val header = PainterResources.painter(
                R.drawable.ic_create_ai_profile,
                p2,
                0
            )
            // Images.icon is used instead of ImageIcon.icon, with no tint argument, so the
            // drawable keeps its own colors.
            Images.icon(
                header,
                null,
                SizeModifiers.size(Modifier, 34.0f),
                null,
                null,
                0.0F,
                null,
                p2,
                440,
                120
            )

            // Space between the icon and text
            val iconTextSpace = SizeModifiers.width(Modifier, 16f)
            // The gap is 16, twice the 8 used in the edit style button.
            PaddingModifiers.spacer(
                iconTextSpace,
                p2,
                6
            )

            // New AI Profile text
            OnboardingUi.glamText(
                StringResources.text(R.string.new_ai_profile, p2, 0),
                null,
                ColorPalette.text,
                ChannelFactory.sp(17),
                0L,
                FontWeights.Medium,
                null, 0, 0, 0, null, 0L,
                p2,
                1576320, 0, 8114
            )

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip to the end of the group if the composable should not execute
            p2.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Builds the composable content for the "Done" button in the Group Photos Dialog.
     */
    private
            fun buildDoneButton(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast input parameters to their respective types
        p1 as ButtonScope
        // This label reuses the "done" string at 17 sp. The manage profiles screen shows it at 15
        // sp.
        p2 as Composer

        // Get the intValue from the input
        val intValue = p3 as Int

        // Check if the lambda should execute based on the intValue
        if (p2.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {

            // Trace event start if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1538479845,
                    intValue, -1,
                    "app.valbeza.screen.ai_profile.group_photos.ComposableSingletons\$CyleDexDialogKt.lambda\$1538479845.<anonymous> (CyleDexDialog.kt:88)"
                )
            }

            // Done
            val text = StringResources.text(R.string.done, p2, 0)

            // Display the text on the button
            OnboardingUi.glamText(
                text,
                null,
                ColorPalette.text,
                ChannelFactory.sp(17),
                0L,
                FontWeights.Medium,
                null, 0, 0, 0, null, 0L,
                p2,
                1576320, 0, 8114
            )

            // Trace event end if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip to the end of the group if the lambda should not execute
            p2.skipToGroupEnd()
        }

        return Unit
    }

    /**
     * Displays the "Notify me tomorrow" label of the Daily Bonus Reward Dialog button.
     */
    private
            fun buildNotifyMeTomorrowContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast the parameters to their respective types
        p1 as ButtonScope
        p2 as Composer
        // z carries the change flags. Only its 0x11 bits and low bit reach shouldExecute.
        val z = p3 as Int

        // Check if the composable should execute
        if (p2.shouldExecute((z and 0x11) != 16, z and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1367481671,
                    z, -1,
                    "app.valbeza.screen.reward.ComposableSingletons\$DailyBonusRewardDialogKt.lambda\$1367481671.<anonymous> (DailyBonusRewardDialog.kt:489)"
                )
            }

            // Display the text "Notify me tomorrow"
            val text1 = StringResources.text(R.string.notify_me_tomorrow, p2, 0)

            // The accent color and 17 sp Medium match the Claim label in the same dialog.
            ProgressIndicator.text(
                text1,
                null,
                ColorPalette.accent,
                ChannelFactory.sp(17),
                FontWeights.Medium,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                p2,
                1597824,
                0,
                262058
            )

            // End the trace event if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays the "Keep my discount" label of the discard discount dialog button.
     */
    private
            fun buildKeepMyDiscountContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast the parameters to their respective types
        p1 as ButtonScope
        p2 as Composer
        // The discount pair both use the Inter family. Keep My Discount uses GlamColors.onPrimary
        // and is not stretched; Reject uses the text color with fillMaxWidth.
        val z = p3 as Int
        // Check if the composable should execute
        if (p2.shouldExecute((z and 0x11) != 16, z and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    127828834,
                    z, -1,
                    "app.valbeza.screen.paywall.component.ComposableSingletons\$ConfirmDiscardDiscountDialogKt.lambda\$127828834.<anonymous> (ConfirmDiscardDiscountDialog.kt:86)"
                )
            }
            // Display the text "Keep My Discount"
            OnboardingUi.glamText(
                StringResources.text(R.string.keep_my_discount, p2, 0),
                null,
                GlamColors.onPrimary,
                ChannelFactory.sp(17),
                0L,
                FontWeights.Medium,
                InterFonts.interFamily,
                0, 0, 0, null, 0L,
                p2,
                1575936, 0, 7986
            )
            // End the trace event if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Displays the "Reject my discount" label of the discard discount dialog button.
     */
    private
            fun buildRejectMyDiscountContent(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Cast the parameters to their respective types
        p1 as ButtonScope
        p2 as Composer
        // The full-width modifier is the reason this label's flag values differ from the Keep My
        // Discount label's.
        val z = p3 as Int

        // Check if the composable should execute
        if (p2.shouldExecute((z and 0x11) != 16, z and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -514677109,
                    z, -1,
                    "app.valbeza.screen.paywall.component.ComposableSingletons\$ConfirmDiscardDiscountDialogKt.lambda\$-514677109.<anonymous> (ConfirmDiscardDiscountDialog.kt:107)"
                )
            }
            // Display the text "Reject My Discount"
            OnboardingUi.glamText(
                StringResources.text(R.string.reject_my_discount, p2, 0),
                SizeModifiers.fillMaxWidth(Modifier, 1.0f),
                ColorPalette.text,
                ChannelFactory.sp(17),
                0L,
                FontWeights.Medium,
                InterFonts.interFamily,
                0, 0, 0, null, 0L,
                p2,
                1576368, 0, 7984
            )
            // End the trace event if tracing is enabled
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }
}
