/*
 * Flow collector that writes every emitted number to the badge of one ComposableMenuItem. It
 * returns Unit at once, so emit finishes without suspending.
 */
package app.deeplink;

import app.valbeza.component.ComposableMenuItem;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

// Shows each collected count as the menu item's badge.
public final class BadgeCollector implements FlowCollector {
    public final int variant;
    public final ComposableMenuItem $item;

    public BadgeCollector(ComposableMenuItem composableMenuItem, int i) {
        this.variant = i;
        this.$item = composableMenuItem;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches do the same thing, so the variant does not change behaviour. Any Number is
        // narrowed with intValue (a Long 5 shows 5), and a non-Number throws ClassCastException.
        switch (this.variant) {
            case 0: {
                int count = ((Number) obj).intValue();
                this.$item.setBadge(count);
                return Unit.INSTANCE;
            }
            default: {
                int count = ((Number) obj).intValue();
                this.$item.setBadge(count);
                return Unit.INSTANCE;
            }
        }
    }
}
