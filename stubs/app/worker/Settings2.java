// Stand-in for the help-desk SDK's base of its user data stores (the store it keeps them in), under the name the
// recovered code extends in app.worker.
package app.worker;

public class Settings2 {
    /** The store the user data lives in (an app.settings3.AppDataStore). */
    public final Object holder;

    public Settings2(Object holder) {
        this.holder = holder;
    }
}
