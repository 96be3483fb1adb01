/*
 * Exposes one shared Registrar instance. Loading the class builds a one-entry map from
 * RegistryEntry.class to RegistryBinding(1) and passes it to ComposeUtils.copyUnmodifiable.
 */
package app.valbeza.paywall;

import app.registry.Registrar;
import app.registry.RegistrarScope;

public final class SimpleRegistrarFactory implements Registrar {
   public static final SimpleRegistrarFactory INSTANCE = new SimpleRegistrarFactory();

   static {
      ComposeUtils.copyUnmodifiable(
         ComposeUtils.singleEntryMap(RegistryEntry.class, new RegistryBinding(1))
      );
   }

   @Override
   public final void register(Object target, Object scope) {
      // A null target raises NullPointerException after the scope cast, and any other target
      // raises ClassCastException.
      if (target == null) {
         RegistrarScope registrarScope = (RegistrarScope)scope;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
