/*
 * Contract for anything with a string id; Companion is the single shared
 * AccountCompanion.instance.
 */
package app.analytics.events;

@d30.g_2
public interface Account {
    String getId();
    public static final AccountCompanion Companion = AccountCompanion.instance;
}
