/*
 * Renders the search screen body as a composable lambda. It emits a column node holding a row
 * node, which contains a button wired to onClear and a search input bound to the query. After the
 * row comes a spacer and a k1.b0_2.e call that draws the results through ScreenContentLambda.
 * After the column, two effects start: one keyed on searchState that uses the list state and
 * colors, and one started once with the scroll state.
 */
package app.valbeza.screens;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.compose.ComposeNodeCreator;
import app.compose.CompositeKeyHashUpdater;

import app.coroutine.CoroutineBlock;

import app.layout.DrawInputLambda;

import app.ui.components.GlamColors;

import app.frame.clock.m3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s20.e0_2;

import t1.i2_2;
import t1.j2_2;
import t1.n2_2;
import t1.r1_2;

import app.sheet.e3_2;
import app.sheet.o8_2;
import app.sheet.t4_2;
import app.sheet.z4_2;

public final class SearchScreenContent implements Function2<Composer, Integer, Unit> {
    public final w1.a0_2 searchState;
    public final g3.k_2 listState;
    public final m3_2 colors;
    public final pa.b_2 $pagingItems;
    public final Function0 onClear;
    public final g3.v_2 scrollState;
    public final e0_2 scope;
    public final Function0 onRetry;
    public final String $query;
    public final Function1 $onQueryChange;
    public final boolean $enabled;
    public final Function1 $onItemClick;
    public final Function1 $onSubmit;
    public final Function0 $onBack;
    public final Function0 $onFocus;
    public final Function1 $onError;
    public final Function2 $trailingContent;

    public SearchScreenContent(w1.a0_2 searchState, g3.k_2 listState, m3_2 colors, pa.b_2 pagingItems, Function0 onClear,
            g3.v_2 scrollState, e0_2 coroutineScope, Function0 onRetry, String str, Function1 function1, boolean z,
            Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function1 function14,
            Function2 function2) {
        this.searchState = searchState;
        this.listState = listState;
        this.colors = colors;
        this.$pagingItems = pagingItems;
        this.onClear = onClear;
        this.scrollState = scrollState;
        this.scope = coroutineScope;
        this.onRetry = onRetry;
        this.$query = str;
        this.$onQueryChange = function1;
        this.$enabled = z;
        this.$onItemClick = function12;
        this.$onSubmit = function13;
        this.$onBack = function0;
        this.$onFocus = function02;
        this.$onError = function14;
        this.$trailingContent = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int intValue = num.intValue();
        // The body runs unless the low two bits of the changed flags equal 2 and skipping is
        // allowed. Otherwise the whole group is skipped in the else branch.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // A trace event is only started while a composition trace is running, and it is
                // closed by the matching traceEventEnd near the end.
                ComposerKt.traceEventStart(1371730661, intValue, -1, "app.valbeza.screen.search.SearchScreen.<anonymous> (SearchFragment.kt:175)");
            }

            // Outer column holding the top bar and the results
            b3.t_2 companion = b3.t_2.a;
            Modifier prop = r1_2.w(r1_2.z(r1_2.o(companion)), 16, 0.0f, 2);
            t1.a0_2 measurePolicyVal11 = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer2, 0);
            int compositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap compositionLocalMapComposer = composer.getCurrentCompositionLocalMap();
            Modifier fragmentCoroutineDispatcher = sm.b_2.t(composer2, prop);
            b4.m.a.getClass();
            b4.k_2 factory21 = b4.l.b;
            // Stops with invalidApplier when the composer has no applier, because a node cannot be
            // created or reused without one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only while inserting on first composition. On recomposition the
            // existing node is reused, and the updater calls below then write only values that
            // differ.
            if (composer.getInserting()) {
                composer.createNode(factory21);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(composer);
            b4.j_2 setPolicy = b4.l.g;
            // The column node receives, in order, its measure policy, composition locals, key
            // hash, a reconcile step and finally the modifier.
            Updater.set_impl_2(constructor_impl, measurePolicyVal11, setPolicy);
            b4.j_2 setLocals = b4.l.f;
            Updater.set_impl_2(constructor_impl, compositionLocalMapComposer, setLocals);
            Integer compositeKeyHash1 = compositeKeyHashCode;
            b4.j_2 setValue4 = b4.l.j;
            Updater.init_impl_2(constructor_impl, compositeKeyHash1, setValue4);
            b4.i_2 reconciler_impl = b4.l.k;
            Updater.reconcile_impl(constructor_impl, reconciler_impl);
            b4.j_2 set = b4.l.d;
            Updater.set_impl_2(constructor_impl, fragmentCoroutineDispatcher, set);
            Modifier prop2 = n2_2.e(companion, 24);
            r1_2.e(prop2, composer2, 6);

            // Row with the back button and the search field
            b3.k_2 measurePolicyVal12 = b3.d_2.s0;
            // The row node is built with the same node factory and the same setters as the column.
            // Only its measure policy and modifier differ.
            j2_2 colMeasurePolicy3 = i2_2.a(t1.i_2.a, measurePolicyVal12, composer2, 48);
            int compositeKey = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap mapCompositable = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = sm.b_2.t(composer2, companion);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory21);
            } else {
                composer.useNode();
            }
            // These two helpers receive the same policy, locals, key-hash and reconcile setters
            // that were applied by hand to the column above.
            Composer updater = ComposeNodeCreator.updaterWithPolicyAndLocals(composer, colMeasurePolicy3, setPolicy, mapCompositable, setLocals);
            CompositeKeyHashUpdater.setKeyHashAndReconcile(compositeKey, updater, setValue4, updater, reconciler_impl);
            Updater.set_impl_2(updater, modifier3, set);

            Modifier modifier = n2_2.m(companion, 48);
            long colorVal9 = GlamColors.containerColor;
            long colorsVal = i3.y_2.f;
            // The button colors come from GlamColors.containerColor and i3.y_2.f, and the search
            // field below reuses both colors.
            e3_2 colors = t2.w_2.A(colorVal9, colorsVal, composer2, 48, 12);

            ComposableLambda composableLambde_4_saved = ComposableSingletons.topBarContent;
            // Passes onClear and the shared topBarContent lambda to t2.w_2.j.
            t2.w_2.j(this.onClear, modifier, false, colors, null, composableLambde_4_saved, composer2, 1572912, 52);

            r1_2.e(n2_2.q(companion, 16), composer2, 6);

            Modifier scrollModifier = n2_2.d(g3.d_2.f(companion, this.scrollState), 1.0f);
            c2.e_2 makeCorners = c2.f_2.a(32);
            d2.l1_2 state1 = new d2.l1_2(0, 0, 7, 119);
            e0_2 scopeVariableR4 = this.scope;
            // DrawInputLambda captures the scope, onRetry, colors, listState and searchState, so a
            // change in any of them must produce a new instance. changedInstance is used for the
            // scope and list state, and changed for the rest.
            boolean subProtos = composer2.changedInstance(scopeVariableR4) | composer2.changed(this.searchState) | composer2.changed(this.onRetry) | composer2.changed(this.colors) | composer2.changedInstance(this.listState);

            Object rememberedValue7 = composer2.rememberedValue();
            // A new value is built when the slot is empty on first composition or when a captured
            // input changed. Otherwise the cached one is reused.
            if (subProtos || rememberedValue7 == Composer.Companion_2.getEmpty()) {
                rememberedValue7 = new DrawInputLambda(scopeVariableR4, this.onRetry, this.colors, this.listState, this.searchState, 1);
                composer2.updateRememberedValue(rememberedValue7);
            }
            Function1 rememberedVal = (Function1) rememberedValue7;

            d2.k1_2 animColumn6 = new d2.k1_2(rememberedVal, 62);
            t4_2 defaultsVal = t4_2.a;
            // The field colors mostly repeat the same two colors, plus one made by i3.y_2.b from
            // i3.y_2.f at 0.6f.
            o8_2 colorsVal9 = t4_2.c(colorsVal, colorsVal, 0L, 0L, colorVal9, colorVal9, 0L, colorsVal, i3.y_2.b(0.6f, colorsVal), colorVal9, 0L, 0L,
                    0L, composer2, 100663350, 48, 2147477196);
            ComposableLambda composableLambda1 = ComposableSingletons.emptyStateContent;
            ComposableLambda composableLambdaVal4 = ComposableSingletons.resultsContent;
            String str = this.$query;

            // The input receives the query and onQueryChange, the scroll-state modifier, the
            // c2.f_2.a(32) shape and the remembered callback through animColumn6.
            // emptyStateContent and resultsContent fill two of its slots.
            z4_2.a(str, this.$onQueryChange, scrollModifier, false, false, null, null, composableLambda1, composableLambdaVal4,
                    null, null, null, false, null, state1, animColumn6, false, 0,
                    0, makeCorners, colorsVal9, composer2, 113246208, 196608,
                    0, 1998456);

            // This call closes the row node, and the second endNode below closes the outer column.
            // The results block therefore sits inside the column, after the row.
            composer2.endNode();

            r1_2.e(n2_2.e(companion, 24), composer2, 6);
            pa.b_2 childrenVal0a = this.$pagingItems;
            // Passes the paging items' d() value, an empty string and a remembered
            // ScreenContentLambda carrying the query, search state, paging items and remaining
            // callbacks.
            k1.b0_2.e(childrenVal0a.d(),
                    null,
                    null,
                    "",
                    ComposableLambdaKt.rememberComposableLambda(1169686901, true,
                            new ScreenContentLambda(str, this.searchState, childrenVal0a, this.$enabled, this.$onItemClick, this.$onSubmit,
                                    this.$onBack,
                                    this.$onFocus,
                                    this.$onError,
                                    this.$trailingContent), composer2, 54), composer2, 27648, 6);

            composer2.endNode();
            // The effect block is rebuilt when searchState, listState or colors change. The effect
            // itself restarts only when searchState changes, because that is its only key.
            boolean launchVal6 = composer2.changed(this.searchState) | composer2.changedInstance(this.listState) | composer2.changed(this.colors);
            Object rememberedVal2 = composer2.rememberedValue();
            if (launchVal6 || rememberedVal2 == Composer.Companion_2.getEmpty()) {
                rememberedVal2 = new CoroutineBlock(this.searchState, this.listState, this.colors, null, 20);
                composer2.updateRememberedValue(rememberedVal2);
            }
            EffectsKt.LaunchedEffect(this.searchState, (Function2) rememberedVal2, composer2, 0);

            Unit var7 = Unit.INSTANCE;
            // This block is remembered with no inputs and launched with Unit as its key. It is
            // therefore created once and its effect runs once while this call stays in the
            // composition.
            Object rememberedVal6 = composer2.rememberedValue();
            if (rememberedVal6 == Composer.Companion_2.getEmpty()) {
                rememberedVal6 = new LaunchBlockCoroutine(this.scrollState, null, 0);
                composer2.updateRememberedValue(rememberedVal6);
            }
            EffectsKt.LaunchedEffect(var7, (Function2) rememberedVal6, composer2, 6);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped group leaves the existing nodes and running effects in place.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
