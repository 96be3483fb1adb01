/*
 * Joins a stored no-argument action and an optional m3_2 controller into one Function0 that
 * returns Unit.
 */
package app.chat;

import app.frame.clock.g2_2;
import app.frame.clock.m3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action and then, if a keyboard controller is set, hides the keyboard through
 * it. Every kind value runs the same code.
 */
public final class ThenInvokeAction implements Function0 {
    public final int kind;
    public final Function0 action;
    /**
     * completion may be null, and then only the action runs. When it is set, invoke casts it to
     * g2_2, so any other m3_2 implementation would throw ClassCastException.
     */
    public final m3_2 completion;

    /**
     * Parameters arrive in the order action, controller, kind. The controller is stored in
     * completion.
     */
    public ThenInvokeAction(Function0 function0, m3_2 controller, int i) {
        this.kind = i;
        this.action = function0;
        this.completion = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action runs before hide, so if the action throws, hide is never called.
                this.action.invoke();
                m3_2 controller = this.completion;
                if (controller != null) {
                    ((g2_2) controller).hide();
                }
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                m3_2 controller2 = this.completion;
                if (controller2 != null) {
                    ((g2_2) controller2).hide();
                }
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                m3_2 controller3 = this.completion;
                if (controller3 != null) {
                    ((g2_2) controller3).hide();
                }
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                m3_2 controller4 = this.completion;
                if (controller4 != null) {
                    ((g2_2) controller4).hide();
                }
                return Unit.INSTANCE;
        }
    }
}
