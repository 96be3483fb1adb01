// Stand-in: kotlin.NoWhenBranchMatchedException (a when with no matching branch), under the name the decompiled code uses.
package p10;

public final class o_2 extends kotlin.NoWhenBranchMatchedException {
    public o_2(int unused) {}
}
