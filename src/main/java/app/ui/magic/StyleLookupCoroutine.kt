/*
 * Coroutine body that writes a selection into the view model from the value it is given. create
 * copies the lambda with the same viewModel and mode and stores the value in argument; invoke runs
 * create and then invokeSuspend at once. Mode 0 writes a CommunityStyle to selectedStyle, and mode
 * 1 writes a SelectedRatesModifier to selectedRate.
 */
package app.ui.magic

import app.domain.entities.CommunityStyle
import app.feature.screens.SelectedRatesModifier
import app.analytics.events.RateModifier
import app.analytics.events.RateModifiers

/**
 * Suspend lambda that selects the current community style (mode 0)
 * or the default rate modifiers (mode 1) on the view model.
 */
class StyleLookupCoroutine(
    val viewModel: MagicDetailViewModel,
    continuation: u10.a_2<*>?,
    val mode: Int
) : w10.j_2(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * create sets this before invokeSuspend reads it. Each create returns a new instance, so
     * separate runs never share it.
     */
    var argument: Any? = null

    override fun create(value: Any?, completion: u10.a_2<*>): u10.a_2<*> {
        when (mode) {
            0 -> {
                val coroutine = StyleLookupCoroutine(viewModel, completion, 0)
                coroutine.argument = value
                return coroutine
            }

            else -> {
                val coroutine = StyleLookupCoroutine(viewModel, completion, 1)
                coroutine.argument = value
                return coroutine
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (mode) {
            // Mode 0 expects a list of CommunityStyle, and mode 1 expects RateModifiers or null;
            // any other value type throws ClassCastException.
            0 -> (create(value as List<*>?, completion as u10.a_2<*>) as StyleLookupCoroutine).invokeSuspend(Unit)
            else -> (create(value as RateModifiers?, completion as u10.a_2<*>) as StyleLookupCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                val styles = argument as List<*>
                p10.t_2.b(result)
                // The wanted id is title, else the communityApiId of magicItem, else default. For
                // example, a null title and a null magicItem give the id default.
                var styleId: String? = viewModel.title
                if (styleId == null) {
                    val magicItem = viewModel.magicItem
                    styleId = magicItem?.communityApiId
                    if (styleId == null) {
                        styleId = "default"
                    }
                }
                val styleState = viewModel.selectedStyle
                // Elements are cast during the search, so an element that is not a CommunityStyle
                // and comes before a match throws. If neither the wanted id nor default is found,
                // selectedStyle is set to null.
                var style = styles.firstOrNull { (it as CommunityStyle).id == styleId } as CommunityStyle?
                // Fall back to the "default" style when the requested one is missing
                if (style == null) {
                    style = styles.firstOrNull { (it as CommunityStyle).id == "default" } as CommunityStyle?
                }
                styleState.value = style
                return Unit
            }

            else -> {
                val modifiers = argument as RateModifiers?
                p10.t_2.b(result)
                val ratesState = viewModel.selectedRate
                // Picks the first entry flagged default in each list. A null RateModifiers or no
                // flagged entry leaves that part null.
                val quality = modifiers?.quality?.firstOrNull { (it as RateModifier).default } as RateModifier?
                val duration = modifiers?.duration?.firstOrNull { (it as RateModifier).default } as RateModifier?
                val selected = SelectedRatesModifier(quality, duration)
                ratesState.value = selected
                return Unit
            }
        }
    }
}
