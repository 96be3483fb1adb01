/*
 * Debug screen composables, all built on one restartable-group pattern. Each starts a group and
 * folds per-argument change checks into a bit mask. It skips to the group end when the mask shows
 * nothing changed and the force bit is clear; otherwise it draws its content. Finally it hands the
 * restart scope an object holding the same arguments and flags. DebugScreen lays out a scaffold
 * with DebugBarContent as top bar and DebugScreenContent as body. The other three functions draw a
 * button card, a small label and a filter chip. Theme colors and typography are read from
 * composition locals inside the group.
 */
package app.debug;

import app.analytics.events.Active;
import app.analytics.events.EmptyInput;
import app.analytics.events.Flag;
import app.analytics.events.SubscriptionChannel;
import app.analytics.events.Trial;

import app.paywall2.PaywallCardContent;

import app.sheet.Button;
import app.sheet.ChipColors;
import app.sheet.ChipDimens;
import app.sheet.ColorSchemeProvider;
import app.sheet.FilterChips;
import app.sheet.LocalTypography;
import app.sheet.ProgressIndicator;
import app.sheet.ScaffoldLayout;
import app.sheet.ThemeColors;
import app.sheet.TypeScale;

import app.ui.compose.StatusComposableLambda;

import app.ui.compose3.ComposableArgsLambda;
import app.ui.compose3.TextFieldLambda;

import aiprofile.dialog.ComposableDispatcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.i_2;
import androidx.compose.ui.Modifier;

import ui.ModifierCompanion;

import graphics.ColorPalette;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import collections.ListFactory;

import layout.FillModifier;
import layout.PaddingModifiers;
import layout.SizeModifiers;

import tokens.ChipTokens;

public abstract class ViewportHost {
    /**
     * Five fixed Flag values, in order: EmptyInput, then a trial state and an active state for the
     * Play and Stripe subscription channels. The list is built once at class load.
     */
    public static final List paymentMethods = ListFactory.listOf(new Flag[]{EmptyInput.INSTANCE, new Trial(SubscriptionChannel.Play), new Trial(SubscriptionChannel.Stripe), new Active(SubscriptionChannel.Play), new Active(SubscriptionChannel.Stripe)});

    /**
     * Draws a full-width button card whose colors come from the theme outline color. Its content
     * lambda captures the optional third text plus the first two strings, and str3 defaults to
     * null when bit 4 of i2 is set. i packs change bits per argument after the force bit: str at
     * 2/4, str2 at 16/32, str3 at 128/256, function0 at 1024/2048.
     */
    public static final void DebugNavigationCard(String str, String str2, String str3, Function0 function0, Composer composer, int i, int i2) {
        int i3;
        String str4;
        Composer startRestartGroup = composer.startRestartGroup(2047110362);
        // A caller that already knows the state of str sets bits in i & 6. Only when both bits are
        // clear does the group compare str itself, adding 4 if it changed or 2 if not.
        if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(str2) ? 32 : 16;
        }
        // Bit 4 of i2 marks str3 as omitted. Its slot is then set to 384, which includes the 128
        // bit, so the skip test treats it as unchanged without comparing it.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changed(str3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= startRestartGroup.changedInstance(function0) ? 2048 : 1024;
        }
        // Skip test: the four 'unchanged' bits (2, 16, 128, 1024) all set with the force bit clear
        // gives 1170 under mask 1171. Example: with everything unchanged, 1170 == 1170, so the
        // card skips. If str changed, 4|16|128|1024 = 1172 and 1172 & 1171 = 1168, so the card
        // redraws.
        if (!startRestartGroup.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // On skip, str4 keeps str3 as passed, so the restart scope receives the caller's own
            // argument.
            str4 = str3;
            startRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                str4 = null;
            } else {
                str4 = str3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2047110362, i3, -1, "app.valbeza.screen.debug.DebugNavigationCard (DebugFragment.kt:201)");
            }
            Modifier fillWidth = SizeModifiers.fillWidth(ModifierCompanion.base, 1.0f);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
            }
            // The color scheme comes from the localColors composition local, so the card follows
            // whichever theme is provided above it.
            ThemeColors colors = startRestartGroup.consume(ColorSchemeProvider.localColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long outline = colors.outline;
            Modifier modifier = fillWidth;
            // (i3 >> 9) & 14 moves function0's change bits from 1024/2048 down to 2/4. That is the
            // first slot of Button.show, where function0 is passed. The content lambda is
            // remembered under a fixed key, so it keeps its slot across recompositions while
            // capturing str4, str and str2 in that order.
            Button.show(function0, modifier, false, null, Button.colors(outline, startRestartGroup), Button.elevation(2, 6, 62), ComposableLambdaKt.rememberComposableLambda(862697948, true, new PaywallCardContent(str4, str, str2, 1), startRestartGroup, 54), startRestartGroup, (i3 >> 9 & 14) | 12582960);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null; only a non-null scope receives the replay object built
        // from the same arguments and flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableArgsLambda(str, str2, str4, function0, i, i2, 2));
        }
    }

    /**
     * Top-level debug screen. It fills the whole size and uses the theme surface color for a
     * scaffold. The top bar is DebugBarContent variant 0 with function02. The body is
     * DebugScreenContent, which gets the UI state and the other five callbacks in a different
     * order than this function's parameters.
     */
    public static final void DebugScreen(DebugPanelUiState debugPanelUiState, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-1849229923);
        // Only changedInstance is used here, so every argument, including the UI state, is
        // compared by identity rather than by equality.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(debugPanelUiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(function12) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changedInstance(function02) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(function03) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(function04) ? 1048576 : 524288;
        }
        // 599186 is the sum of the seven 'unchanged' bits (2, 16, 128, 1024, 8192, 65536, 524288),
        // and mask 599187 adds the force bit. So the scaffold is rebuilt when any argument changes
        // identity or recomposition is forced.
        if (!startRestartGroup.shouldExecute((599187 & i2) != 599186, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1849229923, i2, -1, "app.valbeza.screen.debug.DebugScreen (DebugFragment.kt:76)");
            }
            FillModifier fullSize = SizeModifiers.fullSize;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
            }
            ThemeColors colors = startRestartGroup.consume(ColorSchemeProvider.localColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long surface = colors.surface;
            // Both slot lambdas are remembered under fixed keys, so a new callback updates what
            // they capture without replacing the slot.
            ScaffoldLayout.scaffold(fullSize, ComposableLambdaKt.rememberComposableLambda(765151329, true, new DebugBarContent(0, function02), startRestartGroup, 54), null, null, null, 0, surface, 0L, null, ComposableLambdaKt.rememberComposableLambda(727045036, true, new DebugScreenContent(debugPanelUiState, function03, function04, function0, function1, function12), startRestartGroup, 54), startRestartGroup, 805306422, 444);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new i_2(debugPanelUiState, function1, function12, function0, function02, function03, function04, i, 3));
        }
    }

    /**
     * Draws str as a small label in the theme's primary color, using labelSmall from the type
     * scale and a small fixed padding.
     */
    public static final void SectionTitle(String str, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(1239860950);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With a single argument, the skip test is the plain two-bit check: i2 & 3 == 2 means str
        // is unchanged and the force bit is clear.
        if (!startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1239860950, i2, -1, "app.valbeza.screen.debug.SectionTitle (DebugFragment.kt:186)");
            }
            Modifier padding = PaddingModifiers.padding(ModifierCompanion.base, 4.0f, 8.0f, 0.0f, 2.0f, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
            }
            ThemeColors colors = startRestartGroup.consume(ColorSchemeProvider.localColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long primary = colors.primary;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:129)");
            }
            TypeScale typeScale = startRestartGroup.consume(LocalTypography.localTypeScale);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // (i2 & 14) forwards str's change bits to the first slot of the text call, where str
            // is passed. 48 is a fixed flag for the slot holding the padding modifier.
            ProgressIndicator.text(str, padding, primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typeScale.labelSmall, startRestartGroup, (i2 & 14) | 48, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TextFieldLambda(str, i, 5));
        }
    }

    /**
     * Draws a filter chip labelled with str through StatusComposableLambda, selected when z is
     * true, with function0 passed as its click handler. The selected container and selected label
     * use the theme's secondaryContainer and onSecondaryContainer; every other chip color is
     * resolved against the default chip colors.
     */
    public static final void SubscriptionOption(String str, boolean z, Function0 function0, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(1448202143);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(function0) ? 256 : 128;
        }
        // Mask 147 = 1 + 2 + 16 + 128. The chip skips only when str, z and function0 are all
        // reported unchanged (sum 146) and the force bit is clear.
        if (!startRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1448202143, i2, -1, "app.valbeza.screen.debug.SubscriptionOption (DebugFragment.kt:245)");
            }
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(636166418, true, new StatusComposableLambda(str, 3), startRestartGroup, 54);
            float chipHeight = ChipDimens.height;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
            }
            ProvidableCompositionLocal localColors = ColorSchemeProvider.localColors;
            ThemeColors colors = (ThemeColors) startRestartGroup.consume(localColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long selectedContainer = colors.secondaryContainer;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
            }
            ThemeColors colors2 = (ThemeColors) startRestartGroup.consume(localColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long selectedLabel = colors2.onSecondaryContainer;
            long unspecified = ColorPalette.unspecified;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1831479801, 0, 0, "androidx.compose.material3.FilterChipDefaults.filterChipColors (Chip.kt:1302)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 6, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:121)");
            }
            ThemeColors colors3 = (ThemeColors) startRestartGroup.consume(localColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Default chip colors are built once and cached on the color scheme
            ChipColors defaults = colors3.filterChipColors;
            // In the defaults, the container and disabled container are transparent. The disabled
            // label, icon and selected-container colors get their token opacities through
            // withAlpha, and the rest come straight from ChipTokens.
            if (defaults == null) {
                long transparent = ColorPalette.transparent;
                long labelColor = ColorSchemeProvider.fromToken(colors3, ChipTokens.labelColor);
                long leadingIconColor = ColorSchemeProvider.fromToken(colors3, ChipTokens.leadingIconColor);
                long trailingIconColor = ColorSchemeProvider.fromToken(colors3, ChipTokens.trailingIconColor);
                long disabledLabel = ColorSchemeProvider.fromToken(colors3, ChipTokens.disabledLabelColor);
                long disabledLabelColor = ColorPalette.withAlpha(ChipTokens.disabledLabelOpacity, disabledLabel);
                long disabledLeadingIcon = ColorSchemeProvider.fromToken(colors3, ChipTokens.disabledLeadingIconColor);
                long disabledLeadingIconColor = ColorPalette.withAlpha(ChipTokens.disabledLeadingIconOpacity, disabledLeadingIcon);
                long disabledTrailingIcon = ColorSchemeProvider.fromToken(colors3, ChipTokens.disabledTrailingIconColor);
                long disabledTrailingIconColor = ColorPalette.withAlpha(ChipTokens.disabledTrailingIconOpacity, disabledTrailingIcon);
                long selectedContainerColor = ColorSchemeProvider.fromToken(colors3, ChipTokens.selectedContainerColor);
                long disabledSelectedContainer = ColorSchemeProvider.fromToken(colors3, ChipTokens.disabledSelectedContainerColor);
                long disabledSelectedContainerColor = ColorPalette.withAlpha(ChipTokens.disabledSelectedContainerOpacity, disabledSelectedContainer);
                long selectedLabelColor = ColorSchemeProvider.fromToken(colors3, ChipTokens.selectedLabelColor);
                long selectedLeadingIconColor = ColorSchemeProvider.fromToken(colors3, ChipTokens.selectedLeadingIconColor);
                long selectedTrailingIconColor = ColorSchemeProvider.fromToken(colors3, ChipTokens.selectedTrailingIconColor);
                defaults = new ChipColors(transparent, labelColor, leadingIconColor, trailingIconColor, transparent, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor, selectedContainerColor, disabledSelectedContainerColor, selectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor);
                colors3.filterChipColors = defaults;
            }
            // Each slot keeps its override unless the override equals 16L, in which case the
            // default is used. All slots but two are given ColorPalette.unspecified, so their
            // result depends only on whether that value is 16L. selectedContainerColor and
            // selectedLabelColor take the theme values read above unless those equal 16L.
            long containerColor = unspecified != 16L ? unspecified : defaults.containerColor;
            long labelColor = unspecified != 16L ? unspecified : defaults.labelColor;
            long leadingIconColor = unspecified != 16L ? unspecified : defaults.leadingIconColor;
            long trailingIconColor = unspecified != 16L ? unspecified : defaults.trailingIconColor;
            long disabledContainerColor = unspecified != 16L ? unspecified : defaults.disabledContainerColor;
            long disabledLabelColor = unspecified != 16L ? unspecified : defaults.disabledLabelColor;
            long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaults.disabledLeadingIconColor;
            long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaults.disabledTrailingIconColor;
            long selectedContainerColor = selectedContainer == 16L ? defaults.selectedContainerColor : selectedContainer;
            long disabledSelectedContainerColor = unspecified != 16L ? unspecified : defaults.disabledSelectedContainerColor;
            long selectedLabelColor = selectedLabel == 16L ? defaults.selectedLabelColor : selectedLabel;
            long selectedLeadingIconColor = unspecified != 16L ? unspecified : defaults.selectedLeadingIconColor;
            long selectedTrailingIconColor = unspecified != 16L ? unspecified : defaults.selectedTrailingIconColor;
            // A new ChipColors is built on every draw; only the defaults object is stored on the
            // scheme.
            ChipColors chipColors = new ChipColors(containerColor, labelColor, leadingIconColor, trailingIconColor, disabledContainerColor, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor, selectedContainerColor, disabledSelectedContainerColor, selectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Shifting right by 3 moves z's bits from 16/32 to 2/4 and function0's bits from
            // 128/256 to 16/32. This lines them up with the first two slots of filterChip, where z
            // and function0 are passed. 384 covers the third slot, which holds the remembered
            // label lambda.
            int shifted = i2 >> 3;
            FilterChips.filterChip(z, function0, rememberComposableLambda, null, false, null, chipColors, null, null, startRestartGroup, (shifted & 14) | 384 | (shifted & 112), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableDispatcher(str, z, function0, i, 12));
        }
    }
}
