/*
 * One redraw class serves many composables: each instance stores two arguments, a change-flags
 * word and a kind number, and invoke switches on the kind to call the matching composable with
 * those arguments and the composer it is given. Most branches set bit 0 of the flags and pass them
 * through updateChangedFlags. Kinds 1 to 3 instead hand the raw flags and the incoming int to
 * Compose runtime helpers and return what those helpers return. The kind is final, so an instance
 * calls the same target every time it is invoked.
 */
package app.composables;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.Modifier;

import app.aiprofile.AiProfileLabelState;

import app.analytics.events.Badge;
import app.analytics.events.ProductInfo;

import app.chat.AiChatComponents;
import app.chat.components.AIProfileReadyFullscreenKt;
import app.chat.components.AiChatMediaBottomSheetKt;
import app.chat.components.AssistantMessagesKt;
import app.chat.components.DailyBonusRewardDialogKt;
import app.chat.components.SearchHintOverlayKt;
import app.chat.components.UserMessages;

import app.compose.lambda.ContentPadding;
import app.compose.lambda.ItemId;

import app.core.AiProfileLabelKt;
import app.core.CreateStyleKt;
import app.core.PickerScreenFragmentKt;

import app.di.ItemLayout;

import app.domain.entities.ChatGenerationModel;
import app.domain.entities.DailyReward;
import app.domain.entities.GenerationTemplate;
import app.domain.entities.MessageContent$AIProfileContent;

import app.layout.ImageSource;

import app.sheet.Button;
import app.sheet.ProgressIndicator;
import app.sheet.ResourceBinder;
import app.sheet.StateHolder;
import app.sheet.ThemeOptions;

import app.tasks.FocusRequester;

import app.ui.picker.PickerUiState;

import app.viewer.BarcodeSpec;
import app.viewer.ScanResult;

import com.google.android.gms.internal.mlkit_vision_face_bundled.y0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z0_2;

import claims.ClaimSource;

import chips.ChipData;
import chips.ChipStyle;

import crop.ImageCropState;

import hc.UiUtils;

import widgets.ChipGroup;
import widgets.DrawableIcon;

import colors.ColorFilterSpec;

import theme.AppTheme;

import expandable.ExpandableContent;
import expandable.ExpandableState;

import voice.VoiceInputState;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {

    // Selects which composable is restarted with the two captured arguments.
    public final int kind;
    /**
     * The real type of each stored argument depends on the kind and is restored only by the casts
     * in invoke, so a wrong pair fails with ClassCastException when invoke runs, not when the
     * object is built.
     */
    public final Object first;
    public final Object second;
    /**
     * Change flags from the original call; most branches pass them on as
     * updateChangedFlags(changed | 1).
     */
    public final int changed;

    /**
     * The parameter order differs from the field order: the third parameter is the flags and the
     * fourth is the kind, so new ComposableDispatchLambda(badge, modifier, 6, 5) builds a Badge
     * redraw whose flags start at 6.
     */
    public ComposableDispatchLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies the fields into locals once, so each branch reads the same three values.
        final int i = this.changed;
        final Object obj3 = this.second;
        final Object obj4 = this.first;
        // Kinds 0 to 28 each have their own branch; every other value, including 29 or a negative
        // number, falls to the default branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0: with changed 6 the call receives updateChangedFlags(7), the same bit-0
                // rule that the later plain branches follow.
                UiUtils.profileStateSurface((ColorFilterSpec) obj4, (ClaimSource) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 to 3 do not set bit 0 and do not discard the incoming int; both the
                // stored flags and that int go to the runtime helper, whose return value becomes
                // the result of invoke.
                return CompositionLocalKt.b((CompositionLocalContext) obj4, (Function2) obj3, i, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Kind 2 is built only by the third constructor, so first holds the argument array
                // and second the lambda that is called again with it.
                return ComposableLambdaNImpl.a((Object[]) obj4, i, (ComposableLambdaNImpl) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return LocalRetainedValuesStoreKt.a((RetainedValuesStore) obj4, (Function2) obj3, i, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Kind 4 passes the ItemId and the list in the order they were stored.
                ImageSource.Content((ItemId) obj4, (List) obj3, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                PickerScreenFragmentKt.Badge((Badge) obj4, (Modifier) obj3, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateStyleKt.EditStyleButton((PickerUiState) obj4, (Function0) obj3, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                AiProfileLabelKt.AiProfileLabel((AiProfileLabelState) obj4, (Function0) obj3, composer5, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                DailyBonusRewardDialogKt.claimButton((DailyReward) obj4, (Function1) obj3, composer6, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ChipGroup.Content((ChipData) obj4, (ChipStyle) obj3, composer7, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 10:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((DrawableIcon) obj4).Content((Drawable) obj3, composer8, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchHintOverlayKt.SearchHintOverlay((ImageCropState) obj4, (Function0) obj3, composer9, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                AIProfileReadyFullscreenKt.AvatarImage((String) obj4, (Modifier) obj3, composer10, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ItemLayout) obj4).Content(obj3, composer11, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 14 is the one plain branch that passes the second object before the first,
                // so the Function1 must be stored in second and the Modifier in first.
                AppTheme.Content((Function1) obj3, (Modifier) obj4, composer12, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                AiChatComponents.chatVoiceInputButton((VoiceInputState) obj4, (Function0) obj3, composer13, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                AiChatComponents.chatModelButton((ChatGenerationModel) obj4, (Function0) obj3, composer14, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 17 expects a Map.Entry in first, so it can be built straight from a map's
                // entries while iterating.
                AiChatComponents.chatModelOptions((Map.Entry) obj4, (Function0) obj3, composer15, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 18 matches the second constructor, which stores the ArrayList in first and
                // the Function1 in second.
                AssistantMessagesKt.MessageTemplatesList((ArrayList) obj4, (Function1) obj3, composer16, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                AssistantMessagesKt.LimitResetBadge((LocalDateTime) obj4, (Modifier) obj3, composer17, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                AssistantMessagesKt.MessageTemplate((GenerationTemplate) obj4, (Function1) obj3, composer18, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 21:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserMessages.UserAiProfileMessage((MessageContent$AIProfileContent) obj4, (Modifier) obj3, composer19, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 22:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ExpandableState) obj4).Content((ExpandableContent) obj3, composer20, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 23:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                AiChatMediaBottomSheetKt.ToolRow((ProductInfo) obj4, (Function0) obj3, composer21, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 24:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 24 and 25 pair a scan value with a Function0 and follow the same flag rule
                // as the other plain branches.
                y0_2.a((ScanResult) obj4, (Function0) obj3, composer22, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 25:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                z0_2.l((BarcodeSpec) obj4, (Function0) obj3, composer23, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 26:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ResourceBinder) obj4).Content((FocusRequester) obj3, composer24, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 27:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((StateHolder) obj4).Content((ThemeOptions) obj3, composer25, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 28:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 28 takes a Modifier in first and a ClaimSource in second, the reverse of
                // the order used by kind 0.
                Button.Content((Modifier) obj4, (ClaimSource) obj3, composer26, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // The default branch treats first as a ContentPadding and second as a Function2,
                // so an unknown kind with other argument types fails at these casts.
                ProgressIndicator.Content((ContentPadding) obj4, (Function2) obj3, composer27, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the kind at 18, so the first argument must be the template list and the second the
     * callback that case 18 casts to Function1.
     */
    public ComposableDispatchLambda(ArrayList list, Function1 function1, int i) {
        this.kind = 18;
        this.first = list;
        this.second = function1;
        this.changed = i;
    }

    /**
     * Fixes the kind at 2 and takes the array, the flags and the lambda in the same order that
     * case 2 passes them to ComposableLambdaNImpl.a.
     */
    public ComposableDispatchLambda(Object[] objArr, int i, ComposableLambdaNImpl composableLambdaNImpl) {
        this.kind = 2;
        this.first = objArr;
        this.changed = i;
        this.second = composableLambdaNImpl;
    }
}
