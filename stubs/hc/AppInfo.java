// Stand-in for the help-desk SDK's app information (the host app's context and version), under the name the
// recovered code uses.
package hc;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfo {
    public final Object context;
    public final Object dataStore;

    public AppInfo(Context context, Object dataStore) {
        this.context = context;
        this.dataStore = dataStore;
    }

    /** The host app's version name, or "" when the package manager has none. */
    public String getAppVersion() {
        Context c = (Context) context;
        try {
            String name = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
