/*
 * Binds one PaywallProduct to a one-argument callback so the pair can run later as a no-argument
 * action. Both switch branches pass item to consumer and return Unit, so type does not change the
 * result.
 */
package app.ui.compose2;

import app.analytics.events.PaywallProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConsumerAction implements Function0
{
    public final Function1 consumer;
    public final PaywallProduct item;
    public final int type;

    public ConsumerAction(final Function1 consumer, final PaywallProduct item, final int type) {
        this.type = type;
        this.consumer = consumer;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default: {
                this.consumer.invoke(this.item);
                return Unit.INSTANCE;
            }
            case 0: {
                this.consumer.invoke(this.item);
                return Unit.INSTANCE;
            }
        }
    }
}
