/*
 * Exposes one shared Registrar instance. Loading the class nests three one-entry maps keyed by
 * RegistryEntry.class. The innermost holds RegistryBinding(1), each outer level wraps the one
 * below in a snapshot builder (arguments 2, then 3), and the outermost map is passed to
 * copyUnmodifiable.
 */
package app.valbeza.paywall;

import app.registry.Registrar;
import app.registry.RegistrarScope;

public final class ComposeRegistrarFactory implements Registrar {
   public static final ComposeRegistrarFactory INSTANCE = new ComposeRegistrarFactory();

   static {
      Class<RegistryEntry> innerEntryClass = RegistryEntry.class;
      Class<RegistryEntry> middleEntryClass = RegistryEntry.class;
      ComposeUtils.copyUnmodifiable(
         ComposeUtils.singleEntryMap(
            RegistryEntry.class,
            ComposeUtils.newSnapshotBuilder(
               ComposeUtils.singleEntryMap(
                  middleEntryClass,
                  ComposeUtils.newSnapshotBuilder(
                     ComposeUtils.singleEntryMap(innerEntryClass, new RegistryBinding(1)),
                     2
                  )
               ),
               3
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
