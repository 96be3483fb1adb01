/*
 * Re-runs one onboarding item composable with the exact arguments it was first given. The
 * constructor captures every argument of OnboardingUi.onboardingItem plus two changed-flag words.
 * invoke receives a Composer, rebuilds both flag words through the Compose runtime and forwards
 * everything unchanged, returning Unit. The argument order in invoke must stay in step with the
 * parameter list of onboardingItem, because handlers, listeners and dashboards of the same type
 * could be swapped without any compile error.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import analytics.OnboardingUi;

import app.analytics.events.BaseItem;

import app.media.DashboardActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds state only in final fields, so one instance can be invoked any number of times with the
 * same captured arguments.
 */
public final class OnboardingFormLambda implements Function2 {
    public final BaseItem item;
    public final int index;
    public final DashboardActions firstDashboard;
    public final int pageIndex;
    public final int pageCount;
    public final String text;
    public final boolean enabled;
    public final Function1 firstHandler;
    public final Function2 firstListener;
    public final Function2 secondListener;
    public final DashboardActions secondDashboard;
    public final DashboardActions thirdDashboard;
    public final DashboardActions fourthDashboard;
    public final Function1 secondHandler;
    public final Function0 firstCallback;
    public final Function1 thirdHandler;
    public final Function0 secondCallback;
    public final Function1 fourthHandler;
    public final Function0 thirdCallback;
    public final Function2 thirdListener;
    /**
     * Both words are forwarded as the last two arguments of onboardingItem: the first with bit 0
     * set, the second as stored.
     */
    public final int changedFlags;
    public final int secondChangedFlags;

    public OnboardingFormLambda(
        BaseItem item,
        int index,
        DashboardActions firstDashboard,
        int pageIndex,
        int pageCount,
        String text,
        boolean enabled,
        Function1 firstHandler,
        Function2 firstListener,
        Function2 secondListener,
        DashboardActions secondDashboard,
        DashboardActions thirdDashboard,
        DashboardActions fourthDashboard,
        Function1 secondHandler,
        Function0 firstCallback,
        Function1 thirdHandler,
        Function0 secondCallback,
        Function1 fourthHandler,
        Function0 thirdCallback,
        Function2 thirdListener,
        int changedFlags,
        int secondChangedFlags
    ) {
        this.item = item;
        this.index = index;
        this.firstDashboard = firstDashboard;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.text = text;
        this.enabled = enabled;
        this.firstHandler = firstHandler;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.secondDashboard = secondDashboard;
        this.thirdDashboard = thirdDashboard;
        this.fourthDashboard = fourthDashboard;
        this.secondHandler = secondHandler;
        this.firstCallback = firstCallback;
        this.thirdHandler = thirdHandler;
        this.secondCallback = secondCallback;
        this.fourthHandler = fourthHandler;
        this.thirdCallback = thirdCallback;
        this.thirdListener = thirdListener;
        this.changedFlags = changedFlags;
        this.secondChangedFlags = secondChangedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The integer second argument is unboxed but its value is not used; only the stored flag
        // words drive the call.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Only the first word gets bit 0 ORed in before updateChangedFlags; for example, stored
        // flags 6 become 7 before the runtime adjusts them.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final int i3 = RecomposeScopeImplKt.updateChangedFlags(this.secondChangedFlags);
        OnboardingUi.onboardingItem(
            this.item,
            this.index,
            this.firstDashboard,
            this.pageIndex,
            this.pageCount,
            this.text,
            this.enabled,
            this.firstHandler,
            this.firstListener,
            this.secondListener,
            this.secondDashboard,
            this.thirdDashboard,
            this.fourthDashboard,
            this.secondHandler,
            this.firstCallback,
            this.thirdHandler,
            this.secondCallback,
            this.fourthHandler,
            this.thirdCallback,
            this.thirdListener,
            composer,
            i2,
            i3
        );
        // Returns Unit because the composable call itself yields no value.
        return Unit.INSTANCE;
    }
}
