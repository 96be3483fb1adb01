/*
 * Zero-argument callback that stores a target and an argument, so one class can serve many call
 * sites; invoke uses classId to decide how the two are combined. Most branches cast the target to
 * Function1, call it with the argument cast to that branch's type, and return Unit. Case 1 instead
 * returns a new FlagSource, case 2 returns a new h30.k_2, and case 3 calls the chat view model. A
 * cast that does not fit the chosen classId fails with ClassCastException when invoke runs, not
 * when the object is built.
 */
package app.paywall;

import android.content.Context;

import app.domain.entities.ActionButton;
import app.domain.entities.FeatureListItem;
import app.domain.entities.MagicItem;
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState;

import app.ui.picker.MagicItemViewModel;
import app.ui.picker.FlagSource;

import app.analytics.events.AnswerWithImage;
import app.analytics.events.ViewerType;
import app.analytics.events.ChatAnswer;
import app.analytics.events.StoryboardShot;

import app.chat.GenerationChatViewModel;
import app.chat.message.PermissionResult;

import app.share.ShareItem;

import app.remix.ValbeTorHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Callback lambda shared by several call sites, selected by classId.
public final class ActionCallbackLambda implements Function0 {
    /**
     * Picks the branch in invoke; 11 and above, and negative values, all fall to the default
     * FeatureListItem branch.
     */
    public final int classId;
    public final Object $target;
    public final Object $argument;

    public ActionCallbackLambda(int classId, Object target, Object argument) {
        this.classId = classId;
        this.$target = target;
        this.$argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    ((Function1) this.$target).invoke((StoryboardShot) this.$argument);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MagicItemViewModel viewModel;
                    // Case 1 returns a value, not Unit: the item id plus the
                    // similarShotsRepository and analyticsRepository of the argument, which is
                    // cast to MagicItemViewModel only once.
                    return new FlagSource(((MagicItem) this.$target).getItemId(), (viewModel = (MagicItemViewModel) this.$argument).similarShotsRepository, viewModel.analyticsRepository);
                }
            case 2:
                // Reads field y of the target, calls it as a Function1 with the argument, and
                // wraps what it returns in a new h30.k_2.
                return new h30.k_2((d30.a_2) ((Function1) ((m2.k_2) this.$target).y).invoke((k20.c_2) this.$argument));
            case 3:
                ((GenerationChatViewModel) this.$target).onPermissionResult(new PermissionResult(x7.c_2.t((Context) this.$argument, "android.permission.RECORD_AUDIO")));
                return Unit.INSTANCE;
            case 4:
                {
                    ((Function1) this.$target).invoke((ViewerType) this.$argument);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ((Function1) this.$target).invoke((ActionButton) this.$argument);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ((Function1) this.$target).invoke((ShareItem) this.$argument);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ((Function1) this.$target).invoke(((ValbeTorHolder) this.$argument).valbeTor);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ((Function1) this.$target).invoke((DashboardScreenUiState) this.$argument);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ((Function1) this.$target).invoke((AnswerWithImage) this.$argument);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ((Function1) this.$target).invoke((ChatAnswer) this.$argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function1) this.$target).invoke((FeatureListItem) this.$argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
