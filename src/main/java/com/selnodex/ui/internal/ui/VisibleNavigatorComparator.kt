/*
 * Orders visible navigators by ascending config order using compareValues; ties compare equal.
 */
package com.selnodex.ui.internal.ui

internal class VisibleNavigatorComparator : Comparator<VisibleNavigator> {

    override fun compare(a: VisibleNavigator, b: VisibleNavigator): Int {
        return compareValues(a.config.order, b.config.order)
    }
}
