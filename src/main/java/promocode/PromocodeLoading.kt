package promocode

import app.ui.detail.PromocodeUiState

/** The promo code is being checked: the activate button shows a spinner. */
object PromocodeLoading : PromocodeUiState
