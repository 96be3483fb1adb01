/*
 * Implements many two-argument function objects in one class, with the integer tag x choosing
 * which behavior invoke runs. Some tags unwrap a single value from a wrapper type. Some flatten
 * text-style objects into fixed-position lists, passing each field through a saver along with the
 * given SaverScope. Others emit small composable labels and icons, and the rest take a
 * CancellationSignal and a no-argument function. Every composable tag goes through composeGroup,
 * which reads the Composer and change flags from the two arguments and then runs or skips the
 * content; apart from x an instance holds no state.
 */
package app.compose.lambda

import android.os.CancellationSignal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.valbeza.R
import cancellation.CancellationHelper
import collections.ListUtils
import com.google.android.gms.internal.mlkit_vision_face_bundled.k0_2
import dimens.Dimens
import font.Weight
import graphics.ColorValue
import icons.WebLoginIcon
import layout.SizeModifiers
import material.IconViews
import painter.ResourcePainters
import playservices.CancellationChecks
import app.core.StringResources
import state.IntStateHolder
import style.AlignmentValue
import style.DecorationValue
import style.DirectionValue
import style.HyphenationValue
import style.LineBreakValue
import style.LinearityValue
import style.MotionSettings
import style.ShiftValue
import style.TransformValue
import text.Labels
import ui.BaseModifier
import unit.TextUnitValue

/** Shared implementation of several two-argument lambdas, selected by [x]. */
class LambdaSingleton(@JvmField val x: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The meaning of p1 and p2 depends entirely on x, and every branch casts them unchecked. A
     * mismatched argument type throws at the cast. A null passed where a non-null cast is used,
     * such as p2 in the unwrapping tags, also throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is read on every call, including non-UI tags; only tags 19, 24 and 25 use the
        // local, and tag 14 reads the same instance directly.
        val baseModifier = BaseModifier.INSTANCE
        // Tags 0 to 3, 5, 9, 10, 12 and 16 are plain unwraps that ignore p1. Tags 4, 6, 7, 8 and
        // 11 build saveable lists. Tags 13 to 15 and 18 to 28 are composables. Tag 17 and every
        // tag above 28 or below 0 take a signal and a function.
        return when (x) {
            0 -> (p2 as DecorationValue).value
            1 -> (p2 as TransformValue).value
            2 -> (p2 as ShiftValue).value
            3 -> (p2 as ClickTarget).value
            4 -> {
                // The list has nine fixed slots, so its layout is decided by index: changing the
                // order or count changes the shape of every list this tag produces.
                val values = arrayOfNulls<Any>(9)
                val scope = p1 as SaverScope?
                val paragraph = p2 as ParagraphAttributes
                // Scalar fields like alignment and direction are wrapped in their value types
                // before saving, while object fields such as textIndent go to their saver as they
                // are.
                values[0] = Savers.save(AlignmentValue(paragraph.textAlign), Savers.alignSaver, scope)
                values[1] = Savers.save(DirectionValue(paragraph.textDirection), Savers.directionSaver, scope)
                values[2] = Savers.save(TextUnitValue(paragraph.lineHeight), Savers.textUnitSaver, scope)
                values[3] = Savers.save(paragraph.textIndent, Savers.indentSaver, scope)
                values[4] = Savers.save(paragraph.platformStyle, StyleSavers.platformStyleSaver, scope)
                values[5] = Savers.save(paragraph.lineHeightStyle, Savers.lineHeightStyleSaver, scope)
                values[6] = Savers.save(LineBreakValue(paragraph.lineBreak), StyleSavers.lineBreakSaver, scope)
                values[7] = Savers.save(HyphenationValue(paragraph.hyphens), Savers.hyphensSaver, scope)
                values[8] = Savers.save(paragraph.textMotion, StyleSavers.motionSaver, scope)
                ListUtils.listOf(*values)
            }
            5 -> (p2 as UrlTarget).value
            6 -> {
                // Fourteen slots; the array starts as nulls, and every index from 0 to 13 is
                // assigned below, so none stays null unless a saver returns null.
                val values = arrayOfNulls<Any>(14)
                val scope = p1 as SaverScope?
                val span = p2 as SpanAttributes
                // Color and text-unit savers are each used twice, for foreground and background
                // and for font size and letter spacing, so they are read once into locals.
                val colorSaver = Savers.colorSaver
                val textUnitSaver = Savers.textUnitSaver
                // The foreground color comes from calling color() on the foreground object rather
                // than from a stored field, unlike the background in slot 11.
                values[0] = Savers.save(ColorValue(span.foreground.color()), colorSaver, scope)
                values[1] = Savers.save(TextUnitValue(span.fontSize), textUnitSaver, scope)
                values[2] = Savers.save(span.fontWeight, Savers.weightSaver, scope)
                values[3] = Savers.save(span.fontStyle, Savers.fontStyleSaver, scope)
                values[4] = Savers.save(span.fontSynthesis, Savers.fontSynthesisSaver, scope)
                // slot 5 always holds a fixed placeholder
                values[5] = -1
                // Font feature settings go into the list as they are, with no saver, so slot 6
                // holds the raw value.
                values[6] = span.fontFeatureSettings
                values[7] = Savers.save(TextUnitValue(span.letterSpacing), textUnitSaver, scope)
                values[8] = Savers.save(span.baselineShift, Savers.baselineShiftSaver, scope)
                values[9] = Savers.save(span.geometricTransform, Savers.geometricTransformSaver, scope)
                values[10] = Savers.save(span.localeList, Savers.localesSaver, scope)
                values[11] = Savers.save(ColorValue(span.background), colorSaver, scope)
                values[12] = Savers.save(span.decoration, Savers.decorationSaver, scope)
                values[13] = Savers.save(span.shadow, Savers.shadowSaver, scope)
                ListUtils.listOf(*values)
            }
            7 -> {
                // Each of the four link states is saved with the same span saver, in the order
                // normal, focused, hovered, pressed.
                val values = arrayOfNulls<Any>(4)
                val scope = p1 as SaverScope?
                val styles = p2 as LinkStyles
                val spanSaver = Savers.spanSaver
                values[0] = Savers.save(styles.normal, spanSaver, scope)
                values[1] = Savers.save(styles.focused, spanSaver, scope)
                values[2] = Savers.save(styles.hovered, spanSaver, scope)
                values[3] = Savers.save(styles.pressed, spanSaver, scope)
                ListUtils.listOf(*values)
            }
            8 -> {
                val values = arrayOfNulls<Any>(2)
                val scope = p1 as SaverScope?
                val labeled = p2 as LabeledValue
                // The label is stored directly; only the kind goes through a saver, after being
                // wrapped in KindValue.
                values[0] = labeled.label
                values[1] = Savers.save(KindValue(labeled.kind), StyleSavers.kindSaver, scope)
                ListUtils.listOf(*values)
            }
            9 -> (p2 as KindValue).value
            10 -> (p2 as LineBreakValue).value
            11 -> {
                val values = arrayOfNulls<Any>(2)
                val scope = p1 as SaverScope?
                val motion = p2 as MotionSettings
                // Linearity goes through its saver, while subpixelPositioning is stored as is in
                // slot 1.
                values[0] = Savers.save(LinearityValue(motion.linearity), StyleSavers.linearitySaver, scope)
                values[1] = motion.subpixelPositioning
                ListUtils.listOf(*values)
            }
            12 -> (p2 as LinearityValue).value
            // The key 1768534767 and the description string are used only for trace events inside
            // composeGroup.
            13 -> composeGroup(
                p1, p2, 1768534767,
                "app.valbeza.screen.identity.ComposableSingletons\$IdentityBottomSheetKt.lambda\$1768534767.<anonymous> (IdentityBottomSheet.kt:214)"
            ) { composer ->
                val label = StringResources.stringFor(R.string.save, composer, 0)
                // The label gets its text from the save string resource, medium weight and 17 sp;
                // the trailing integers are passed through unchanged to Labels.label.
                Labels.label(
                    label, null, ColorValue.labelColor, Dimens.sp(17), 0L, Weight.medium, null, 0, 0, 0, null, 0L,
                    composer, 1576320, 0, 8114
                )
            }
            // This tag draws a vector icon with no description, using the base modifier and no
            // size change.
            14 -> composeGroup(
                p1, p2, 254501605,
                "app.valbeza.screen.settings.login.web.ComposableSingletons\$WebLoginFragmentKt.lambda\$254501605.<anonymous> (WebLoginFragment.kt:133)"
            ) { composer ->
                IconViews.vectorIcon(WebLoginIcon.vector(), null, BaseModifier.INSTANCE, 0L, composer, 432, 8)
            }
            // It matches tag 13 except for normal weight, the email string and a default color
            // value of 0L.
            15 -> composeGroup(
                p1, p2, 727692513,
                "app.valbeza.screen.settings.login.web.ComposableSingletons\$WebLoginFragmentKt.lambda\$727692513.<anonymous> (WebLoginFragment.kt:181)"
            ) { composer ->
                Labels.label(
                    StringResources.stringFor(R.string.email, composer, 0), null, 0L, Dimens.sp(17), 0L,
                    Weight.normal, null, 0, 3, 0, null, 0L, composer, 1575936, 0, 7606
                )
            }
            // The holder's state is read at call time, so each call returns the current int rather
            // than a snapshot taken when the lambda was made.
            16 -> (p2 as IntStateHolder).state.intValue
            // It takes the same argument types as the fallback branch, but hands both to
            // CancellationHelper.attach instead of running the function right away.
            17 -> {
                val signal = p1 as CancellationSignal?
                val function = p2 as Function0<*>
                CancellationHelper.attach(signal, function)
                Unit
            }
            // The image vector comes from k0_2.a(), drawn with no modifier.
            18 -> composeGroup(
                p1, p2, 1362284854,
                "app.valbeza.screen.chat.components.ComposableSingletons\$AiChatScreenFragmentKt.lambda\$1362284854.<anonymous> (AiChatScreenFragment.kt:1182)"
            ) { composer ->
                IconViews.vectorIcon(k0_2.a(), null, null, 0L, composer, 48, 12)
            }
            // The add icon is given a size of 12 through SizeModifiers.size applied to the base
            // modifier.
            19 -> composeGroup(
                p1, p2, -394884186,
                "app.valbeza.screen.chat.components.ComposableSingletons\$AiChatScreenFragmentKt.lambda\$-394884186.<anonymous> (AiChatScreenFragment.kt:1401)"
            ) { composer ->
                val modifier: Modifier = SizeModifiers.size(baseModifier, 12)
                IconViews.painterIcon(
                    ResourcePainters.painterFor(R.drawable.ic_add, composer, 0), null, modifier, 0L, composer, 440, 8
                )
            }
            // Tags 20 and 27 draw the same report icon; tags 23, 26 and 28 draw the same delete
            // icon, all with no modifier.
            20 -> composeGroup(
                p1, p2, -1666853026,
                "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$-1666853026.<anonymous> (AssistantMassages.kt:430)"
            ) { composer ->
                IconViews.painterIcon(
                    ResourcePainters.painterFor(R.drawable.ic_ai_chat_report, composer, 0), null, null, 0L,
                    composer, 56, 12
                )
            }
            // Tags 21 and 22 differ only in string resource and color: accent color here, label
            // color in tag 22.
            21 -> composeGroup(
                p1, p2, -1908796041,
                "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$-1908796041.<anonymous> (AssistantMassages.kt:1392)"
            ) { composer ->
                Labels.label(
                    StringResources.stringFor(R.string.chat_limit_reached_upgrade_plan, composer, 0), null,
                    ColorValue.accentColor, Dimens.sp(17), 0L, Weight.semiBold, null, 0, 0, 0, null, 0L, composer,
                    1576320, 0, 8114
                )
            }
            // This uses the same layout values as tag 21 but with the coin-continue string and the
            // label color.
            22 -> composeGroup(
                p1, p2, -210848146,
                "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$-210848146.<anonymous> (AssistantMassages.kt:1407)"
            ) { composer ->
                Labels.label(
                    StringResources.stringFor(R.string.chat_limit_reached_continue_coins, composer, 0), null,
                    ColorValue.labelColor, Dimens.sp(17), 0L, Weight.semiBold, null, 0, 0, 0, null, 0L, composer,
                    1576320, 0, 8114
                )
            }
            // The delete icon drawn here is the same resource used by tags 26 and 28.
            23 -> composeGroup(
                p1, p2, -127635321,
                "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$-127635321.<anonymous> (AssistantMassages.kt:440)"
            ) { composer ->
                IconViews.painterIcon(
                    ResourcePainters.painterFor(R.drawable.ic_ai_chat_delete, composer, 0), null, null, 0L,
                    composer, 56, 12
                )
            }
            // The clear icon is sized to 32; tag 25 builds the same icon with its own trace key.
            24 -> composeGroup(
                p1, p2, -1296802772,
                "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$-1296802772.<anonymous> (AssistantMassages.kt:491)"
            ) { composer ->
                val modifier: Modifier = SizeModifiers.size(baseModifier, 32)
                IconViews.painterIcon(
                    ResourcePainters.painterFor(R.drawable.ic_clear, composer, 0), null, modifier, 0L, composer,
                    440, 8
                )
            }
            // It is identical in output to tag 24; only the key and trace text differ.
            25 -> composeGroup(
                p1, p2, -1821020271,
                "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$-1821020271.<anonymous> (AssistantMassages.kt:577)"
            ) { composer ->
                val modifier: Modifier = SizeModifiers.size(baseModifier, 32)
                IconViews.painterIcon(
                    ResourcePainters.painterFor(R.drawable.ic_clear, composer, 0), null, modifier, 0L, composer,
                    440, 8
                )
            }
            // It uses the same delete icon and arguments as tags 23 and 28.
            26 -> composeGroup(
                p1, p2, 1794854269,
                "app.valbeza.screen.chat.components.ComposableSingletons\$UserMessagesKt.lambda\$1794854269.<anonymous> (UserMessages.kt:140)"
            ) { composer ->
                IconViews.painterIcon(
                    ResourcePainters.painterFor(R.drawable.ic_ai_chat_delete, composer, 0), null, null, 0L,
                    composer, 56, 12
                )
            }
            // It uses the same report icon and arguments as tag 20.
            27 -> composeGroup(
                p1, p2, -1633202157,
                "app.valbeza.screen.chat.components.ComposableSingletons\$UserMessagesKt.lambda\$-1633202157.<anonymous> (UserMessages.kt:472)"
            ) { composer ->
                IconViews.painterIcon(
                    ResourcePainters.painterFor(R.drawable.ic_ai_chat_report, composer, 0), null, null, 0L,
                    composer, 56, 12
                )
            }
            // It uses the same delete icon and arguments as tags 23 and 26.
            28 -> composeGroup(
                p1, p2, -667557558,
                "app.valbeza.screen.chat.components.ComposableSingletons\$UserMessagesKt.lambda\$-667557558.<anonymous> (UserMessages.kt:482)"
            ) { composer ->
                IconViews.painterIcon(
                    ResourcePainters.painterFor(R.drawable.ic_ai_chat_delete, composer, 0), null, null, 0L,
                    composer, 56, 12
                )
            }
            else -> {
                // Any tag not listed above lands here, so a negative x or a value of 29 or more
                // behaves as this signal-and-function case.
                val signal = p1 as CancellationSignal?
                val function = p2 as Function0<*>
                // only deliver the result when the request was not cancelled
                if (!CancellationChecks.isCancelled(signal)) {
                    // Whatever the function returns is dropped; the branch always yields Unit.
                    function()
                }
                Unit
            }
        }
    }

    /** Runs [content] inside a restartable group, skipping it when the composer allows. */
    private inline fun composeGroup(
        p1: Any?,
        p2: Any?,
        key: Int,
        info: String,
        content: (Composer) -> Unit
    ) {
        // The composer cast is non-null, so a null p1 throws, and p2 must be a boxed Int holding
        // the change flags.
        val composer = p1 as Composer
        val changed = p2 as Int
        // The first argument is false only when the low two bits of changed equal 2, which lets
        // the composer skip. For example, changed = 2 gives false, while changed = 0, 1 or 3 gives
        // true and forces the content to run.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing is checked before and again after the content, so begin and end events are
            // written only while a trace is running.
            if (isTraceInProgress()) {
                traceEventStart(key, changed, -1, info)
            }
            content(composer)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the composer jumps past this group and content is never called,
            // leaving the earlier output in place.
            composer.skipToGroupEnd()
        }
    }
}
