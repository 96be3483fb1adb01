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
}
