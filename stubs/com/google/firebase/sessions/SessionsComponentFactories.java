// Stand-in: the component factories of Firebase Sessions' registrar (served: firebase-sessions) under the short names
// a..f that app/crash2/MultiModeHandler.kt calls as FirebaseSessionsRegistrar.a..f (stubs/aliases-firebase.txt points
// them here). The library keeps its factories private; each hands on to the factory of the registrar's component at
// its place in getComponents(), the letters taken in that order (a the first).
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public final class SessionsComponentFactories {
    private SessionsComponentFactories() {
    }

    public static Object a(ComponentContainer container) {
        return create(0, container);
    }

    public static Object b(ComponentContainer container) {
        return create(1, container);
    }

    public static Object c(ComponentContainer container) {
        return create(2, container);
    }

    public static Object d(ComponentContainer container) {
        return create(3, container);
    }

    public static Object e(ComponentContainer container) {
        return create(4, container);
    }

    public static Object f(ComponentContainer container) {
        return create(5, container);
    }

    private static Object create(int index, ComponentContainer container) {
        return new FirebaseSessionsRegistrar().getComponents().get(index).getFactory().create(container);
    }
}
