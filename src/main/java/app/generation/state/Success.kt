/*
 * Generation state that carries the produced Magic value.
 */
package app.generation.state

import app.domain.entities.Magic

data class Success(
    val magic: Magic,
) : GenerationState
