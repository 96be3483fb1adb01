/*
 * Routes Compose calls through one Function2 class whose index field picks a target and whose
 * value field is passed along to it. Most branches are called with a Composer and an Integer of
 * changed flags and re-run a composable that takes only a Composer and flags. They pass value with
 * its lowest bit forced on, the shape Compose uses to restart a composable's group. Branches 2 and
 * 7 instead render styled text from a string resource that takes value as its format argument, and
 * skip that work when the composer reports nothing changed. Every branch returns Unit.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import analytics.OnboardingUi;

import app.chat.AiChatComponents;
import app.chat.components.DailyBonusRewardDialogKt;
import app.chat.components.GenerationApiSheetsKt;
import app.chat.components.SearchScreensKt;
import app.chat.components.SettingsPaywallDialogKt;
import app.chat.components.SettingsScreenKt;
import app.core.ContentStatus;
import app.core.ProfileScreenComponents;
import app.sheet.SheetComponents;
import app.ui.dashboard.CategoriesLayoutKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.y0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z0_2;

import common.ChannelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q4.s_2;

import theme.ColorPalette;

public final class Settings2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 21 each have their own target, and any other value
     * falls to the default branch.
     */
    public final int index;
    /**
     * For the restart branches this holds the caller's original changed-flag word. For branches 2
     * and 7 it is the number put into the string resource.
     */
    public final int value;

    /**
     * The argument order is (value, index), the reverse of the field order, so swapping them at a
     * call site would pick the wrong branch.
     */
    public Settings2(int value, int index) {
        this.index = index;
        this.value = value;
    }

    // Each index selects the composable this lambda restarts or renders.
    @Override
    public final Object invoke(Object first, Object second) {
        switch (index) {
            case 0: {
                // Each branch casts its first argument to Composer and throws ClassCastException
                // if it is anything else.
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The incoming flags are unboxed and dropped. value | 1 sets the lowest bit so the
                // callee must recompose, and updateChangedFlags adjusts the remaining bits before
                // they are passed on. For example, value 0 is sent as updateChangedFlags(1).
                BottomSheetComponents.DragHandle(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ProfileScreenComponents.loadingPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // (flags & 3) != 2 is true when the caller reports a change or sets the force bit.
                // Flags 2 gives false, so shouldExecute may let the composer skip, while flags 0,
                // 1 or 3 give true and the text is rendered.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing brackets the body only while a trace is active. Start and end
                        // must stay paired, so any early exit added inside would also need
                        // traceEventEnd.
                        ComposerKt.traceEventStart(-121785676, flags, -1, "app.valbeza.screen.flow.v1.picker.finetune.AIProfileFailedDialogContent.<anonymous>.<anonymous>.<anonymous> (AIProfileFailedDialogFragment.kt:235)");
                    }
                    // value is passed as the single format argument of the regenerate_profile
                    // string.
                    String text = ContentStatus.stringResource(app.valbeza.R.string.regenerate_profile, new Object[]{value}, composer);
                    long fontSize = ChannelFactory.sp(17);
                    androidx.compose.ui.text.font.FontWeight weight = s_2.Y;
                    // The text is drawn at 17 sp in the palette text color with weight s_2.Y.
                    OnboardingUi.styledText(text, null, ColorPalette.textColor, fontSize, 0L, weight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing changed, so the previously emitted text is kept instead of being
                    // recomposed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                DailyBonusRewardDialogKt.claimedReward(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SearchScreensKt.loadingPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SettingsPaywallDialogKt.LoadingPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                SettingsScreenKt.loadingPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // This is the same skip test as branch 2: flags 2 may skip, and flags 0, 1 or 3
                // render.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1353659205, flags, -1, "app.valbeza.screen.ai_profile.tutorial.AIProfilePickPhotoTutorialScreen.<anonymous>.<anonymous>.<anonymous> (AIProfilePickPhotoTutorialScreen.kt:271)");
                    }
                    // This matches branch 2's styling except for the weight s_2.Z, and it puts
                    // value into the upload_photos string.
                    OnboardingUi.styledText(ContentStatus.stringResource(app.valbeza.R.string.upload_photos, new Object[]{value}, composer), null, ColorPalette.textColor, ChannelFactory.sp(17), 0L, s_2.Z, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AiChatComponents.pulseIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                GenerationApiSheetsKt.proBadge(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Branches 10 to 20 keep the same restart shape for composables in y0_2 and z0_2,
                // and only the called target differs.
                y0_2.b(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                y0_2.c(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                y0_2.d(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                z0_2.i(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                z0_2.m(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                z0_2.f(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                z0_2.c(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                z0_2.b(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                z0_2.e(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                z0_2.j(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                z0_2.k(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // getClass here only forces the cast and throws if the argument is null. Otherwise
                // the flags are unused, as in the other restart branches.
                SheetComponents.SheetContent(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // This branch is reached for any index outside 0 to 21, including negative ones,
                // so an unexpected index renders CategoriesLayout instead of failing.
                CategoriesLayoutKt.CategoriesLayout(composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
