/*
 * No-argument actions bound to a GenerationFragment, with lambdaId choosing one of eleven
 * behaviours. Ids 0 to 4 and the default react to picker clicks: they open the video picker, the
 * gallery or a screen, or start a PhotoAttachTask on the view model, and they report picker
 * analytics and attach events. Ids 5 to 9 instead return values built from fragment state or its
 * arguments bundle, so the same class serves as both click handler and value supplier.
 */
package app.ui.picker;

import android.os.BaseBundle;

import androidx.lifecycle.d1_2;

import app.analytics.events.AttachPhotoClickedEvent;
import app.analytics.events.AttachVideoClickedEvent;
import app.analytics.events.MagicFlow;
import app.analytics.events.UserFlow;
import app.domain.entities.MagicItem;
import app.domain.repositories.AnalyticsRepository;
import app.navigation.ChatRouterKt;
import app.navigation2.AppNavigator;
import app.view.util.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActions implements Function0 {

    public final int lambdaId;

    public final GenerationFragment this$0;

    public ScreenActions(GenerationFragment generationFragment, int i) {
        this.lambdaId = i;
        this.this$0 = generationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                GenerationFragment generationFragment = this.this$0;
                generationFragment.launchVideoPicker();
                // The video picker is launched before both analytics calls.
                generationFragment.getViewModel().sendPickerScreenAnalytics(MagicFlow.VIDEO);
                ((AnalyticsRepository) ((p10.Lazy) generationFragment.analyticsRepository).getValue()).trackEvent(AttachVideoClickedEvent.instance);
                return Unit.INSTANCE;
            case 1:
                ((AppNavigator) this.this$0.getNavigator()).navigateToStart();
                return Unit.INSTANCE;
            case 2:
                GenerationFragment generationFragment2 = this.this$0;
                generationFragment2.getViewModel().sendPickerScreenAnalytics(MagicFlow.AI_PROFILE);
                // The magic item must already be loaded; a null value throws
                // IllegalArgumentException before any navigation.
                Object value = generationFragment2.getViewModel().magicItemState.getValue();
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                MagicItem magicItem = (MagicItem) value;
                ChatRouterKt.openMagicItem(generationFragment2.getNavigator(), magicItem, generationFragment2.getSettings());
                return Unit.INSTANCE;
            case 3:
                GenerationFragment generationFragment3 = this.this$0;
                MagicItemViewModel viewModel = generationFragment3.getViewModel();
                // The attach event is tracked before picker analytics here, the reverse of the
                // default branch.
                s20.h0_2.t(d1_2.g(viewModel), null, null, new PhotoAttachTask(viewModel, null), 3);
                ((AnalyticsRepository) ((p10.Lazy) generationFragment3.analyticsRepository).getValue()).trackEvent(AttachPhotoClickedEvent.instance);
                generationFragment3.getViewModel().sendPickerScreenAnalytics(MagicFlow.TWO_PHOTOS);
                return Unit.INSTANCE;
            case 4:
                GenerationFragment generationFragment4 = this.this$0;
                generationFragment4.launchGallery();
                generationFragment4.getViewModel().sendPickerScreenAnalytics(MagicFlow.EDIT_STYLE);
                return Unit.INSTANCE;
            case 5:
                // Bundles the MagicItem from uiStateLazy and the session string, forcing both lazy
                // values.
                return ViewUtilsKt.listOfParameters(new Object[]{(MagicItem) this.this$0.uiStateLazy.getValue(), (String) this.this$0.sessionLazy.getValue()});
            case 6:
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; a missing "data" key returns null instead of decoding.
                String string = this.this$0.requireArguments().getString("data");
                return string != null ? this.this$0.getUriJsonCodec().fromJson(MagicItem.class, string) : null;
            case 7:
                BaseBundle arguments = this.this$0.getArguments();
                // With no arguments bundle the result is null.
                return arguments != null ? arguments.getString("template_id") : null;
            case 8:
                BaseBundle arguments2 = this.this$0.getArguments();
                // With no arguments, null is passed to findQuestionTypeByValue.
                return UserFlow.findQuestionTypeByValue(arguments2 != null ? arguments2.getString("user_flow") : null);
            case 9:
                BaseBundle arguments3 = this.this$0.getArguments();
                // Missing arguments and a missing key both give false.
                return arguments3 != null ? arguments3.getBoolean("from_feed") : false;
            default:
                GenerationFragment generationFragment5 = this.this$0;
                MagicItemViewModel viewModel2 = generationFragment5.getViewModel();
                // Same steps as id 3, except that the picker analytics record PHOTO rather than
                // TWO_PHOTOS.
                s20.h0_2.t(d1_2.g(viewModel2), null, null, new PhotoAttachTask(viewModel2, null), 3);
                generationFragment5.getViewModel().sendPickerScreenAnalytics(MagicFlow.PHOTO);
                ((AnalyticsRepository) ((p10.Lazy) generationFragment5.analyticsRepository).getValue()).trackEvent(AttachPhotoClickedEvent.instance);
                return Unit.INSTANCE;
        }
    }
}
