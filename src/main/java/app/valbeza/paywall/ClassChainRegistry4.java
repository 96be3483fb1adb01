/*
 * Singleton Registrar that builds a three-level ChainNode.class map chain when the class loads;
 * its register call never returns normally.
 */
package app.valbeza.paywall;

import registry.Registrar;
import registry.RegistryEntry;

public final class ClassChainRegistry4 implements Registrar {
    public static final ClassChainRegistry4 INSTANCE = new ClassChainRegistry4();

    static {
        ComposeUtils.copyUnmodifiable(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, new SnapshotBuilder(1)), 2)), 3)));
    }

    /**
     * A null value casts target to RegistryEntry and then throw null raises a
     * NullPointerException; any other value gets a ClassCastException.
     */
    @Override
    public final void register(Object value, Object target) {
        if (value == null) {
            RegistryEntry registryEntry = (RegistryEntry) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
