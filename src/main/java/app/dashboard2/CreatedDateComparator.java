/*
 * Comparator that orders MagicCellItem objects by their item's created value, newest first,
 * because b's value is compared against a's. For example, created 10 sorts before created 5.
 */
package app.dashboard2;

import dashboard.MagicCellItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CreatedDateComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((MagicCellItem) b).getMagicItem().getCreated(), ((MagicCellItem) a).getMagicItem().getCreated());
    }
}
