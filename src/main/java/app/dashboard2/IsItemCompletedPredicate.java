/*
 * Shared single-instance predicate that answers true only for a Cells argument; null and any other
 * type give false.
 */
package app.dashboard2;

import app.home.items.Cells;

import kotlin.jvm.functions.Function1;

public final class IsItemCompletedPredicate implements Function1 {
    public static final IsItemCompletedPredicate instance = new IsItemCompletedPredicate();

    @Override
    public final Object invoke(Object p0) {
        return p0 instanceof Cells;
    }
}
