/*
 * Balance2 variant wrapping one int balance with value equality, so two objects holding the same
 * number are equal and hash alike.
 */
package app.analytics.events;

import app.ui.compose.CommonHelpers;

public final class Balance extends Balance2 {
    public final int balance;

    public Balance(int balance) {
        this.balance = balance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Balance)) return false;
        Balance that = (Balance) other;
        return balance == that.balance;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so Balance(7) hashes to 7 and a negative
        // balance gives a negative hash.
        return Integer.hashCode(balance);
    }

    @Override
    public String toString() {
        return CommonHelpers.appendIntChar(new StringBuilder("Balance(balance="), balance, ')');
    }
}
