/*
 * Success state holding the generation list, printed as Success.
 */
package app.ui.magic

data class GenerationsSuccess(val generations: List<Any?>) : ContentSlotProvider {
    override fun toString(): String {
        return "Success(generations=$generations)"
    }
}
