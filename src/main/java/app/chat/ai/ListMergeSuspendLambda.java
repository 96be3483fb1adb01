/*
 * Merges a query, an item list and an override list into one list, as a four-argument suspend
 * transform whose last argument is the continuation. The body never suspends. The list source is
 * chosen by priority, and a paywall entry is appended when the account status is not ACTIVE.
 */
package app.chat.ai;

import app.account.OnboardingRepository;
import app.analytics.events.AccountStatus;
import app.analytics.events.Paywall2;
import app.analytics.events.PaywallTrigger;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class ListMergeSuspendLambda extends SuspendLambda implements Function4 {
    public final OnboardingPaymentsHolder repository;
    public final v20.b2_2 statusFlow;
    public List items;
    public List overrideList;
    public String query;

    public ListMergeSuspendLambda(OnboardingPaymentsHolder onboardingPaymentsHolder, v20.b2_2 stateFlow, Continuation continuation) {
        super(4, continuation);
        this.repository = onboardingPaymentsHolder;
        this.statusFlow = stateFlow;
    }

    /**
     * A fresh instance per call holds the three inputs, so separate invocations never share the
     * query, items or overrideList fields.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ListMergeSuspendLambda listMergeSuspendLambda = new ListMergeSuspendLambda(this.repository, this.statusFlow, (Continuation) obj4);
        listMergeSuspendLambda.query = (String) obj;
        listMergeSuspendLambda.items = (List) obj2;
        listMergeSuspendLambda.overrideList = (List) obj3;
        Unit unit = Unit.INSTANCE;
        return listMergeSuspendLambda.invokeSuspend(unit);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String str = this.query;
        List list = this.items;
        List list2 = this.overrideList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        r10.e_2 create = q10.w_2.b();
        // A non-null overrideList wins. Otherwise a non-null query selects
        // onboardingRepository.config even when items is non-null; items come next, and
        // defaultConfig is the last fallback.
        if (list2 == null) {
            OnboardingPaymentsHolder holder = this.repository;
            if (str != null) {
                list2 = holder.onboardingRepository.config;
            } else if (list != null) {
                list2 = list;
            } else {
                list2 = holder.onboardingRepository.defaultConfig;
            }
        }
        create.addAll((Collection) list2);
        // Example: overrideList null, query non-null and status not ACTIVE give config's entries
        // followed by one Paywall2(INACTIVE) at the end. With status ACTIVE nothing is appended.
        if (this.statusFlow.getValue() != AccountStatus.ACTIVE) {
            create.add(new Paywall2(PaywallTrigger.INACTIVE));
        }
        // The builder from q10.w_2.b() is finished by q10.w_2.a before it is returned.
        return q10.w_2.a(create);
    }
}
