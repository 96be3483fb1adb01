package app.share

/** Where the sharing of a result stands. */
enum class SharingStatus {
    PROCESSING,

    /** Made and ready to share: the state's id is the result's uri. */
    READY,
}

/** A sharing update: its [status], and the shared result's [id] once there is one. */
data class SharingState(val status: SharingStatus, val id: String?)
