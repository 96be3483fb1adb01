// Stand-in: the component factory of Firebase Installations' registrar (served: firebase-installations) under the short
// name a that app/crash2/MultiModeHandler.kt calls as FirebaseInstallationsRegistrar.a (stubs/aliases-firebase.txt
// points it here). The library keeps it private; this hands on to the factory of the registrar's first component, the
// installations API.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class InstallationsComponentFactories {
    private InstallationsComponentFactories() {
    }

    public static Object a(ComponentContainer container) {
        return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
    }
}
