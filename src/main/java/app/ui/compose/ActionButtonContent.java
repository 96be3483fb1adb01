/*
 * Renders one of eight small pieces of button content, chosen by caseIndex, each varying with the
 * single boolean it was built with. The Compose runtime calls invoke with a Composer and a
 * changed-flags Integer. Every branch first asks the composer whether it must run, then either
 * draws its content or calls skipToGroupEnd so the previous output is kept. Branches that pick
 * between two different composable calls wrap each call in its own replace group, while branches
 * that only change a color or string argument make one call with a chosen value. Optional tracing
 * brackets each body with paired start and end events.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.core.StringResources;

import app.valbeza.R;

import analytics.OnboardingUi;

import app.sheet.ImageIcon;
import app.sheet.LoadingIndicator;
import app.sheet.LocalTypography;
import app.sheet.ProgressIndicator;
import app.sheet.ThemeTypography;

import app.ui.components.GlamColors;

import painting.ImagePainter;

import resources.ActivityUtils;

import graphics.ColorPalette;

import text.FontWeights;

import units.ChannelFactory;

import layout.SizeModifiers;
import layout.PaddingModifiers;

import ui.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas that depend on a single flag; {@code caseIndex} selects which one runs.
 */
public final class ActionButtonContent implements Function2 {
    /**
     * Fixed at construction; 0 to 7 select the matching case, and any other value, including
     * negatives, falls through to the Enabled/Disabled badge.
     */
    public final int caseIndex;
    /**
     * The one flag each case reads. It chooses spinner or label in case 0, white or an inactive
     * color in cases 1, 3 and 5, and which string to show in case 2. It chooses filled or unfilled
     * icons in cases 4 and 7, volume on or off in case 6, and Enabled or Disabled in the default.
     */
    public final boolean $showLoading;

    public ActionButtonContent(boolean showLoading, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$showLoading = showLoading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Every case casts the arguments the same way: p0 must be a Composer and p1 a non-null
        // Integer, or an exception is thrown before anything is drawn.
        switch (this.caseIndex) {
            case 0: {
                Composer $composer = (Composer) p0;
                int $changed = (Integer) p1;
                // When the low two bits of $changed equal 2, the first argument is false and the
                // composer may skip the body; bit 0 is passed as the second argument. For example,
                // $changed of 2 allows a skip, while 3 or 0 make the first argument true,
                // reporting a change.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Trace events are emitted only while a trace is active, and each start is
                    // matched by the traceEventEnd after the body so nesting stays balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(544276864, $changed, -1, "app.valbeza.screen.ads_builder.GenerateBar.<anonymous>.<anonymous> (PresetStoryboardScreenFragment.kt:591)");
                    }
                    if (this.$showLoading) {
                        // Each side of the flag opens a replace group with its own key, so
                        // flipping the flag replaces the spinner with the label instead of reusing
                        // one's slots for the other. Every start must reach its endReplaceGroup.
                        $composer.startReplaceGroup(1050548273);
                        // White spinner with a size 20 modifier.
                        LoadingIndicator.show(SizeModifiers.size(ModifierCompanion.Companion, 20), ColorPalette.white, 2, 0L, 0, 0.0f, $composer, 438, 56);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1050763320);
                        // The label comes from the generate string resource, drawn white at 17 sp
                        // semi-bold.
                        OnboardingUi.glamText(StringResources.stringResource(R.string.generate, $composer, 0), null, ColorPalette.white, ChannelFactory.sp(17), 0L, FontWeights.semiBold, null, 0, 0, 0, null, 0L, $composer, 1576320, 0, 8114);
                        $composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipped path: the composer moves past this group and keeps what was emitted
                    // last time.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p0;
                int $changed = (Integer) p1;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-86547631, $changed, -1, "app.valbeza.screen.flow.v1.configuration.daily_shots.CreateDailyShotBody.<anonymous>.<anonymous>.<anonymous> (CreateDailyShotScreenFragment.kt:318)");
                    }
                    // Only the color argument depends on the flag, so no separate groups are
                    // needed: true gives white and false gives GlamColors.inactiveText.
                    OnboardingUi.glamText(StringResources.stringResource(R.string.generate, $composer, 0), null, this.$showLoading ? ColorPalette.white : GlamColors.inactiveText, ChannelFactory.sp(17), 0L, FontWeights.semiBold, null, 0, 0, 0, null, 0L, $composer, 1575936, 0, 8114);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) p0;
                int $changed = (Integer) p1;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1503779377, $changed, -1, "app.valbeza.screen.flow.v1.configuration.photo.PhotoPreviewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoPreviewScreen.kt:252)");
                    }
                    // The flag picks the string: true shows generate and false shows
                    // video_buy_coins. This case uses FontWeights.strongWeight instead of
                    // semi-bold.
                    OnboardingUi.glamText(StringResources.stringResource(this.$showLoading ? R.string.generate : R.string.video_buy_coins, $composer, 0), null, ColorPalette.white, ChannelFactory.sp(17), 0L, FontWeights.strongWeight, null, 0, 0, 0, null, 0L, $composer, 1576320, 0, 8114);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) p0;
                int $changed = (Integer) p1;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1755195563, $changed, -1, "app.valbeza.screen.ads_builder.ui_components.StoryboardCompletionBar.<anonymous>.<anonymous> (StoryboardCompletionBar.kt:58)");
                    }
                    String text = StringResources.stringResource(R.string.continue_text, $composer, 0);
                    long fontSize = ChannelFactory.sp(17);
                    androidx.compose.ui.text.font.FontWeight weight = FontWeights.semiBold;
                    // Same single-call pattern as case 1, but with the continue_text string and
                    // GlamColors.inactiveLabel as the color when the flag is false.
                    OnboardingUi.glamText(text, null, this.$showLoading ? ColorPalette.white : GlamColors.inactiveLabel, fontSize, 0L, weight, null, 0, 0, 0, null, 0L, $composer, 1575936, 0, 8114);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) p0;
                int $changed = (Integer) p1;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1070978093, $changed, -1, "app.valbeza.screen.flow.v1.picker.SaveButton.<anonymous>.<anonymous> (PickerScreenFragment.kt:1661)");
                    }
                    // The painter is chosen inside separate replace groups because loading it is
                    // itself a composable call; the icon rendering after the groups is shared by
                    // both sides.
                    ImagePainter painter;
                    if (this.$showLoading) {
                        $composer.startReplaceGroup(-1582202053);
                        painter = ActivityUtils.painter(R.drawable.ic_saved, $composer, 0);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-1582199873);
                        painter = ActivityUtils.painter(R.drawable.ic_saved_unfilled, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                    // Tinted white, with no content description and no modifier.
                    ImageIcon.render(painter, null, null, ColorPalette.white, $composer, 3128, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) p0;
                int $changed = (Integer) p1;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1699701591, $changed, -1, "app.valbeza.screen.group_photos.AiProfileFacePickerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiProfileFacePickerScreen.kt:266)");
                    }
                    OnboardingUi.glamText(StringResources.stringResource(R.string.generate, $composer, 0), null, this.$showLoading ? ColorPalette.white : GlamColors.inactiveText, ChannelFactory.sp(17), 0L, FontWeights.semiBold, null, 0, 0, 0, null, 0L, $composer, 1575936, 0, 8114);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) p0;
                int $changed = (Integer) p1;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1509244035, $changed, -1, "app.core.media.GlamInlinePlayer.<anonymous>.<anonymous>.<anonymous> (Video.kt:89)");
                    }
                    ModifierCompanion companion = ModifierCompanion.Companion;
                    if (this.$showLoading) {
                        $composer.startReplaceGroup(-2123498970);
                        // Both icons use a size 52 modifier; only the drawable differs, ic_volume
                        // when true and ic_volume_off when false.
                        Modifier modifier = SizeModifiers.size(companion, 52);
                        ImageIcon.render(ActivityUtils.painter(R.drawable.ic_volume, $composer, 0), null, modifier, ColorPalette.white, $composer, 3512, 0);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-2123166526);
                        Modifier modifier = SizeModifiers.size(companion, 52);
                        ImageIcon.render(ActivityUtils.painter(R.drawable.ic_volume_off, $composer, 0), null, modifier, ColorPalette.white, $composer, 3512, 0);
                        $composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) p0;
                int $changed = (Integer) p1;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1781593611, $changed, -1, "app.valbeza.screen.magic.main.SaveButton.<anonymous> (Cells.kt:553)");
                    }
                    ImagePainter painter;
                    // Mirrors case 4, using the small saved drawables.
                    if (this.$showLoading) {
                        $composer.startReplaceGroup(1580492292);
                        painter = ActivityUtils.painter(R.drawable.ic_saved_small, $composer, 0);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1580494376);
                        painter = ActivityUtils.painter(R.drawable.ic_saved_unfilled_small, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                    ImageIcon.render(painter, null, null, ColorPalette.white, $composer, 3128, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catch-all for any caseIndex outside 0 to 7.
            default: {
                Composer $composer = (Composer) p0;
                int $changed = (Integer) p1;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(13786401, $changed, -1, "app.valbeza.screen.debug.EffectiveValueBadge.<anonymous> (ExperimentsFragment.kt:236)");
                    }
                    // Literal labels, not string resources.
                    String text = this.$showLoading ? "Enabled" : "Disabled";
                    float horizontal = 10;
                    float vertical = 6;
                    // Padding of 10 horizontally and 6 vertically around the text.
                    Modifier modifier = PaddingModifiers.paddingSymmetric(ModifierCompanion.Companion, horizontal, vertical);
                    if (ComposerKt.isTraceInProgress()) {
                        // A nested trace pair, inside the outer one, wraps only the typography
                        // lookup.
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:129)");
                    }
                    // Reads the current type scale from the composition local; its textStyle
                    // becomes the style of the text.
                    ThemeTypography typography = (ThemeTypography) $composer.consume(LocalTypography.localTypeScale);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    ProgressIndicator.text(text, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typography.textStyle, $composer, 48, 0, 131068);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
