/*
 * One class implements many single-method interfaces. The kind chosen at construction picks the
 * branch taken in apply_2, c, f and h. Every other method does the same thing for every kind. A
 * caller builds an instance with the kind it needs and then uses it through one of these
 * interfaces.
 */
package analytics;

import bj.b0_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import q8.w0_2;

public final class MultiRegistrar implements bj.o_2, j3.i_2, oj.f_2, pn.e_2, l1.x_2, ml.h_2, pn.f_2, qo.a_2, bn.e_2, z7.g_2, m9.g_2, oj.i_2 {
    /**
     * Selects a behaviour in the switching methods. A kind that no case matches falls to each
     * method's default branch.
     */
    public final int kind;

    public MultiRegistrar(int i) {
        this.kind = i;
    }

    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public void accept(Object obj) {
        ((w0_2) obj).b.getClass();
    }

    @Override
    public Object apply_2(Object obj) {
        // Kind 13 serializes a PerfMetric to bytes. Every other kind casts to y8.n_2 and returns
        // the simple class name of whatever its a() returns.
        switch (this.kind) {
            case 13:
                return ((PerfMetric) obj).toByteArray();
            default:
                return ((y8.n_2) obj).a().getClass().getSimpleName();
        }
    }

    @Override
    public float b(float f) {
        return f;
    }

    @Override
    public Object c(pn.t_2 componentContainer) {
        // Builds a component for the container passed in: kind 14 goes through AbtRegistrar, kind
        // 17 builds a dispatcher, and kinds 24 to 26 each return a different executor supplier's
        // instance.
        switch (this.kind) {
            case 14:
                return AbtRegistrar.a(componentContainer);
            case 17:
                // Gathers the whole set of registered mp.a_2 listeners from the container.
                Set<mp.a_2> dispatchListeners = componentContainer.d(pn.r_2.a(mp.a_2.class));
                mp.c_2 holder = mp.c_2.X;
                // Creates the shared mp.c_2 lazily with a double check, so racing threads still
                // end up with a single instance in mp.c_2.X.
                if (holder == null) {
                    synchronized (mp.c_2.class) {
                        holder = mp.c_2.X;
                        if (holder == null) {
                            holder = new mp.c_2(0);
                            mp.c_2.X = holder;
                        }
                    }
                }
                return new mp.b_2(dispatchListeners, holder);
            case 24:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 25:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 26:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                pn.n_2 executor = ExecutorsRegistrar.a;
                // Kinds with no case of their own all get the same singleton instance.
                return qn.m.INSTANCE;
        }
    }

    @Override
    public void d(qo.b_2 value) {
    }

    @Override
    public boolean e(int i, int i2, int i3, int i4, int i5) {
        // Returns true when i2, i3 and i4 match one of two fixed triples and i5 matches that
        // triple's fourth value. An i of 2 waives the i5 check, so e(2, 67, 79, 77, 0) is true.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override
    public void f(boolean z) {
        // Acts only when z is true. Kind 0 sets xi.b_2.b and calls xi.b_2.a.b(); other kinds
        // submit a new b0_2 task to the executor from hi.u_2.c().
        switch (this.kind) {
            case 0:
                if (z) {
                    xi.b_2 instance = xi.b_2.a;
                    // Returns early when gj.a_2.b reports true for the class. Throwables thrown
                    // below are handed to gj.a_2.a instead of propagating.
                    if (gj.a_2.b(xi.b_2.class)) {
                        return;
                    }
                    try {
                        xi.b_2.b = true;
                        xi.b_2.a.b();
                        return;
                    } catch (Throwable e) {
                        gj.a_2.a(e, xi.b_2.class);
                        return;
                    }
                }
                return;
            default:
                if (z) {
                    vi.f_2 instance2 = vi.f_2.a;
                    if (gj.a_2.b(vi.f_2.class)) {
                        return;
                    }
                    try {
                        b0_2 task = new b0_2(8);
                        try {
                            // An exception from execute, such as a rejection, ends the call
                            // quietly and the task is not run.
                            hi.u_2.c().execute(task);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } catch (Throwable e2) {
                        gj.a_2.a(e2, vi.f_2.class);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void g(Exception exc) {
    }

    @Override
    public double h(double d) {
        // Kinds 6 and 7 are inverse piecewise curves: linear below a small threshold, a power
        // curve above it, with copySign keeping the input's sign. For example, case 6 maps -0.002
        // to about -0.02584, and case 7 maps that back to -0.002.
        switch (this.kind) {
            case 6:
                double dAbs = Math.abs(d);
                return Math.copySign(dAbs < 0.0031308049535603718d ? dAbs / 0.07739938080495357d : (Math.pow(dAbs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d, d);
            case 7:
                double dAbs2 = Math.abs(d);
                return Math.copySign(dAbs2 < 0.04045d ? dAbs2 * 0.07739938080495357d : Math.pow(0.9478672985781991d * dAbs2 + 0.05213270142180095d, 2.4d), d);
            case 8: {
                // Kinds 8 to 11 delegate to j3.d_2 helpers using its c or d coefficient sets.
                // Unknown kinds return d unchanged.
                float[] coefficients = j3.d_2.a;
                return j3.d_2.b(j3.d_2.c, d);
            }
            case 9: {
                float[] coefficients = j3.d_2.a;
                return j3.d_2.a(j3.d_2.c, d);
            }
            case 10: {
                float[] coefficients = j3.d_2.a;
                return j3.d_2.d(j3.d_2.d, d);
            }
            case 11: {
                float[] coefficients = j3.d_2.a;
                return j3.d_2.c(j3.d_2.d, d);
            }
            default:
                return d;
        }
    }

    @Override
    public Task then(Object obj) {
        int i = this.kind;
        op.h_2 value = (op.h_2) obj;
        // Every kind resolves immediately to a completed task whose result is null.
        switch (i) {
            case 18:
                return Tasks.d(null);
            default:
                return Tasks.d(null);
        }
    }
}
