/*
 * Wraps one of many small composables in a single restartable lambda; each of them takes the same
 * four arguments: change flags, Composer, Modifier and a click callback. The selector fixed at
 * construction picks which composable runs. The modifier, callback and flags are stored once and
 * passed on every invocation, with the force bit set on the flags. Two constructors take the
 * modifier and callback in either order and fill the same fields, so the stored state does not
 * depend on which one was used.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.valbeza.paywall.AdsBuilderScreens;
import app.valbeza.paywall.AdsBuilderScreens2;
import app.paywall.AdsBuilderScreens3;
import app.valbeza.paywall.CreateDailyShotScreenFragmentKt;
import app.valbeza.paywall.StoryboardGenerationCardKt;
import app.valbeza.paywall.StoryboardGenerationScreenFragmentKt;
import app.valbeza.paywall.TwoPhotoPreviewScreenKt;

import app.core.AiProfilePhotoSelectionKt;
import app.core.ProfileScreenComponents;

import app.chat.components.AIProfileTutorialScreenKt;
import app.chat.components.AiProfileProcessingScreenKt;
import app.chat.components.CameraScreenKt;
import app.chat.components.SearchScreensKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ca_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.gd_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenSwitchLambda implements Function2 {
    /**
     * Change flags the caller had when this lambda was built; invoke sets their lowest bit before
     * passing them on.
     */
    public final int changed;
    /**
     * Picks the composable in invoke: 0 to 17 each have a case, and every other value goes to the
     * default.
     */
    public final int classId;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * Takes the modifier first and the callback second; the flags come before the selector in both
     * constructors.
     */
    public ScreenSwitchLambda(Modifier modifier, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        int classId = this.classId;
        Composer composer = (Composer) obj;
        // Each case passes the flags ORed with 1 through updateChangedFlags, so a stored 4 becomes
        // 5 and the call is treated as forced; for example, selector 9 calls aiGenerationFailed
        // with those flags, the composer, the modifier and onClick.
        switch (classId) {
            case 0:
                ((Integer) obj2).intValue();
                // Cases 0 and 2 call composables of the same name from different classes; the
                // selector, not the name, decides which runs.
                AdsBuilderScreens.StoryboardGenerationHeader(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                AdsBuilderScreens2.AdsBuilderScreenHeader(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 2:
                ((Integer) obj2).intValue();
                StoryboardGenerationScreenFragmentKt.StoryboardGenerationHeader(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 3:
                ((Integer) obj2).intValue();
                CreateDailyShotScreenFragmentKt.CreateDailyShotHeader(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 4:
                ((Integer) obj2).intValue();
                AdsBuilderScreens3.ScreenHeader(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 5:
                ((Integer) obj2).intValue();
                StoryboardGenerationCardKt.ErrorOverlay(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 6:
                ((Integer) obj2).intValue();
                TwoPhotoPreviewScreenKt.TwoPhotosScreenHeader(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 7:
                ((Integer) obj2).intValue();
                AiProfilePhotoSelectionKt.continueButton(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 8:
                ((Integer) obj2).intValue();
                ProfileScreenComponents.emptySavedStylesPlaceholder(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 9:
                ((Integer) obj2).intValue();
                AiProfileProcessingScreenKt.aiGenerationFailed(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            // Cases 9 to 11 all call into AiProfileProcessingScreenKt and differ only in which of
            // its composables runs.
            case 10:
                ((Integer) obj2).intValue();
                AiProfileProcessingScreenKt.uploadingFailed(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 11:
                ((Integer) obj2).intValue();
                AiProfileProcessingScreenKt.proSpeedText(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 12:
                ((Integer) obj2).intValue();
                SearchScreensKt.errorPlaceholder(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 13:
                ((Integer) obj2).intValue();
                AIProfileTutorialScreenKt.SkipButton(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 14:
                ((Integer) obj2).intValue();
                CameraScreenKt.takePhotoButton(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 15:
                ((Integer) obj2).intValue();
                CameraScreenKt.switchCameraButton(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 16:
                ((Integer) obj2).intValue();
                a0_2.g(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            case 17:
                ((Integer) obj2).intValue();
                ca_2.c(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
            // Selector 18 and any value outside 0 to 17, negatives included, end here.
            default:
                ((Integer) obj2).intValue();
                gd_2.a(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.modifier, this.onClick);
                return unit;
        }
    }

    /**
     * Mirror of the first constructor with the callback before the modifier; both set all four
     * fields the same way.
     */
    public ScreenSwitchLambda(Function0 function0, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }
}
