// Stands in for the install referrer service's interface as Play services' measurement module names it, under the
// short name app.concurrent.DispatchTask (kind 6) casts to; its calls go through the binder proxy (l0).
package com.google.android.gms.internal.measurement;

public interface j0_2 {
}
