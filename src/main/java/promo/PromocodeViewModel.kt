package promo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ApplicationPropertiesLoader
import app.analytics.events.AlertContent
import app.chat.ai.RedeemPromoCodeUseCase
import app.ui.detail.PromocodeUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import promocode.PromocodeLoading

/**
 * The promo code screen's view model (the name the tree gives it): the screen's config from the app's properties, its
 * state (loading while a code is checked, then verified or failed) and the redeem's answer ([RedeemPromoCodeUseCase]'s
 * alert, which the screen shows).
 */
class PromocodeViewModel(
    private val redeemPromoCodeUseCase: RedeemPromoCodeUseCase,
    properties: ApplicationPropertiesLoader,
) : ViewModel() {
    val promocodeConfig = properties.propertiesRepository.value.promocodeConfig
    val state = MutableStateFlow<PromocodeUiState>(PromocodeUiState.Empty)
    val alert = MutableStateFlow<AlertContent?>(null)

    fun redeem(code: String) {
        state.value = PromocodeLoading
        viewModelScope.launch {
            val answer = redeemPromoCodeUseCase.redeemPromoCode(code)
            // The use case answers every outcome with an alert; only a redeemed code's carries the activated title.
            state.value = if (answer.title == AlertContent("", 1).title) PromocodeUiState.Verified else PromocodeUiState.ActivationFailed
            alert.value = answer
        }
    }
}
