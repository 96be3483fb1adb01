/*
 * Keeps the user's coin balance, per-category rates, products, sharing-access id and postponed
 * generations as state flows filled from the coins and products APIs, and answers price and
 * affordability questions from that cached state. refreshCoins writes all of these fields.
 * fetchCoins and redeemPromoCode update only the balance. The price methods read rates.value
 * synchronously, so before rates arrive they fall back to fixed bases and log an error. Several
 * read-only flows are derived from the same coins state.
 */
package app.account

import app.analytics.events.CoinsError
import app.analytics.events.CoinsLoaded
import app.analytics.events.CoinsLoading
import app.analytics.events.CoinsState
import app.analytics.events.CoinsUpdateError
import app.analytics.events.PriceCoefficient
import app.analytics.events.PromoCodeResult
import app.auth.credentials.LocalizationState
import app.data.impl.api.models.toDomain
import app.data.impl.api.CoinsApi
import app.data.impl.api.ProductsApi
import app.data.impl.api.PromocodesApi
import app.data.impl.api.models.CodeRedeemRequest
import app.data.impl.api.models.Coins
import app.data.impl.api.models.Rate
import app.domain.entities.Product
import app.domain.repositories.AnalyticsRepository
import app.interop.CallHelpers
import app.startup.AppStartupTracker
import contracts.CoinsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.safeApiCall
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.ceil

class CoinsRepositoryImpl(
	val coinsApi: CoinsApi,
	private val productsApi: ProductsApi,
	private val promocodesApi: PromocodesApi,
	private val localeProvider: LocalizationState,
	private val coroutineScope: CoroutineScope,
	val analytics: AnalyticsRepository,
	val environmentRepository: EnvironmentRepository,
	private val appStartupTracker: AppStartupTracker
) : CoinsRepository, CallHelpers {

	/**
	 * Rates keyed by category id; replaced as a whole map on each successful refreshCoins and
	 * empty until then.
	 */
	val rates = MutableStateFlow<Map<String, Rate>>(emptyMap())
	/**
	 * Null until a refresh reports postponed generation info; a positive count lets
	 * canGeneratePhoto pass regardless of balance.
	 */
	private val postponedGenerations = MutableStateFlow<Int?>(null)
	private val products = MutableStateFlow<Map<String, Product>>(emptyMap())
	override val availableProducts: StateFlow<Map<String, Product>> = products.asStateFlow()
	val coins = MutableStateFlow<CoinsState>(CoinsLoading)
	override val coinsState: StateFlow<CoinsState> = coins.asStateFlow()

	/**
	 * The balance and the coins' state under the names the magic dashboard's view model reads: the dashboard's header
	 * takes a Balance2 (a Balance once loaded, ErrorResult when loading failed, NoBalance before it is known).
	 */
	val coinBalance: Flow<app.analytics.events.Balance2>
		get() = coins.map { state ->
			when (state) {
				is CoinsLoaded -> app.analytics.events.Balance(state.balance)
				is CoinsError -> app.analytics.events.ErrorResult(state.error)
				else -> app.analytics.events.NoBalance
			}
		}
	val coinState get() = coinsState
	private val customerUserId = MutableStateFlow<String?>(null)

	override val profilesSharingAccess: StateFlow<String?> = customerUserId.asStateFlow()
	private val currentProduct = MutableStateFlow<Product?>(null)
	override val selectedProduct: StateFlow<Product?> = currentProduct.asStateFlow()

	/**
	 * Starts at 0, so the first unforced refresh always passes the throttle check.
	 */
	private val lastUpdateTime = AtomicLong(0L)

	/**
	 * Returns true when the loaded balance covers the rounded-up price or any postponed
	 * generations remain. Example: image rate 3 with multipliers 1.5 and 1.0 gives ceil(4.5) = 5,
	 * so a balance of 5 passes. A null or zero postponed count does not pass, and neither does any
	 * balance state that is not CoinsLoaded.
	 */
	override fun canGeneratePhoto(categoryId: String, modelCoefficient: PriceCoefficient?, promoEffectPhotoCoefficient: PriceCoefficient?): Boolean {
		val all = coinsState.value
		val modelCoeff = promoEffectPhotoCoefficient?.multiplier ?: 1.0
		val promoCoeff = modelCoefficient?.multiplier ?: 1.0
		val rawPrice = rates.value[categoryId]?.run { ceil(image * modelCoeff * promoCoeff) } ?: run {
			analytics.logError("Couldn't retrieve rate for photo for $categoryId", IllegalStateException())
			ceil(1 * modelCoeff * promoCoeff)
		}
		return (all is CoinsLoaded && all.balance >= rawPrice.toInt()) || postponedGenerations.value?.let { it > 0 } == true
	}

	/**
	 * On success the balance becomes CoinsLoaded, and on failure the state becomes CoinsError with
	 * the throwable. Rates and products are left unchanged.
	 */
	override suspend fun fetchCoins() =
		safeApiCall { coinsApi.getBalance(environmentRepository.fetchUser().uuid).balance.also { coins.value = CoinsLoaded(it) } }.onFailure { throwable ->
			coins.value = CoinsError(throwable)
		}

	/**
	 * Uses the same rounding as canGeneratePhoto, and a null or unknown category takes the
	 * fallback path.
	 */
	override fun getPhotoPrice(categoryId: String?, modelCoefficient: PriceCoefficient?, promoEffectPhotoCoefficient: PriceCoefficient?): Int {
		val modelCoeff = promoEffectPhotoCoefficient?.multiplier ?: 1.0
		val promoCoeff = modelCoefficient?.multiplier ?: 1.0
		val rawPrice = rates.value[categoryId]?.run { ceil(image * modelCoeff * promoCoeff) } ?: run {
			analytics.logError("Couldn't retrieve rate for photo for $categoryId", IllegalStateException())
			ceil(1 * modelCoeff * promoCoeff)
		}
		return rawPrice.toInt()
	}

	/**
	 * The per-second price is rounded up before it is multiplied by the duration. Example: video
	 * rate 2 with multiplier 1.25 gives ceil(2.5) = 3, and 10 seconds then costs 30, not 25.
	 */
	override fun getVideoPrice(
		categoryId: String, videoDurationInSeconds: Int,
		modelCoefficient: PriceCoefficient?, promoEffectPhotoCoefficient: PriceCoefficient?
	): Int {
		val modelCoeff = promoEffectPhotoCoefficient?.multiplier ?: 1.0
		val promoCoeff = modelCoefficient?.multiplier ?: 1.0
		val rawPrice = rates.value[categoryId]?.run { ceil(video * modelCoeff * promoCoeff) } ?: run {
			analytics.logError("Couldn't retrieve rate for video for $categoryId", IllegalStateException())
			ceil(10 * modelCoeff * promoCoeff)
		}
		return rawPrice.toInt().times(videoDurationInSeconds)
	}

	/**
	 * Emits null while the category id is null or absent from the current rates, and emits again
	 * whenever rates change.
	 */
	override fun createProductSource(categoryId: String?): Flow<Rate?> {
		return rates.map { it[categoryId] }
	}

	override suspend fun refreshCoins(allowWhileBlocked: Boolean, force: Boolean) {
		val currentTime = System.currentTimeMillis()
		// Unforced refreshes are throttled to one per 3 seconds
		if (!force && currentTime - lastUpdateTime.get() < 3000L) {
			return
		}
		// The stamp is set before the network call, so a failed refresh still blocks the next
		// unforced one. Example: a refresh at 10000 ms makes an unforced call at 12000 ms return
		// early, while one at 13000 ms proceeds.
		lastUpdateTime.getAndSet(currentTime)

		try {
			val uuid = environmentRepository.fetchUser().uuid
			val userCoins = appStartupTracker.trackPhase("coins updateUser") { coinsApi.updateUser(uuid) }
			coins.value = CoinsLoaded(userCoins.balance)
			rates.emit(userCoins.rates)
			customerUserId.value = userCoins.profilesSharingAccessLevel?.firstOrNull()?.customerUserId
			postponedGenerations.value = userCoins.postponedGenerationInfo?.remainingGenerations
			val productId = userCoins.plan?.productId
			// Products are fetched only while the map is empty, and before the selected product is
			// resolved. Later refreshes reuse the cached map (refreshProducts replaces it).
			if (availableProducts.value.isEmpty()) {
				appStartupTracker.trackPhase("coins getProducts") { products.value = productsApi.getProducts().mapValues { it.value.toDomain(localeProvider.localizationEnabled.value) } }
			}
			currentProduct.value = productId?.let { availableProducts.value[it] }
		} catch (e: CancellationException) {
			throw e
		} catch (e: Throwable) {
			analytics.trackEvent(CoinsUpdateError(e.message.orEmpty()))
			analytics.logError(null, e)
		}
	}

	/**
	 * A null uuid is sent as an empty string, and the result is returned without touching any
	 * state flow.
	 */
	override suspend fun updateUser(uuid: String?) =
		safeApiCall { coinsApi.updateUser(uuid.orEmpty()) }

	override suspend fun redeemPromoCode(code: String?): Result<PromoCodeResult> {
		return try {
			// After a successful redeem, the balance is reloaded before the result is returned.
			coinsApi.redeemPromoCode(CodeRedeemRequest(code.orEmpty(), environmentRepository.fetchUser().uuid)).let {
				fetchCoins()
				Result.success(
					PromoCodeResult(
						it.creditsCount,
						it.isRedeemed,
						it.isInfinite,
					)
				)
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			// HTTP failures carry only the status code as the message, for example "400".
			if (e is HttpException) {
				Result.failure(Exception(e.code().toString()))
			} else {
				Result.failure(e)
			}
		}
	}

	/** The repository's own scope, for work that outlives its callers (the paywall's close-time refresh). */
	val scope: CoroutineScope get() = coroutineScope

	/** The balance as the view models' mappers read it: a Balance once loaded, else the coins state as it is. */
	val balance: Flow<Any> get() = coins.map { state -> (state as? CoinsLoaded)?.let { app.analytics.events.Balance(it.balance) } ?: state }

	/** The customer user id of the coins' sharing access once known (a profile restore waits for it). */
	val customerUserIdFlow: kotlinx.coroutines.flow.Flow<String> get() = customerUserId.filterNotNull()

	/** The products fetched again (their prices in the current locale), replacing the whole map. */
	suspend fun refreshProducts() {
		products.value = productsApi.getProducts().mapValues { it.value.toDomain(localeProvider.localizationEnabled.value) }
	}
}

