// Stand-in: a merged callback under the short name androidx.fragment.app.e_2 (kind, then its two captures), which
// signin/WrappedValue.requestFuture hands to app.core.CallbackFutures.getFuture with kind 2 as the future's resolver.
// CallbackFutures is nowhere in the tree and nothing calls requestFuture, so only what it holds is kept.
package androidx.fragment.app;

public final class e_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public e_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }
}
