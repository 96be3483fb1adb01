package app.auth.credentials

import app.chat.ai.DispatchStep

/** A step of CatalogFilterLambda's chain as it records it once the step applied (its subject). */
data class AppliedStep(val subject: DispatchStep)
