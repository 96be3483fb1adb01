package app.generation

import app.analytics.events.MagicProcessingStatus
import app.domain.entities.Magic

/** Where a generation's magic is read, as the server has it now (null while it is unknown). */
fun interface GenerationStatusSource {
    suspend fun generationStatus(generationId: String): Magic?
}

/** A generation's status: its [state] (COMPLETED and FAILED are final) and the magic that it makes. */
class GenerationStatus(val magic: Magic) {
    enum class Phase { PENDING, PROCESSING, COMPLETED, FAILED }

    val state: Phase = when (magic.status) {
        MagicProcessingStatus.DONE, MagicProcessingStatus.COMPLETED -> Phase.COMPLETED
        MagicProcessingStatus.FAILED -> Phase.FAILED
        MagicProcessingStatus.PENDING -> Phase.PENDING
        else -> Phase.PROCESSING
    }
}

/** A generation's status request ([kind] 4: the magic dashboard's poll): the generation's magic as its status; throws while it is unknown. */
class GenerationStatusRequest(private val owner: GenerationStatusSource, private val generationId: String, completion: Any?, private val kind: Int) :
    suspend () -> GenerationStatus {
    override suspend fun invoke(): GenerationStatus = GenerationStatus(requireNotNull(owner.generationStatus(generationId)))
}
