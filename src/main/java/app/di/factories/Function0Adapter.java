/*
 * Defers a one-argument callback: the block and its argument are captured at construction, and
 * each call to invoke runs the block on that argument and returns Unit, whatever the kind value.
 */
package app.di.factories;

import app.analytics.events.ProductInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Function0Adapter implements Function0 {
    public final Function1 block;
    public final ProductInfo argument;

    /**
     * Chooses the switch branch in invoke; both branches do the same work, so any int is accepted.
     */
    public final int kind;

    public Function0Adapter(Function1 block, ProductInfo argument, int kind) {
        this.kind = kind;
        this.block = block;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every kind passes the stored argument to the block.
        switch (kind) {
            case 0: {
                Function1 block = this.block;
                block.invoke(argument);
                return Unit.INSTANCE;
            }
            default: {
                Function1 block = this.block;
                block.invoke(argument);
                return Unit.INSTANCE;
            }
        }
    }
}
