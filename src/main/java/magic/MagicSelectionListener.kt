package magic

import app.domain.entities.Magic

/** Where a magic picked in a list goes (CallbackReferenceAdapter index 12 hands it on). */
fun interface MagicSelectionListener {
    fun onMagicSelected(magic: Magic)
}
