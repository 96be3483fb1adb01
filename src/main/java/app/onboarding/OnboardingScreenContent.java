/*
 * Emits one layout node and places the onboarding pager inside it, as a composable lambda taking a
 * Composer and a changed-flag integer. The constructor captures the pager's list, position, text,
 * dashboards and handlers. invoke decides whether to run or skip, then starts a reusable node and
 * writes the measure policy, composition locals, composite key hash and modifier onto it through
 * Updater. It then calls OnboardingUi.onboardingPager for the node's children and closes the node.
 * The node start, the Updater writes, the pager call and endNode must stay in this order and
 * balanced.
 */
package app.onboarding;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import analytics.OnboardingUi;

import app.media.DashboardActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.r1_2;

public final class OnboardingScreenContent implements Function2 {
    public final List items;
    public final int index;
    public final boolean enabled;
    public final int count;
    public final String text;
    public final DashboardActions firstDashboard;
    public final DashboardActions secondDashboard;
    public final Function2 firstListener;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function2 secondListener;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function2 thirdListener;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final Function1 fifthHandler;
    public final DashboardActions thirdDashboard;
    public final DashboardActions fourthDashboard;

    public OnboardingScreenContent(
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
        DashboardActions fourthDashboard
    ) {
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
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = (Integer) object2;
        // The first argument is false only when the low two bits of the flag word equal 2 (for
        // example 6 & 3 == 2), and bit 0 is passed on. When shouldExecute says no, skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Trace start and end are guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1380718079, intValue, -1, "app.valbeza.screen.onboard.OnboardingScreen.<anonymous> (OnboardingScreen.kt:141)");
            }
            Modifier modifier = r1_2.o(r1_2.z(b3.t_2.a));
            t1.a0_2 measurePolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0);
            // The composite key hash is folded from long to int with Long.hashCode before it is
            // stored on the node.
            int i2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = sm.b_2.t(composer, modifier);
            b4.k_2 nodeFactory = b4.l.b;
            // The applier check comes before startReusableNode, so no node is opened without one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused with useNode.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, measurePolicy, b4.l.g);
            Updater.set_impl_2(updater, currentCompositionLocalMap, b4.l.f);
            Updater.init_impl_2(updater, i2, b4.l.j);
            Updater.reconcile_impl(updater, b4.l.k);
            Updater.set_impl_2(updater, resolvedModifier, b4.l.d);
            // The pager receives 0 for all three of its changed-flag words. It also receives its
            // arguments in a different order from this constructor's, so any reorder here must be
            // matched against onboardingPager's parameter list.
            OnboardingUi.onboardingPager(index, count, 0, 0, 0, composer, firstDashboard, secondDashboard, thirdDashboard, fourthDashboard, text, items, firstCallback, secondCallback, thirdCallback, fourthCallback, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, firstListener, secondListener, thirdListener, enabled);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
