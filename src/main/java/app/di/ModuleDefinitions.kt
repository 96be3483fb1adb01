package app.di

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.debug.DebugViewModelHolder
import app.onboarding.SharedHolder
import app.player2.ViewModelFactories
import app.timer.FlowHolder
import app.valbeza.fragment.FragmentGlobals
import app.viewer.WatermarkLazyHolder
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declarations picked by [kind]: the navigation arguments that the main graph gives this class
 * (28: the optional "tags" of the main screen's link; 29: the video trim screen's "magic_item", a
 * JSON string), and the holders' module declarations (4, 9, 10, 24, 25, 26). Those bodies stand in
 * lambdas/MergedLambdas.kt under that name (its kinds 28 and the last are the same two arguments), which doesn't
 * compile yet; until it does, the holders' modules declare nothing.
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
        /** The modules that the holders build from these declarations, loaded together by App's startKoin (lazily: each
         *  holder builds its module from this class). */
        val module: Module by lazy {
            module {
                includes(
                    FragmentGlobals.lazyValue, FlowHolder.cachedFlow, WatermarkLazyHolder.DEFAULT_LAZY,
                    ViewModelFactories.FACTORY, DebugViewModelHolder.viewModelProvider, SharedHolder.sharedState,
                )
            }
        }
    }
}
