/*
 * Tests an integer index against the value held in a Compose State and returns a Boolean. Modes 0
 * and 2 and the default read that value as a pa.b_2, while modes 1 and 3 read it as a List. The
 * mode must therefore match what the State holds, or the cast fails.
 */
package app.valbeza.screens;

import androidx.compose.runtime.State;

import app.keyed.KeyedSetting;

import java.util.List;

import kotlin.jvm.functions.Function1;

import q10.g0_2;

public final class ItemPredicate implements Function1 {
    public final int mode;
    public final State items;

    public ItemPredicate(State state, int i) {
        this.mode = i;
        this.items = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        switch (this.mode) {
            case 0:
                // Checks the index against c() before looking it up in the list held by d. The
                // result is true only when that entry is not null, and otherwise falls through to
                // false.
                if (iIntValue < ((pa.b_2) this.items.getValue()).c() && ((oa.x_2) ((pa.b_2) this.items.getValue()).d.getValue()).get(iIntValue) != null) {
                    return true;
                }
                break;
            case 1:
                // The result is true only when g0_2.O returns a non-null value for this index and
                // list.
                return Boolean.valueOf(g0_2.O(iIntValue, (List) this.items.getValue()) != null);
            case 2:
                // Same test as mode 0, repeated unchanged.
                if (iIntValue < ((pa.b_2) this.items.getValue()).c() && ((oa.x_2) ((pa.b_2) this.items.getValue()).d.getValue()).get(iIntValue) != null) {
                    return true;
                }
                break;
            case 3:
                return Boolean.valueOf(g0_2.O(iIntValue, (List) this.items.getValue()) != null);
            default:
                // Uses the same bounds check as mode 0, but returns the entry's selected flag
                // instead of whether it exists.
                if (iIntValue < ((pa.b_2) this.items.getValue()).c()) {
                    KeyedSetting setting = (KeyedSetting) ((oa.x_2) ((pa.b_2) this.items.getValue()).d.getValue()).get(iIntValue);
                    if (setting != null) {
                        // Gives the setting's selected flag. An out-of-range or null entry falls
                        // through to false.
                        return Boolean.valueOf(setting.getSelected());
                    }
                }
                break;
        }
        return false;
    }
}
