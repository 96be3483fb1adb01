package entities

/**
 * A purchase's or restore's progress on the paywall screen, in the order its status dialogs take them (the screen picks
 * the dialog by ordinal; NONE shows none).
 */
enum class PaywallStatus {
    NONE,
    PAYMENT_IN_PROGRESS,
    PAYMENT_SUCCESSFUL,
    PAYMENT_FAILED,
    RESTORE_IN_PROGRESS,
    RESTORE_SUCCESSFUL,
    RESTORE_FAILED,
}
