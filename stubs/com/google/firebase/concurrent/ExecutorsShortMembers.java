// Stand-in: the shared executors of Firebase's ExecutorsRegistrar (served: firebase-common) under the short names a, b
// and c that analytics/MultiRegistrar.java reads as ExecutorsRegistrar.a/.b/.c (stubs/aliases-served-members.txt
// points them here). The library keeps them package-private; these are the same Lazy values. Which is which follows
// MultiRegistrar's factories, kinds 24-26 in the order of the registrar's components (background, blocking,
// lightweight; the UI thread's executor is its default): a is the background executor, b the lightweight one and c
// the blocking one, as the registrar declares them.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsShortMembers {
    public static final Lazy<ScheduledExecutorService> a = ExecutorsRegistrar.BG_EXECUTOR;
    public static final Lazy<ScheduledExecutorService> b = ExecutorsRegistrar.LITE_EXECUTOR;
    public static final Lazy<ScheduledExecutorService> c = ExecutorsRegistrar.BLOCKING_EXECUTOR;

    private ExecutorsShortMembers() {
    }
}
