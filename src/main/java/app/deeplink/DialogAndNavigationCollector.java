/*
 * Reacts to values from MainActivity flows, choosing by the variant fixed at construction. Variant
 * 0 takes a DialogInfo and shows a one-button dialog. Variant 1 takes DashboardActions and passes
 * its Integer content to onBottomMenuItemSelected. Any other variant forwards a Boolean to the
 * main view model as a MainScreenVisibilityEvent. Each branch returns Unit right away without
 * suspending.
 */
package app.deeplink;

import app.valbeza.main.MainActivity;

import app.dashboard.events.MainScreenVisibilityEvent;

import app.media.DashboardActions;

import app.ui.dialog.DialogInfo;

import k.e_2;

import k.b_2;

import app.feed.FeedDestination;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

// Collects MainActivity flows: 0 shows a dialog, 1 selects a bottom menu item, others report screen visibility.
public final class DialogAndNavigationCollector implements FlowCollector {
    public final int variant;
    public final MainActivity this$0;

    public DialogAndNavigationCollector(MainActivity mainActivity, int i) {
        this.variant = i;
        this.this$0 = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                DialogInfo dialogInfo = (DialogInfo) obj;
                String title = dialogInfo.getTitle();
                String message = dialogInfo.getMessage();
                String buttonText = dialogInfo.getNeutralButton();
                FeedDestination[] destinations = MainActivity.fullscreenDestinations;
                // Skips the dialog while the activity is finishing or destroyed, where showing a
                // window on it can throw. The value is dropped, not queued.
                if (!this.this$0.isFinishing() && !this.this$0.isDestroyed()) {
                    e_2 builder = new e_2(this.this$0).setTitle(title);
                    b_2 params = builder.a;
                    // The message, button text and a DismissClickListener are set directly on the
                    // object held in builder.a before create() and show() are called.
                    params.f = message;
                    DismissClickListener listener = new DismissClickListener();
                    params.g = buttonText;
                    params.h = listener;
                    builder.create().show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Integer num = (Integer) ((DashboardActions) obj).getContent();
                // A null content means no item to select, so nothing happens.
                if (num != null) {
                    int itemId = num.intValue();
                    FeedDestination[] destinations = MainActivity.fullscreenDestinations;
                    this.this$0.onBottomMenuItemSelected(itemId);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A non-Boolean value here throws ClassCastException.
                boolean visible = ((Boolean) obj).booleanValue();
                FeedDestination[] destinations = MainActivity.fullscreenDestinations;
                this.this$0.getMainViewModel().onEvent(new MainScreenVisibilityEvent(visible));
                return Unit.INSTANCE;
            }
        }
    }
}
