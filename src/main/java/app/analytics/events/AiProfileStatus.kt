package app.analytics.events

/**
 * Training status of an AI profile; value is the status string of the API, an unknown one reads as PENDING.
 */
enum class AiProfileStatus(val value: String) {
    NONE("none"),
    NOT_STARTED("not_started"),
    PENDING("pending"),
    REQUESTING("requesting"),
    TRAINING("training"),
    READY("ready"),
    FAILED("failed");

    /** A profile can be used for generation only once trained. */
    fun isEnabled(): Boolean = this == READY

    /**
     * Trained without a selfie: the training is over and the server is requesting the selfie that makes the profile
     * ready (the picker's trained dialog asks for it; the picker's label still shows it as in training).
     */
    fun isTrained(): Boolean = this == REQUESTING
}
