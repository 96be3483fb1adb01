package app.di

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declarations picked by [kind]: the navigation arguments that the main graph gives this class
 * (28: the optional "tags" of the main screen's link; 29: the video trim screen's "magic_item", a
 * JSON string), and the registries of the holders that name it (they declare nothing of their own).
 */
class ModuleDefinitions(val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            28 -> (receiver as NavArgumentBuilder).apply {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
            29 -> (receiver as NavArgumentBuilder).type = NavType.StringType
            else -> Unit
        }
    }

    companion object {
        /** The app's own view models, loaded by App's startKoin. */
        val module: Module = module {
        }
    }
}
