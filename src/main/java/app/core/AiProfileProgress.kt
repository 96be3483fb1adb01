package app.core

import app.analytics.events.AiProfileStatus

/** A profile that is still being created: waiting, requested or training. */
fun AiProfileStatus.isInProgress(): Boolean =
    this == AiProfileStatus.PENDING || this == AiProfileStatus.REQUESTING || this == AiProfileStatus.TRAINING
