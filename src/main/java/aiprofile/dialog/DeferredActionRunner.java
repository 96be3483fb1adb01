/*
 * Turns a sheet action into a no-argument callback. Kind chooses which job object is built from
 * state, and that object is handed with scope to h0_2.t. Most kinds then pass onDone, wrapped in a
 * CallbackAdapter or b4_2, to n on the returned object. Kinds 1, 2 and 13 instead give onDone to a
 * ReportSheetCoroutine, and kind 11 may call onDone directly. Every path returns Unit.
 */
package aiprofile.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.report.sheet.ReportSheetCoroutine;

import s20.e0_2;
import s20.h0_2;

import app.sheet.b4_2;
import app.sheet.g4_2;
import app.sheet.r6_2;
import app.sheet.s6;

public final class DeferredActionRunner implements Function0 {
    /**
     * Each kind pairs a job mode with an adapter mode, and the two numbers differ. For example,
     * kind 3 builds ScreenLauncher mode 8 and CallbackAdapter mode 4, so changing one without the
     * other alters the pairing.
     */
    public final int kind;
    public final Function0 onDone;
    public final e0_2 scope;
    public final r6_2 state;

    public DeferredActionRunner(e0_2 scope, r6_2 state, Function0 onDone, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.onDone = onDone;
    }

    /**
     * Fixes kind to 10. The state, scope, onDone parameter order is what separates it from the
     * other three-argument constructor, which takes state, onDone, scope and fixes kind 11.
     */
    public DeferredActionRunner(r6_2 state, e0_2 scope,
            Function0 onDone) {
        this.kind = 10;
        this.state = state;
        this.scope = scope;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.state, null, 1), 3).n(new CallbackAdapter(0, this.onDone));
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 2 and 13 differ only in the last ReportSheetCoroutine argument (1, 0
                // and 2). They do not call n on the result, so onDone reaches the job only as a
                // constructor argument.
                ReportSheetCoroutine reportSheetCoroutine = new ReportSheetCoroutine(this.state, this.onDone, null, 1);
                e0_2 coroutineScope = this.scope;
                h0_2.t(coroutineScope, null, null, reportSheetCoroutine, 3);
                return Unit.INSTANCE;
            case 2:
                ReportSheetCoroutine reportSheetCoroutine2 = new ReportSheetCoroutine(this.state, this.onDone, null, 0);
                e0_2 coroutineScope2 = this.scope;
                h0_2.t(coroutineScope2, null, null, reportSheetCoroutine2, 3);
                return Unit.INSTANCE;
            case 3:
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.state, null, 8), 3).n(new CallbackAdapter(4, this.onDone));
                return Unit.INSTANCE;
            case 4:
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.state, null, 10), 3).n(new CallbackAdapter(3, this.onDone));
                return Unit.INSTANCE;
            case 5:
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.state, null, 13), 3).n(new CallbackAdapter(6, this.onDone));
                return Unit.INSTANCE;
            case 6:
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.state, null, 15), 3).n(new CallbackAdapter(8, this.onDone));
                return Unit.INSTANCE;
            case 7:
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.state, null, 16), 3).n(new CallbackAdapter(9, this.onDone));
                return Unit.INSTANCE;
            case 8:
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.state, null, 17), 3).n(new CallbackAdapter(7, this.onDone));
                return Unit.INSTANCE;
            case 9:
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.state, null, 20), 3).n(new CallbackAdapter(10, this.onDone));
                return Unit.INSTANCE;
            case 10:
                // Launches only when the confirmValueChange of state accepts s6.Hidden. Otherwise nothing runs and
                // onDone is never called.
                if ((Boolean) this.state.getConfirmValueChange$material3().invoke(s6.Hidden)) {
                    h0_2.t(this.scope, null, null, new g4_2(this.state, null, 0), 3).n(new b4_2(this.state, this.onDone, 0));
                }
                return Unit.INSTANCE;
            case 11:
                // Branches on the ordinal of the current value. Ordinal 1 calls onDone at once and
                // launches nothing. Ordinal 2 builds g4_2 mode 1, and any other ordinal builds
                // g4_2 mode 2; onDone is not touched in those two branches.
                int iOrdinal = this.state.getCurrentValue().ordinal();
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        h0_2.t(this.scope, null, null, new g4_2(this.state, null, 2), 3);
                    } else {
                        h0_2.t(this.scope, null, null, new g4_2(this.state, null, 1), 3);
                    }
                } else {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                // Kind 12 and the default both use g4_2 rather than ScreenLauncher, with job modes
                // 5 and 6 and adapter modes 18 and 19.
                h0_2.t(this.scope, null, null, new g4_2(this.state, null, 5), 3).n(new CallbackAdapter(18, this.onDone));
                return Unit.INSTANCE;
            case 13:
                ReportSheetCoroutine reportSheetCoroutine3 = new ReportSheetCoroutine(this.state, this.onDone, null, 2);
                e0_2 coroutineScope3 = this.scope;
                h0_2.t(coroutineScope3, null, null, reportSheetCoroutine3, 3);
                return Unit.INSTANCE;
            // Any kind not listed, including values above 13 or below 0, lands here.
            default:
                h0_2.t(this.scope, null, null, new g4_2(this.state, null, 6), 3).n(new CallbackAdapter(19, this.onDone));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 11, with state, onDone, scope as the parameter order.
     */
    public DeferredActionRunner(r6_2 state, Function0 onDone,
            e0_2 scope) {
        this.kind = 11;
        this.state = state;
        this.onDone = onDone;
        this.scope = scope;
    }
}
