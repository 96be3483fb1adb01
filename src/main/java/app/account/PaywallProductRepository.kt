package app.account

import app.domain.repositories.AnalyticsRepository
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPlacementFetchPolicy
import app.auth.credentials.LocalizationState
import app.auth.credentials.RemoteConfigRepository
import io.github.reactivecircus.cache4k.Cache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import mapping.toPaywallSource
import model.PaywallLoadFailedEvent
import app.analytics.events.PaywallLoadedEvent
import model.PaywallOverride
import app.analytics.events.PaywallTrigger
import model.PaywallType
import app.analytics.events.PaywallsPreloadedEvent
import model.StoreProduct
import app.paywall3.PaywallFetch
import paywalldata.PaywallGateway
import app.paywall3.RetryStateSource
import app.paywall3.StoreFlows
import app.preferences.PaywallShowedCountUpdate
import app.preferences.PreferencesRepository
import app.interop.PaywallsRepository
import util.runAPICall
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Fetches paywall configuration from the paywall gateway and resolves products using
 * remote configuration and local caching. Responsible for:
 * - Loading paywall configurations by placement ID (refetching no-code paywalls that lack a view configuration)
 * - Resolving products by vendor product ID across placements
 * - Preloading and caching paywall data (30-minute TTL)
 * - Recording paywall presentation analytics and metrics
 */
class PaywallProductRepository(
    private val scope: CoroutineScope,
    private val analyticsRepository: AnalyticsRepository,
    private val paywallGateway: PaywallGateway,
    localeProvider: LocalizationState,
    appPreferenceDataStore: PreferencesRepository,
    remoteConfig: RemoteConfigRepository,
    private val paywallShowAmountOverride: RetryStateSource,
) : PaywallsRepository {
    private val preferenceSource = StoreFlows(appPreferenceDataStore)
    private val locale = localeProvider.localizationEnabled
    private val paywallCache = Cache.Builder<PaywallCacheKey, PaywallFetch>()
        .expireAfterWrite(CACHE_EXPIRY)
        .build()
    /**
     * A non-null override count replaces the stored show count. The value is INITIAL_INDEX until
     * both sources have emitted.
     */
    override val paywallFlow: StateFlow<Int> = combine(
        preferenceSource.stateFlow,
        paywallShowAmountOverride.value,
    ) { showedCount, overrideCount -> overrideCount ?: showedCount }
        .stateIn(scope, SharingStarted.Eagerly, INITIAL_INDEX)

    /**
     * On duplicate triggers the later source wins, so local overrides beat remote ones and remote
     * ones beat defaults.
     */
    val productMapFlow: StateFlow<Map<PaywallTrigger, PaywallOverride>> = combine(
        preferenceSource.eventFlow,
        remoteConfig.tokenFlow,
        // custom_paywall_triggers arrives as string maps whose keys no code reads: only override entries count.
        remoteConfig.configFlow.map { raw -> (raw as? Map<*, *>).orEmpty().entries.mapNotNull { (trigger, override) -> if (trigger is PaywallTrigger && override is PaywallOverride) trigger to override else null }.toMap() },
    ) { localOverrides, remoteOverrides, defaultOverrides ->
        defaultOverrides + remoteOverrides + localOverrides
    }.map { overrides -> overrides.toMap() }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())


    override suspend fun getProduct(vendorProductId: String, trigger: PaywallTrigger): SelnodexPaywallProduct? {
        val placement = resolvePlacement(trigger, productMapFlow.value)

        // A cache hit only counts if the cached paywall actually lists this product. Otherwise the
        // gateway is asked.
        val cached = paywallCache.get(PaywallCacheKey(placement.id, locale.value))?.configuration?.products
            ?.filterIsInstance<SelnodexPaywallProduct>()?.firstOrNull { it.vendorProductId == vendorProductId }
        if (cached != null) return cached

        return paywallGateway.fetchProduct(placement.id, vendorProductId, SelnodexPlacementFetchPolicy.ReturnCacheDataElseLoad)
    }

    suspend fun findPaywallProduct(vendorProductId: String): StoreProduct? {
        val placements = buildDistinctItems(productMapFlow.value)
        val lang = locale.value

        val cachedFetches = placements.mapNotNull { placement ->
            paywallCache.get(PaywallCacheKey(placement.id, lang))?.let { placement.id to it }
        }
        // Every cached placement is searched before any network load is made.
        for ((_, paywalls) in cachedFetches) {
            paywalls.products.find { it.vendorProductId == vendorProductId }?.let { product ->
                return product
            }
        }

        // Placements already found in the cache were searched above and are not loaded again.
        val fetchedPlacementIds = cachedFetches.map { (id) -> id }.toSet()
        val remaining = placements.filter { it.id !in fetchedPlacementIds }

        // A failed load only skips that placement, so the search continues with the rest.
        for (placement in remaining) {
            val fetchResult = runAPICall { loadPaywall(placement.id, false) }
            val product = fetchResult.getOrNull()?.products
                ?.find { it.vendorProductId == vendorProductId }
            if (product != null) return product
        }

        return null
    }


    override suspend fun loadPlacementConfig(trigger: PaywallTrigger): Result<PaywallFetch> {
        return runAPICall {
            loadPaywall(resolvePlacement(trigger, productMapFlow.value).id, false)
        }
    }

    /**
     * Records that a paywall was shown and bumps the persisted paywall-show counter.
     * For native paywalls, the paywall configuration is fetched first.
     */
    suspend fun recordAttempt(trigger: PaywallTrigger, context: PaywallType?) {
        if (context == PaywallType.NATIVE) {
            val placement = resolvePlacement(trigger, productMapFlow.value)
            runAPICall {
                loadPaywall(placement.id, true)
            }.onFailure { analyticsRepository.logError(null, it) }
        }
        // Increments the stored count, not the override-adjusted value from paywallFlow. This runs
        // even when the native fetch above failed.
        val currentCount = preferenceSource.stateFlow.first()
        val showedCount = currentCount + 1
        preferenceSource.store.update(PaywallShowedCountUpdate(showedCount))
    }

    /** Loads the paywalls of all distinct placements and reports the outcome. */
    suspend fun preloadPaywalls() {
        reportMetrics(productMapFlow.value)
    }

    /**
     * Loads the paywall of every distinct placement, group by group, and reports
     * how many loads succeeded and failed and how long it took.
     */
    private suspend fun reportMetrics(mapping: Map<PaywallTrigger, PaywallOverride>) {
        // Measured with wall-clock time, so the reported duration includes every group run in
        // sequence.
        val startTime = System.currentTimeMillis()
        val placements = buildDistinctItems(mapping)
        val placementsByTrigger = placements
            .groupBy { it.trigger.group }
            .toSortedMap()

        // Groups run one after another in ascending order. coroutineScope waits for every load in
        // a group before the next group starts, and loads inside a group run in parallel.
        val results = placementsByTrigger.flatMap { (_, payload) ->
            coroutineScope {
                payload.map { async { runAndTrack(it) } }.awaitAll()
            }
        }

        val successCount = results.count { it.isSuccess }
        val errorCount = results.count { it.isFailure }
        val elapsedMs = System.currentTimeMillis() - startTime
        analyticsRepository.trackEvent(
            PaywallsPreloadedEvent(successCount, errorCount, elapsedMs)
        )
    }

    /**
     * Returns the cached paywall configuration for the given placement or fetches it.
     * Normal calls use the cache first, then the gateway.
     * With forceRefresh, a cached no-code paywall without view configuration is fetched again.
     */
    internal suspend fun loadPaywall(publicId: String, forceRefresh: Boolean): PaywallFetch {
        // The locale is read once, so the cache key and the fetch use the same language. A locale
        // change misses entries cached under the old one.
        val lang = locale.value
        val key = PaywallCacheKey(publicId, lang)

        // normal path
        paywallCache.get(key)?.let { cached ->
            if (!forceRefresh) return cached

            // a no-code paywall without view configuration is fetched again
            if (!cached.hasViewConfiguration || cached.configuration.viewConfiguration != null) {
                return cached
            }
        }

        // fetch
        val config = paywallGateway.fetchPaywall(
            publicId,
            lang,
            SelnodexPlacementFetchPolicy.ReturnCacheDataElseLoad,
            forceRefresh,
        )

        // force fetch and invalid payload, abort
        if (forceRefresh && config.hasViewConfiguration && config.configuration.viewConfiguration == null) {
            // corrupted config
            throw IllegalArgumentException("No-code paywall $publicId is missing view configuration")
        }

        // cache success
        paywallCache.put(key, config)

        return config
    }

    /**
     * Loads the paywall of a placement and reports success or failure to analytics.
     * Failures are also forwarded to the analytics repository as errors.
     */
    internal suspend fun runAndTrack(placement: Placement): Result<Unit> {
        val request = runAPICall {
            loadPaywall(placement.id, false)
            Unit
        }
        val result = request

        result.exceptionOrNull()?.let { error ->
            analyticsRepository.trackEvent(PaywallLoadFailedEvent(placement.trigger.toPaywallSource(), error.message ?: "", placement.customId))
            analyticsRepository.logError(null, error)
        }
        if (result.isSuccess) {
            analyticsRepository.trackEvent(PaywallLoadedEvent(placement.trigger.toPaywallSource(), placement.customId))
        }
        return result
    }

    private fun resolvePlacement(trigger: PaywallTrigger, map: Map<PaywallTrigger, PaywallOverride>): Placement {
        // A null customId means no override applies. It stays null in the Placement so analytics
        // can tell default placements from overridden ones.
        val customId = map[trigger]?.customPaywallId
        return Placement(customId ?: trigger.defaultPlacementId, trigger, customId)
    }

    /**
     * Sorting by group before distinctBy decides which trigger keeps a shared placement ID. The
     * sort is stable, so ties stay in enum order. If triggers A (group 2) and B (group 1) both
     * resolve to "p1", the kept Placement carries B.
     */
    private fun buildDistinctItems(map: Map<PaywallTrigger, PaywallOverride>): List<Placement> {
        return PaywallTrigger.entries.map { resolvePlacement(it, map) }
            .sortedWith(compareBy<Placement> { it.trigger.group })
            .distinctBy { it.id }
    }

    companion object {
        private val CACHE_EXPIRY: Duration = 30.minutes
        private const val INITIAL_INDEX = 0
    }
}
