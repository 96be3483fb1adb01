/*
 * Runs one of three short coroutine bodies against a MagicViewModel, chosen by kind. Kind 0 shares
 * the magic when it is a reel, kind 1 logs an animate-style click, and any other kind logs an
 * edit-style click. invoke builds a fresh instance through create and starts it with Unit. No body
 * suspends, so each finishes within a single invokeSuspend call.
 */
package app.viewer;

import app.analytics.events.PaywallEvent;
import app.domain.entities.MagicItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReelClickCoroutine extends w10.j_2 implements Function2 {
    public final int kind;
    public final MagicViewModel viewModel;

    public ReelClickCoroutine(MagicViewModel viewModel, u10.a_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Each launch gets a new instance carrying the same kind and view model, so per-run
     * continuation state is not shared between launches.
     */
    @Override
    public final u10.a_2 create(Object value, u10.a_2 continuation) {
        int kind = this.kind;
        MagicViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                return new ReelClickCoroutine(viewModel, continuation, 0);
            case 1:
                return new ReelClickCoroutine(viewModel, continuation, 1);
            default:
                return new ReelClickCoroutine(viewModel, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        s20.e0_2 coroutineScope = (s20.e0_2) scope;
        u10.a_2 continuation = (u10.a_2) completion;
        switch (kind) {
            case 0:
                return ((ReelClickCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ReelClickCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ReelClickCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        MagicViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
                p10.t_2.b(result);
                // share(false) runs only for reels; for any other magic this body does nothing.
                if (viewModel.getMagic().isReel()) {
                    viewModel.share(false);
                }
                return Unit.INSTANCE;
            case 1:
                v10.a_2 coroutineSingletons2 = v10.a_2.COROUTINE_SUSPENDED;
                p10.t_2.b(result);
                MagicItem magicItem = viewModel.getMagicItemState().getValue();
                // With no current item nothing is tracked. Otherwise the item id is sent under the
                // event name in a map built by mapOfChecked.
                if (magicItem != null) {
                    String itemId = magicItem.getItemId();
                    viewModel.getAnalytics().track(new PaywallEvent("animate_style_clicked", app.ui.holder.Utils.INSTANCE.mapOfChecked(itemId, "templateId", "template_id", itemId)));
                }
                return Unit.INSTANCE;
            default:
                v10.a_2 coroutineSingletons3 = v10.a_2.COROUTINE_SUSPENDED;
                p10.t_2.b(result);
                MagicItem magicItem2 = viewModel.getMagicItemState().getValue();
                if (magicItem2 != null) {
                    String itemId2 = magicItem2.getItemId();
                    // Same flow as kind 1, differing only in the event name.
                    viewModel.getAnalytics().track(new PaywallEvent("edit_style_clicked", app.ui.holder.Utils.INSTANCE.mapOfChecked(itemId2, "templateId", "template_id", itemId2)));
                }
                return Unit.INSTANCE;
        }
    }
}
