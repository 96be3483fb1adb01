/*
 * Keeps one static provider, built once when the class first loads.
 */
package app.ui.magic;

import app.di.t1_2;

public abstract class DefaultStyleHolder {
    public static final u40.a_2 defaultStyleProvider;

    static {
        defaultStyleProvider = androidx.fragment.app.t0_2.x(new t1_2(21));
    }
}
