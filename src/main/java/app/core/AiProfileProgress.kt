package app.core

import app.analytics.events.AiProfileStatus

/** A profile that is still being created: waiting, requested or training. */
fun AiProfileStatus.isInProgress(): Boolean =
    this == AiProfileStatus.PENDING || this == AiProfileStatus.REQUESTING || this == AiProfileStatus.TRAINING

/** A trained profile, ready for generation. */
val AiProfileStatus.isReady: Boolean get() = this == AiProfileStatus.READY

/** A profile still being created, shown as pending. */
val AiProfileStatus.isPending: Boolean get() = isInProgress()
