/*
 * Combines two boolean flags into one Boolean result, as a three-argument function whose last
 * argument is a continuation. invoke copies both flags into a fresh instance bound to that
 * continuation and runs its body at once.
 */
package app.onboarding;

import kotlin.Unit;

public final class BooleanPairCollector extends w10.j_2 implements f20.n_2 {
    public boolean first;
    public boolean second;

    public BooleanPairCollector() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        boolean z = (Boolean) o;
        boolean z2 = (Boolean) o1;
        u10.a_2 continuation = (u10.a_2) o2;
        // A new instance per call keeps each call's flags apart from the receiver, which was built
        // with a null continuation.
        BooleanPairCollector booleanPairCollector = new BooleanPairCollector(3, continuation);
        booleanPairCollector.first = z;
        booleanPairCollector.second = z2;
        return booleanPairCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p10.t_2.b(obj);
        // True only when neither flag is set
        return Boolean.valueOf((this.first || this.second) ? false : true);
    }

    public BooleanPairCollector(int arity, u10.a_2 continuation) {
        super(arity, continuation);
    }
}
