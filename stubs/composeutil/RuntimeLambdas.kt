// Stand-in: Compose runtime's private lambda bodies that merged cases call statically under the decompiled names
// (SnapshotObserverKt.b: the merged read/write observer, Operations.a: an operation list's debug string item,
// SnapshotStateList's CREATOR.a: a parcelled list item read back, Recomposer.g/b: the effect job's completion and a
// composition's write observer). Each hands on to the runtime's own body, reached by reflection.
package composeutil

import androidx.compose.runtime.Recomposer

/** Calls the private static [name] of [className] (the runtime's compiled lambda body) with [args]. */
fun runtimeLambda(className: String, name: String, vararg args: Any?): Any? {
    val method = Class.forName(className).declaredMethods.first { it.name == name && it.parameterCount == args.size }
    method.isAccessible = true
    return method.invoke(null, *args)
}

object SnapshotObserverKt {
    @JvmStatic fun b(read: Any, write: Any, state: Any?): Any? =
        runtimeLambda("androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt", "mergeObservers\$lambda\$6", read, write, state)
}

object OperationsLambdas {
    @JvmStatic fun a(operations: Any, linePrefix: String, item: Any?): Any? =
        runtimeLambda("androidx.compose.runtime.changelist.Operations", "toCollectionString\$lambda\$14", operations, linePrefix, item)
}

object `SnapshotStateList$Companion$CREATOR$1` {
    @JvmStatic fun a(parcel: Any, loader: ClassLoader?, index: Int): Any? =
        runtimeLambda("androidx.compose.runtime.snapshots.SnapshotStateList\$Companion\$CREATOR\$1", "createFromParcel\$lambda\$0", parcel, loader, index)
}

object RecomposerLambdas {
    private const val RECOMPOSER = "androidx.compose.runtime.Recomposer"

    @JvmStatic fun effectJobDone(recomposer: Recomposer, cause: Throwable?, runnerCause: Throwable?): Any? =
        runtimeLambda(RECOMPOSER, "effectJob\$lambda\$10\$lambda\$9\$lambda\$8\$lambda\$7", recomposer, cause, runnerCause)

    @JvmStatic fun writeObserver(composition: Any, modified: Any, value: Any?): Any? =
        runtimeLambda(RECOMPOSER, "writeObserverOf\$lambda\$86", composition, modified, value)
}
