// Stand-in: Compose foundation's LazySaveableStateHolder (internal) under the made-up name that ConfigLambda uses: a
// lazy layout's saveable state holder over the registry around it and the values restored for it.
package di

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

class StateProvider(
    val registry: SaveableStateRegistry,
    val restored: Map<String, List<Any?>>,
    val holder: SaveableStateHolder,
)
