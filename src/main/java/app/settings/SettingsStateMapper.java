/*
 * Packs three flow values into a Triple for later use. Kind 0 combines application properties, a
 * Boolean and an account, and any other kind combines a product, a String and a Boolean. invoke
 * copies the arguments into a new instance of the same kind, and invokeSuspend returns them as a
 * Triple in that order. SettingsStateBuilder reads the Triples in exactly this component order.
 */
package app.settings;

import app.domain.entities.ApplicationProperties;
import app.domain.entities.Product;

import app.analytics.events.Account;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class SettingsStateMapper extends SuspendLambda implements Function4 {
    public Object primary;
    public Object secondary;
    public boolean flag;
    /**
     * The kind is fixed at construction; it chooses the casts in invoke and the Triple layout in
     * invokeSuspend.
     */
    public final int kind;

    /**
     * Built with a null continuation, so this instance only serves as the function passed in; each
     * invoke creates the instance that runs.
     */
    public SettingsStateMapper(int kind) {
        super(4, null);
        this.kind = kind;
    }

    /**
     * Arity 4 covers the three packed values plus the continuation.
     */
    public SettingsStateMapper(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // In both kinds the Boolean goes into flag. The remaining two values go into primary and
        // secondary, in the same order as the Triple that will be returned.
        switch (kind) {
            case 0: {
                ApplicationProperties properties = (ApplicationProperties) p1;
                boolean premium = ((Boolean) p2).booleanValue();
                Account account = (Account) p3;
                Continuation continuation = (Continuation) p4;
                SettingsStateMapper mapper = new SettingsStateMapper(4, continuation, 0);
                mapper.primary = properties;
                mapper.flag = premium;
                mapper.secondary = account;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
            // Any kind other than 0 takes this branch, so kind 1 and any other value produce the
            // product layout.
            default: {
                Product product = (Product) p1;
                String productName = (String) p2;
                boolean consumable = ((Boolean) p3).booleanValue();
                Continuation continuation = (Continuation) p4;
                SettingsStateMapper mapper = new SettingsStateMapper(4, continuation, 1);
                mapper.primary = product;
                mapper.secondary = productName;
                mapper.flag = consumable;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                ApplicationProperties properties = (ApplicationProperties) primary;
                boolean premium = flag;
                Account account = (Account) secondary;
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed incoming result is rethrown before the Triple is built; there is no
                // suspension point, so the Triple is returned directly.
                ResultKt.throwOnFailure(obj);
                return new Triple(properties, premium, account);
            }
            default: {
                Product product = (Product) primary;
                String productName = (String) secondary;
                boolean consumable = flag;
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The Boolean is boxed as the Triple's third component, matching the order in
                // which SettingsStateBuilder reads it.
                return new Triple(product, productName, consumable);
            }
        }

    }
}
