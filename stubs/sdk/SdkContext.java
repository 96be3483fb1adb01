// Stand-in for the help-desk SDK's context (what its stores, registry and listeners hang on), under the names the
// recovered code uses (sdk.SdkContext, runtime.SdkContext: aliases-appstart.txt). Its parts on the build list are
// held as Object.
package sdk;

import java.util.ArrayList;

public final class SdkContext {
    public ArrayList<Object> listeners = new ArrayList<>();
    public ArrayList<Object> callbacks = new ArrayList<>();
    /** An app.settings3.AppDataStore. */
    public Object dataStore;
    public Object registry;
    public Object appInfo;
    public Object videoFragment;
    /** The user context's parts (app info, store, store holder, user manager, environment, core, bridge). */
    public Object[] parts;
    public int kind;
    /** The events sent through this context, each with its parameters. */
    public final ArrayList<Object[]> sent = new ArrayList<>();

    public SdkContext() {
    }

    public SdkContext(Object appInfo, Object dataStore, Object storeHolder, Object users, Object environment,
                      Object core, Object bridge, int kind) {
        this.appInfo = appInfo;
        this.dataStore = dataStore;
        this.videoFragment = users;
        this.parts = new Object[]{appInfo, dataStore, storeHolder, users, environment, core, bridge};
        this.kind = kind;
    }

    public synchronized void send(String event, Object params) {
        sent.add(new Object[]{event, params});
    }
}
