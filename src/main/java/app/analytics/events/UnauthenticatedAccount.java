/*
 * Account sub-interface whose Companion's serializer() names only LoggedOut and NotAuthenticated.
 */
package app.analytics.events;

@d30.g_2
public interface UnauthenticatedAccount extends Account {
    public static final UnauthenticatedAccountCompanion Companion = UnauthenticatedAccountCompanion.instance;
}
