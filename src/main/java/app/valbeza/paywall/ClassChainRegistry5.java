/*
 * Singleton Registrar that builds a twelve-level ChainNode.class map chain when the class loads;
 * its register call never returns normally.
 */
package app.valbeza.paywall;

import registry.Registrar;
import registry.RegistryEntry;

public final class ClassChainRegistry5 implements Registrar {
    public static final ClassChainRegistry5 INSTANCE = new ClassChainRegistry5();

    static {
        // Twelve singleEntryMap calls nest here, each keyed by ChainNode.class: SnapshotBuilder(1)
        // is the innermost value, and every newSnapshotBuilder call wraps the map below it with
        // the next number, 2 through 12. The level-12 result goes into the outermost map, which
        // copyUnmodifiable receives.
        ComposeUtils.copyUnmodifiable(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, ComposeUtils.newSnapshotBuilder(ComposeUtils.singleEntryMap(ChainNode.class, new SnapshotBuilder(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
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
