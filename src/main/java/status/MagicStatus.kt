package status

import app.domain.entities.Magic

/** A magic's processing states as magic.MagicStatusViewModel shows them. */
class MagicPending(val position: Int?, val eta: String)

class MagicProcessing(val eta: String)

class MagicReady(val magic: Magic)

class MagicFailed(val originalMediaUrl: String?)
