// Stand-in: kotlin.NoWhenBranchMatchedException (a when with no matching branch), under the name the decompiled code uses.
package p10;

public final class IllegalStateError extends kotlin.NoWhenBranchMatchedException {
    public IllegalStateError(int unused) {}
}
