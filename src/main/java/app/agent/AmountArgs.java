/*
 * Immutable holder for one int amount. Equality and hashing use that amount alone, so two
 * instances with the same amount act as the same key in hash-based collections.
 */
package app.agent;

import app.ui.compose.CommonHelpers;

public final class AmountArgs {
    public final int amount;

    public AmountArgs(int amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmountArgs)) {
            return false;
        }
        AmountArgs args = (AmountArgs) other;
        return amount == args.amount;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(amount);
    }

    @Override
    public String toString() {
        // The text starts with "Args(amount=" and is completed by CommonHelpers.appendIntChar,
        // which receives the amount and a closing ')'.
        return CommonHelpers.appendIntChar(new StringBuilder("Args(amount="), amount, ')');
    }
}
