/*
 * Supplies, through serializer(), a d30.f_2 that pairs the Account type with four named subtypes
 * and one object per subtype.
 */
package app.analytics.events;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;

public final class AccountCompanion {
    public static final AccountCompanion instance = new AccountCompanion();
    public d30.a_2 serializer() {
        // A new d30.f_2 is built on every call, and the two arrays list their entries in the same
        // order (Email, GoogleAccount, LoggedOut, NotAuthenticated), so adding or moving a subtype
        // means editing both arrays in step.
        return new d30.f_2("app.domain.entities.Account", Reflection.getOrCreateKotlinClass(Account.class), new k20.c_2[]{Reflection.getOrCreateKotlinClass(Email.class), Reflection.getOrCreateKotlinClass(GoogleAccount.class), Reflection.getOrCreateKotlinClass(LoggedOut.class), Reflection.getOrCreateKotlinClass(NotAuthenticated.class)}, new d30.a_2[]{EmailCredentialsSerializer.INSTANCE, GoogleAuthSerializer.instance, LoggedOutSerializer.instance, NotAuthenticatedSerializer.instance}, new Annotation[0]);
    }
}
