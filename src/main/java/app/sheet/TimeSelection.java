/*
 * Wraps an int unit and compares instances by that value alone. toString gives "Hour" for 0,
 * "Minute" for 1 and an empty string for any other value.
 */
package app.sheet;

public final class TimeSelection {
    public final int unit;

    public TimeSelection(int i) {
        this.unit = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TimeSelection) {
            int unit2 = ((TimeSelection) other).unit;
            return this.unit == unit2;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.unit);
    }

    @Override
    public final String toString() {
        int unit = this.unit;
        return unit == 0 ? "Hour" : unit == 1 ? "Minute" : "";
    }
}
