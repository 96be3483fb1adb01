/*
 * Exposes one shared Registrar instance. Loading the class builds a two-level map:
 * RegistryEntry.class maps to a snapshot builder (argument 2) over an inner one-entry map from
 * RegistryEntry.class to RegistryBinding(1), and the outer map is passed to copyUnmodifiable.
 */
package app.valbeza.paywall;

import app.registry.Registrar;
import app.registry.RegistrarScope;

public final class ClassRegistrarFactory implements Registrar {
   public static final ClassRegistrarFactory INSTANCE = new ClassRegistrarFactory();

   static {
      Class<RegistryEntry> innerEntryClass = RegistryEntry.class;
      ComposeUtils.copyUnmodifiable(
         ComposeUtils.singleEntryMap(
            RegistryEntry.class,
            ComposeUtils.newSnapshotBuilder(
               ComposeUtils.singleEntryMap(innerEntryClass, new RegistryBinding(1)),
               2
            )
         )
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
