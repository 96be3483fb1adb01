// Stand-in: androidx.fragment.app.FragmentManager as its short name m1_2 holds it (e: clearFragmentResultListener).
package androidx.fragment.app;

public final class m1_2 {
    public final FragmentManager manager;

    public m1_2(FragmentManager manager) {
        this.manager = manager;
    }

    public void e(String requestKey) {
        manager.clearFragmentResultListener(requestKey);
    }
}
