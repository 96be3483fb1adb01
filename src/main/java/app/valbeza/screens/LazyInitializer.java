/*
 * A no-argument function whose kind picks what it does with three stored objects. Kind 0 builds a
 * FlagSource from a string, a SearchRepository and the view model's analyticsRepository. Any other
 * kind calls the stored Function2 with an ActionButton and an int state.
 */
package app.valbeza.screens;

import androidx.compose.runtime.MutableIntState;

import app.domain.entities.ActionButton;

import app.interop.SearchRepository;
import app.ui.picker.FlagSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LazyInitializer(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new FlagSource((String) this.first, (SearchRepository) this.second, ((DashboardViewModel) this.third).analyticsRepository);
            default:
                ((Function2) this.first).invoke((ActionButton) this.second, ((MutableIntState) this.third).getIntValue());
                return Unit.INSTANCE;
        }
    }
}
