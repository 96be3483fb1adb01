package contracts

import app.analytics.events.CoinsState
import app.analytics.events.RateModifier
import app.analytics.events.PromoCodeResult
import app.data.impl.api.models.Rate
import app.domain.entities.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The user's coins: balance, rates and products from the server, prices of a generation, promo codes. */
interface CoinsRepository {
    val availableProducts: StateFlow<Map<String, Product>>
    val coinsState: StateFlow<CoinsState>
    val profilesSharingAccess: StateFlow<String?>
    val selectedProduct: StateFlow<Product?>

    fun canGeneratePhoto(categoryId: String, modelCoefficient: RateModifier?, promoEffectPhotoCoefficient: RateModifier?): Boolean
    suspend fun fetchCoins(): Result<Int>
    fun getPhotoPrice(categoryId: String?, modelCoefficient: RateModifier?, promoEffectPhotoCoefficient: RateModifier?): Int
    fun getVideoPrice(categoryId: String, videoDurationInSeconds: Int, modelCoefficient: RateModifier?, promoEffectPhotoCoefficient: RateModifier?): Int
    fun createProductSource(categoryId: String?): Flow<Rate?>
    suspend fun refreshCoins(allowWhileBlocked: Boolean = false, force: Boolean = false)
    suspend fun updateUser(uuid: String?): Result<Any?>
    suspend fun redeemPromoCode(code: String?): Result<PromoCodeResult>
}
