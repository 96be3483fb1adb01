// Stand-in: kotlin.NoWhenBranchMatchedException (a when with no matching branch), under the name the decompiled code uses.
package basics;

public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException(int unused) {}
}
