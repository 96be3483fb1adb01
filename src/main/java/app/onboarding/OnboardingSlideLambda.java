/*
 * Re-runs one of two onboarding composables with captured arguments, chosen by which constructor
 * built the instance. The constructor whose list starts with two ints sets kind to 0, and invoke
 * then calls OnboardingUi.onboardingScreen. The one starting with the List sets kind to 1, and
 * invoke then calls OnboardingUi.onboardingPager. Both capture the same dashboards, handlers,
 * listeners, callbacks, text, list, position and enabled flag plus three changed-flag words, and
 * both forward them in the same order. Because both constructors take the same types in different
 * orders, the argument order at a call site alone picks the target.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import analytics.OnboardingUi;

import app.media.DashboardActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingSlideLambda implements Function2 {
    // 0 recomposes the whole screen, 1 only the pager
    public final int kind;
    /**
     * index and count are the first two values passed to whichever composable invoke calls.
     */
    public final int index;
    public final int count;
    public final DashboardActions firstDashboard;
    public final DashboardActions secondDashboard;
    /**
     * Passed as the last argument to both composables.
     */
    public final boolean enabled;
    public final DashboardActions thirdDashboard;
    /**
     * The list is passed on as given; this class neither reads nor copies it.
     */
    public final List items;
    public final Function2 firstListener;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function2 secondListener;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function0 thirdCallback;
    public final String text;
    public final Function2 thirdListener;
    public final DashboardActions fourthDashboard;
    public final Function1 fifthHandler;
    public final Function0 fourthCallback;
    /**
     * Three flag words travel with each call; invoke updates all three and passes them right after
     * index and count.
     */
    public final int changedFlags;
    public final int secondChangedFlags;
    public final int thirdChangedFlags;

    /**
     * Sets kind to 0, so invoke calls onboardingScreen; the parameters match the other
     * constructor's but begin with index and count.
     */
    public OnboardingSlideLambda(
        int index,
        int count,
        DashboardActions firstDashboard,
        DashboardActions secondDashboard,
        boolean enabled,
        DashboardActions thirdDashboard,
        List items,
        Function2 firstListener,
        Function1 firstHandler,
        Function1 secondHandler,
        Function2 secondListener,
        Function0 firstCallback,
        Function0 secondCallback,
        Function1 thirdHandler,
        Function1 fourthHandler,
        Function0 thirdCallback,
        String text,
        Function2 thirdListener,
        DashboardActions fourthDashboard,
        Function1 fifthHandler,
        Function0 fourthCallback,
        int changedFlags,
        int secondChangedFlags,
        int thirdChangedFlags
    ) {
        this.kind = 0;
        this.index = index;
        this.count = count;
        this.firstDashboard = firstDashboard;
        this.secondDashboard = secondDashboard;
        this.enabled = enabled;
        this.thirdDashboard = thirdDashboard;
        this.items = items;
        this.firstListener = firstListener;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.secondListener = secondListener;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.thirdCallback = thirdCallback;
        this.text = text;
        this.thirdListener = thirdListener;
        this.fourthDashboard = fourthDashboard;
        this.fifthHandler = fifthHandler;
        this.fourthCallback = fourthCallback;
        this.changedFlags = changedFlags;
        this.secondChangedFlags = secondChangedFlags;
        // The flag words are stored raw; they are updated on each invoke, not here.
        this.thirdChangedFlags = thirdChangedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        // The Composer is cast before the switch because both branches pass it on.
        Composer composer = (Composer) object;
        // Any kind other than 0 goes to the default branch; the constructors only ever set 0 or 1.
        switch (kind) {
            case 0: {
                ((Integer) object2).intValue();
                // Bit 0 is ORed into the first word only, so for example 4 becomes 5 before
                // updateChangedFlags; the second and third words go through updateChangedFlags as
                // stored.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.secondChangedFlags);
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.thirdChangedFlags);
                // The Composer is the sixth argument, between the three flag words and the first
                // dashboard, the same position onboardingPager uses below.
                OnboardingUi.onboardingScreen(
                    this.index,
                    this.count,
                    i2,
                    i3,
                    i4,
                    composer,
                    this.firstDashboard,
                    this.secondDashboard,
                    this.thirdDashboard,
                    this.fourthDashboard,
                    this.text,
                    this.items,
                    this.firstCallback,
                    this.secondCallback,
                    this.thirdCallback,
                    this.fourthCallback,
                    this.firstHandler,
                    this.secondHandler,
                    this.thirdHandler,
                    this.fourthHandler,
                    this.fifthHandler,
                    this.firstListener,
                    this.secondListener,
                    this.thirdListener,
                    this.enabled
                );
                // Each branch returns Unit right after its call, so neither falls through to the
                // other.
                return Unit.INSTANCE;
            }
            // Builds the same three flag words as the kind 0 branch and differs only in calling
            // onboardingPager.
            default: {
                ((Integer) object2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.secondChangedFlags);
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.thirdChangedFlags);
                // This is the same call OnboardingScreenContent makes inside its layout node,
                // except that here the updated flag words replace its zeros.
                OnboardingUi.onboardingPager(
                    this.index,
                    this.count,
                    i2,
                    i3,
                    i4,
                    composer,
                    this.firstDashboard,
                    this.secondDashboard,
                    this.thirdDashboard,
                    this.fourthDashboard,
                    this.text,
                    this.items,
                    this.firstCallback,
                    this.secondCallback,
                    this.thirdCallback,
                    this.fourthCallback,
                    this.firstHandler,
                    this.secondHandler,
                    this.thirdHandler,
                    this.fourthHandler,
                    this.fifthHandler,
                    this.firstListener,
                    this.secondListener,
                    this.thirdListener,
                    this.enabled
                );
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind to 1, so invoke calls onboardingPager. Its parameter order, starting with the
     * list, matches OnboardingScreenContent's constructor, with three flag words added at the end.
     */
    public OnboardingSlideLambda(
        List items,
        int index,
        boolean enabled,
        int count,
        String text,
        DashboardActions firstDashboard,
        DashboardActions secondDashboard,
        Function2 firstListener,
        Function1 firstHandler,
        Function1 secondHandler,
        Function2 secondListener,
        Function0 firstCallback,
        Function0 secondCallback,
        Function1 thirdHandler,
        Function1 fourthHandler,
        Function2 thirdListener,
        Function0 thirdCallback,
        Function0 fourthCallback,
        Function1 fifthHandler,
        DashboardActions thirdDashboard,
        DashboardActions fourthDashboard,
        int changedFlags,
        int secondChangedFlags,
        int thirdChangedFlags
    ) {
        this.kind = 1;
        this.items = items;
        this.index = index;
        this.enabled = enabled;
        this.count = count;
        this.text = text;
        this.firstDashboard = firstDashboard;
        this.secondDashboard = secondDashboard;
        this.firstListener = firstListener;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.secondListener = secondListener;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.thirdListener = thirdListener;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthHandler = fifthHandler;
        this.thirdDashboard = thirdDashboard;
        this.fourthDashboard = fourthDashboard;
        this.changedFlags = changedFlags;
        this.secondChangedFlags = secondChangedFlags;
        this.thirdChangedFlags = thirdChangedFlags;
    }
}
