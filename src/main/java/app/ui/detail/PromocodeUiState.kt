package app.ui.detail

/**
 * The promo-code screen's state: nothing entered yet, the code being checked (promocode.PromocodeLoading), the code
 * verified, or its activation failed (each of the last three shows its toast, ActionCoroutine kind 5).
 */
interface PromocodeUiState {
    object Empty : PromocodeUiState
    object Verified : PromocodeUiState
    object ActivationFailed : PromocodeUiState
}
