/*
 * Works like AccountCompanion with two entries: serializer() builds a fresh d30.f_2 that names
 * LoggedOut and NotAuthenticated.
 */
package app.analytics.events;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;

public final class UnauthenticatedAccountCompanion {
    public static final UnauthenticatedAccountCompanion instance = new UnauthenticatedAccountCompanion();
    public d30.a_2 serializer() {
        // Both arrays share one order, so LoggedOut sits beside LoggedOutSerializer; edit the two
        // arrays together.
        return new d30.f_2("app.domain.entities.UnauthenticatedAccount", Reflection.getOrCreateKotlinClass(UnauthenticatedAccount.class), new k20.c_2[]{Reflection.getOrCreateKotlinClass(LoggedOut.class), Reflection.getOrCreateKotlinClass(NotAuthenticated.class)}, new d30.a_2[]{LoggedOutSerializer.instance, NotAuthenticatedSerializer.instance}, new Annotation[0]);
    }
}
