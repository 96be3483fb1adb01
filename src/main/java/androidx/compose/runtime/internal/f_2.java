/*
 * Packs up to five captured values, a changed-flags int and a selector, and on invoke replays one
 * of twenty calls using those values and the Composer passed as the first argument. The selector,
 * fixed at construction, picks the target in a switch. Selector 0 delegates to
 * ComposableLambdaImpl.n and returns its result. Every other selector calls a composable, passes
 * changedFlags with bit 0 set through RecomposeScopeImplKt.updateChangedFlags, and returns Unit.
 * Captured values are stored as Object and cast only when invoke runs, so a mismatched value
 * surfaces as a ClassCastException at call time rather than at construction.
 */
package androidx.compose.runtime.internal;

import app.valbeza.paywall.TwoPhotoPreviewScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core.AiProfilePhotoSelectionKt;
import app.core.ManageAiProfilesFragmentKt;
import app.core.RateModifiersBottomSheetKt;

import app.chat.components.GenerationApiSheetsKt;
import app.chat.components.CameraScreenKt;
import app.chat.components.UserMessages;
import app.chat.components.IdentityBottomSheetKt;
import app.chat.components.ValbetorPanel;

import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.hd_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.qc_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2;

import claims.ClaimSource;

import app.media.DashboardActions;

import theme.ContainerColors;

import java.util.List;

import app.analytics.events.SurveyOnboardingImageTilesItem;
import app.analytics.events.WhatsNewConfiguration2;
import app.analytics.events.ProductInfo;
import app.analytics.events.RateModifiers;

import app.generation.state.PickedImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.di.ThemeColors;
import app.di.ContentPadding;
import app.di.ItemLayout;
import app.di.StackLayout;

import app.identity.AgeGroup;
import app.identity.ActionBarSpec;
import app.identity.Gender;

import app.paging.CommunityController;

import app.chat.message.ChatMessageUpdate;

import app.feature.screens.SelectedRatesModifier;

import app.sheet.ScaffoldState;
import app.sheet.InsetsHolder;
import app.sheet.DebugPanelThemeKt;
import app.sheet.DrawerState;
import app.sheet.SheetState;
import app.sheet.BottomBarState;
import app.sheet.Button;
import app.sheet.TabState;
import app.sheet.ScaffoldParams;

import survey.SurveyImageTilesKt;

import app.home.items.LargeTileCells;

import app.ui.dashboard.DashboardStateHolder;

public final class f_2 implements Function2 {
    /**
     * Captured arguments, read by position in the chosen case; the meaning of each slot differs
     * per selector, for example capturedA is a List in case 2 but a Modifier in case 7.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    /**
     * Chooses the switch branch in invoke; values 0 to 18 each have their own case, and any other
     * value, including negatives, falls through to the SurveyImageTiles call.
     */
    public final int selector;
    /**
     * Changed bits captured when the instance is built; cases 1 and up OR in bit 0 before
     * normalising them, while case 0 hands them to ComposableLambdaImpl.n unchanged.
     */
    public final int changedFlags;

    /**
     * Builds a selector-5 instance with its arguments reordered: contentPadding goes into
     * capturedD and first/second into capturedB and capturedC, because case 5 passes them to
     * StackLayout.StackItem as A, D, B, C, E, so StackItem receives them in this constructor's
     * parameter order.
     */
    public f_2(ItemLayout itemLayout, ContentPadding contentPadding, Object first, Object second, ThemeColors themeColors, int changedFlags) {
        this.selector = 5;
        this.capturedA = itemLayout;
        this.capturedD = contentPadding;
        this.capturedB = first;
        this.capturedC = second;
        this.capturedE = themeColors;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for every selector; the caller must supply values whose runtime types match the
     * casts of the case the selector picks, since nothing is checked here.
     */
    public f_2(Object capturedA, Object capturedB, Object capturedC, Object capturedD, Object capturedE, int changedFlags, int selector) {
        this.selector = selector;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument must be a Composer in every case; the second is unboxed as an Integer
     * only in case 0 and ignored by all other cases, which take their flags from the captured
     * changedFlags instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                // The unboxed second argument goes to ComposableLambdaImpl.n after the Composer,
                // and its return value is handed back as is rather than Unit.
                return ComposableLambdaImpl.n((ComposableLambdaImpl) this.capturedA, this.capturedB, this.capturedC, this.capturedD, this.capturedE, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // For example, changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags, while a
                // value that already has bit 0 set, such as 7, is passed on as 7.
                TwoPhotoPreviewScreenKt.ImagePreview((String) this.capturedA, (Function0) this.capturedB, (String) this.capturedC, (String) this.capturedD, (String) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                AiProfilePhotoSelectionKt.photoSelectionScreen((List) this.capturedA, (PickedImage) this.capturedB, (Function1) this.capturedC, (Function0) this.capturedD, (Function0) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ManageAiProfilesFragmentKt.ManageAiProfilesScreen((List) this.capturedA, (Function0) this.capturedB, (Function1) this.capturedC, (Function1) this.capturedD, (Function0) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                RateModifiersBottomSheetKt.RateModifiersBottomSheet((Function0) this.capturedA, (RateModifiers) this.capturedB, (Function1) this.capturedC, (Function0) this.capturedD, (SelectedRatesModifier) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                // Reads capturedD as the second argument, which holds the ContentPadding when the
                // first constructor built this instance.
                StackLayout.StackItem((ItemLayout) this.capturedA, (ContentPadding) this.capturedD, this.capturedB, this.capturedC, (ThemeColors) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                ValbetorPanel.Panel((CommunityController) this.capturedA, (Function1) this.capturedB, (Function2) this.capturedC, (Function1) this.capturedD, (Function1) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                CameraScreenKt.CameraScreen((Modifier) this.capturedA, (Function1) this.capturedB, (Function1) this.capturedC, (Function0) this.capturedD, (Function1) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                IdentityBottomSheetKt.IdentityBottomSheet((Function0) this.capturedA, (Function1) this.capturedB, (Gender) this.capturedC, (ActionBarSpec) this.capturedD, (AgeGroup) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                UserMessages.UserMessage((ChatMessageUpdate) this.capturedA, (Function0) this.capturedB, (Function0) this.capturedC, (Function1) this.capturedD, (Modifier) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                GenerationApiSheetsKt.GenerationApiSheet((String) this.capturedA, (ProductInfo) this.capturedB, (List) this.capturedC, (Function1) this.capturedD, (Function0) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                a0_2.i((String) this.capturedA, (String) this.capturedB, (Function0) this.capturedC, (Function0) this.capturedD, (Modifier) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                // Case 12 casts capturedE to SheetState while case 13 reads the same slot as
                // ClaimSource, so the slot must hold whatever type the selected target expects.
                Button.SlotButton((Function2) this.capturedA, (Function2) this.capturedB, (Function2) this.capturedC, (Function0) this.capturedD, (SheetState) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                Button.TabButton((Modifier) this.capturedA, (ContainerColors) this.capturedB, (TabState) this.capturedC, (ScaffoldParams) this.capturedD, (ClaimSource) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                DebugPanelThemeKt.DebugPanelTheme((BottomBarState) this.capturedA, (DrawerState) this.capturedB, (InsetsHolder) this.capturedC, (ScaffoldState) this.capturedD, (Function2) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                fa_2.e((LargeTileCells) this.capturedA, (Function1) this.capturedB, (Function1) this.capturedC, (Function1) this.capturedD, (Function2) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                tb_2.a((DashboardStateHolder) this.capturedA, (DashboardActions) this.capturedB, (DashboardActions) this.capturedC, (CommunityController) this.capturedD, (Function1) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                qc_2.a((String) this.capturedA, (Function0) this.capturedB, (Function1) this.capturedC, (Function0) this.capturedD, (Function1) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                hd_2.b((WhatsNewConfiguration2) this.capturedA, (SheetState) this.capturedB, (Function2) this.capturedC, (Function1) this.capturedD, (Function0) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for any selector outside 0 to 18, so an unexpected selector still calls
            // SurveyImageTiles instead of failing in the switch; a mismatched value then fails in
            // the casts.
            default:
                SurveyImageTilesKt.SurveyImageTiles((SurveyOnboardingImageTilesItem) this.capturedA, (Function1) this.capturedB, (Function2) this.capturedC, (Function1) this.capturedD, (Modifier) this.capturedE, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
