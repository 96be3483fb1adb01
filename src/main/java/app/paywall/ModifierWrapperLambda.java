/*
 * Restart block shared by nine functions, each taking a modifier, a composer and a changed mask.
 * The caller picks one through classId, and invoke calls it again with the stored modifier and a
 * mask rebuilt from the stored one. Every branch repeats the same two steps, so adding one needs a
 * new case plus a caller that passes its number.
 */
package app.paywall;

import app.valbeza.paywall.ShotsSelectionPlaceholderKt;
import app.valbeza.paywall.StoryboardGenerationCardKt;

import app.core.AiProfileLabelKt;
import app.core.PickerScreenFragmentKt;

import app.chat.components.AIProfileReadyFullscreenKt;
import app.chat.components.AiProfileStatusBanner;
import app.chat.components.AiProfileStatusUi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for several modifier-only composables, selected by classId.
public final class ModifierWrapperLambda implements Function2 {
    /**
     * Branch key: 0 ShotsSelectionPlaceholder, 1 ShotsGridIcon, 2 StoryboardGrid, 3 ProBadge, 4
     * NoAiProfileLabel, 5 to 7 the DefaultAvatarImage functions of three different classes, and 8
     * or any other value t2.s9_2.e.
     */
    public final int classId;
    public final Modifier $modifier;
    /**
     * Changed mask of the original call, reused every time invoke runs.
     */
    public final int $$changed;

    /**
     * classId comes from the caller and must match the composable being restarted, since nothing
     * here checks it.
     */
    public ModifierWrapperLambda(Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        // changedObject is ignored; only the stored mask matters.
        Composer composer = (Composer) composerObject;
        switch (classId) {
            case 0:
                {
                    // ORing in 1 sets the force bit so the restarted call does not skip; all other
                    // bits of the mask are kept.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    ShotsSelectionPlaceholderKt.ShotsSelectionPlaceholder(this.$modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    ShotsSelectionPlaceholderKt.ShotsGridIcon(this.$modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    StoryboardGenerationCardKt.StoryboardGrid(this.$modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    PickerScreenFragmentKt.ProBadge(this.$modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    AiProfileLabelKt.NoAiProfileLabel(this.$modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    AIProfileReadyFullscreenKt.DefaultAvatarImage(this.$modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    // Note the lowercase name: case 6 calls defaultAvatarImage on
                    // AiProfileStatusBanner, not one of the capitalised versions.
                    AiProfileStatusBanner.defaultAvatarImage(this.$modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    AiProfileStatusUi.DefaultAvatarImage(this.$modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    t2.s9_2.e(this.$modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
