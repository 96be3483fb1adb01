/*
 * Holds a chosen image's URL; unlike its siblings, it isn't a GenerationState.
 */
package app.generation.state

data class PickedImage(
    val imageUrl: String,
)
