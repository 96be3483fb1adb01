/*
 * Singleton Registrar that builds a seven-level ChainNode.class map chain when the class loads;
 * its register call never returns normally.
 */
package app.valbeza.paywall;

import registry.Registrar;
import registry.RegistryEntry;

public final class ClassChainRegistry3 implements Registrar {
    public static final ClassChainRegistry3 INSTANCE = new ClassChainRegistry3();

    static {
        // Seven singleEntryMap calls nest here: SnapshotBuilder(1) is the innermost value, and
        // newSnapshotBuilder wraps each map with 2 through 7 in turn, so 7 is outermost when
        // copyUnmodifiable receives the result.
        ComposeUtils.copyUnmodifiable(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, new SnapshotBuilder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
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
