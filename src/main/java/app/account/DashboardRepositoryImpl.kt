/*
 * Holds the dashboard's state as flows: schemes seeded from a bundled JSON asset and later
 * replaced by the API's, loaded sections, a free sale offer, and values derived from preferences
 * and remote config. Flows built with stateIn start eagerly in the given scope and carry a
 * fallback value until their source emits. Construction launches DashboardRefreshCoroutine;
 * loadDashboardSchemes swaps in remote schemes and calls refresh, which launches
 * BackgroundTaskCoroutine and FreeSaleOfferLookup unless throttled. Item lookups search the loaded
 * sections first and fall back to remote fetches.
 */
package app.account

import android.content.Context
import app.ui.compose.DerivedFlow
import app.data.impl.api.DashboardScreenSchemesApi
import app.data.impl.api.models.DashboardScreenSchemaModel
import app.data.impl.api.models.mapToDomain
import app.domain.entities.DashboardScreenSchema
import app.domain.entities.MagicItem
import app.domain.entities.Tag
import app.domain.repositories.AnalyticsRepository
import app.chat.components.isSegmentAccessAllowed
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.auth.credentials.ItemsRepository
import app.auth.credentials.FlowStage as MappedFlow
import app.auth.credentials.RemoteConfigRepository
import hd.toPageResult
import media.runSuspendCatching
import app.analytics.events.LabelProvider as DashboardConfig
import app.data.impl.api.models.OfferConfig
import model.Loading
import app.analytics.events.NoLabel as EmptyDashboardConfig
import app.analytics.events.EmptySegments
import app.analytics.events.MagicCategory
import app.analytics.events.OnboardingAnswers
import app.analytics.events.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.interop.StateHelper
import app.chat.ItemPredicate
import app.navigation.BackgroundTaskCoroutine
import app.preferences.CombineTransform
import app.preferences.PreferencesRepository
import app.preferences.RepositoryMappedFlow
import app.viewer.SectionSelectorFlow
import app.sheet.DashboardRefreshCoroutine
import app.sheet.ItemPairPredicate
import x7.ActivityUtils

class DashboardRepositoryImpl(
    val context: Context,
    val gson: Gson,
    val coroutineScope: CoroutineScope,
    val remoteConfig: RemoteConfigRepository,
    private val dashboardScreenSchemesApi: DashboardScreenSchemesApi,
    private val applicationPropertiesRepository: ApplicationPropertiesRepository,
    val analyticsRepository: AnalyticsRepository,
    val dashboardDataSource: ItemsRepository,
    appPreferenceDataStore: PreferencesRepository,
    private val paymentsRepository: PaymentsRepository
) : StateHelper {
    private var lastSegmentId: String? = null
    private var lastSchemeId: String? = null

    /**
     * Shared eagerly so fetchRemixesPage and fetchPage can read .value without suspending; holds
     * EmptyDashboardConfig until the preferences flow first emits.
     */
    val magicItems: StateFlow<DashboardConfig> = (MappedFlow(appPreferenceDataStore.preferencesFlow, 8) as Flow<DashboardConfig>)
        .stateIn(coroutineScope, SharingStarted.Eagerly, EmptyDashboardConfig)
    /**
     * Epoch milliseconds of the last refresh that got past the throttle; 0 means none yet, so the
     * first unforced refresh always runs, because the current time minus 0 far exceeds 2000.
     */
    val lastRefreshTime = MutableStateFlow(0L)
    val isLoading = MutableStateFlow(false)

    /**
     * Seeded synchronously during construction from the bundled asset and filtered the same way as
     * remote schemes; a missing asset or malformed JSON throws from the constructor.
     */
    val dashboardSchemes = MutableStateFlow(
        context.resources.assets.open("default_dashboard_segments.json").bufferedReader().use { reader ->
            val listType = object : TypeToken<List<DashboardScreenSchemaModel>>() {}.type
            filterSchemesByVersionAndSegment(
                gson.fromJson<List<DashboardScreenSchemaModel>>(reader.readText(), listType)
            )
        }
    )

    /**
     * Null means not loaded yet; the Result separates a failed load from a loaded list, whose
     * entries may themselves be null.
     */
    val sections = MutableStateFlow<Result<List<MagicCategory?>>?>(null)
    val freeSaleOffer = MutableStateFlow<Result<OfferConfig.SaleOffer?>?>(null)
    var priorityTemplateId: String? = null
    var priorityCategoryId: String? = null

    /** The feed: the loaded sections, with the free sale offer's banner put in at its index. */
    val feedState = combine(sections, freeSaleOffer, BannerFeedCombiner(this)::combine)
        .stateIn(coroutineScope, SharingStarted.Eagerly, Loading)
    /**
     * Combined with sections into searchSegmentState; it starts with no selection.
     */
    private val selectedItem = MutableStateFlow<MagicCategory?>(null)

    val remoteConfigFlow = RepositoryMappedFlow(
        6,
        MappedFlow(MappedFlow(remoteConfig.dashboardStateFlow, 10), 7),
        this
    )

    /**
     * Reads "daily_shots" until remote config first emits.
     */
    private val dailyShots = MappedFlow(MappedFlow(remoteConfig.dashboardStateFlow, 11), 7)
        .stateIn(coroutineScope, SharingStarted.Eagerly, "daily_shots")

    val dashboardSchemesFlow = dashboardSchemes.asStateFlow()

    /** The dashboard's schemes and its loaded sections under the names the magic dashboard's view model reads. */
    val magicGroups get() = dashboardSchemesFlow
    val boardItems get() = sections

    /**
     * The magic item that the magic dashboard's AI-profile flag goes with (its view model's profiles, which AnyItemEnabled
     * reads as a MagicItem beside the visible AI profiles: no item, no flag). No part of this version names that item,
     * so it stays null.
     */
    val profiles = MutableStateFlow<MagicItem?>(null)

    /**
     * Combine waits for one value from each source before CombineTransform runs, so the fallback
     * string shows until both have emitted.
     */
    val magicCategories = combine(
        MappedFlow(remoteConfig.dashboardStateFlow, 12),
        DerivedFlow(MappedFlow(appPreferenceDataStore.preferencesFlow, 9), 17),
        CombineTransform(3, null, 1)
    ).stateIn(coroutineScope, SharingStarted.Eagerly, "magic_categories_ios_community")

    /**
     * Wraps the stored onboarding answers, cast unchecked to a String-keyed map, so fetch calls
     * can read them as .value; it stays empty until preferences emit.
     */
    val communityMagicItems = appPreferenceDataStore.preferencesFlow.map { OnboardingAnswers(it.onboardingAnswers as Map<String, Any?>) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, OnboardingAnswers(emptyMap()))

    /**
     * Recomputed whenever sections or the selection changes; it holds EmptySegments until the
     * first combination.
     */
    val searchSegmentState = combine(
        sections, selectedItem, SegmentsStateTransform(this, null)
    ).stateIn(
        coroutineScope, SharingStarted.Eagerly, EmptySegments
    )

    /**
     * Runs after every property initializer above, since Kotlin executes initializers and init
     * blocks in declaration order, so the coroutine sees fully built flows.
     */
    init {
        coroutineScope.launch(block = DashboardRefreshCoroutine(this, null, 11))
    }

    /**
     * Applies the same filter as the bundled seed, then requests an unforced refresh, which is
     * skipped if a refresh happened in the last two seconds. If the API call throws, neither step
     * runs.
     */
    override suspend fun loadDashboardSchemes() {
        dashboardSchemes.value =
            filterSchemesByVersionAndSegment(dashboardScreenSchemesApi.getDashboardScreenSchemes())
        refresh(false)
    }

    /**
     * Uses the remixes base URL from the current properties snapshot, passes no tag, and sends the
     * current config and onboarding values before converting to a page result.
     */
    override suspend fun fetchRemixesPage(
        page: Int,
        perPage: Int
    ) = dashboardDataSource.fetchItems(
        RemoteSource(
            applicationPropertiesRepository.propertiesRepository.value.remixes.yourShotItemsBaseURL
        ),
        page,
        perPage,
        null,
        magicItems.value,
        communityMagicItems.value
    ).toPageResult()

    /**
     * Same path as fetchRemixesPage, but the caller picks the source and tag; i fills the page
     * slot and i2 the per-page slot.
     */
    override suspend fun fetchPage(
        g1: RemoteSource,
        tag: Tag?,
        i: Int,
        i2: Int
    ) = dashboardDataSource.fetchItems(
        g1,
        i,
        i2,
        tag,
        magicItems.value,
        communityMagicItems.value
    ).toPageResult()

    /**
     * Suspends until SectionSelectorFlow emits, then returns the first category with a matching
     * id, or null.
     */
    override suspend fun findSectionById(
        id: String
    ): MagicCategory? = SectionSelectorFlow(sections, 29).first().firstOrNull { it.categoryId == id }

    /**
     * Scans categories in order and returns the first match from the earliest one. It returns null
     * when sections are unloaded, the load failed, or nothing matches; null categories and null
     * item lists are skipped.
     */
    private fun findItem(
        predicate: (MagicItem) -> Boolean
    ): MagicItem? {
        val categories = sections.value?.getOrNull() ?: return null
        for (category in categories) {
            val item = category?.items?.firstOrNull(predicate)
            if (item != null) return item
        }
        return null
    }

    override suspend fun findItemByIdRemote(
        id: String
    ): MagicItem? {
        // A local hit avoids the network; otherwise RemoteItemLookup runs with exceptions caught,
        // and either a failure or an empty result yields null.
        findItem(ItemPredicate(id, 15))?.let { return it }
        return runSuspendCatching(RemoteItemLookup(this, id, null, 0)).getOrNull()?.firstOrNull()
    }

    override suspend fun findItemByNameRemote(
        name: String
    ): MagicItem? {
        // Same local-then-remote order as findItemByIdRemote, but keyed by name.
        findItem(ItemPredicate(name, 14))?.let { return it }
        return runSuspendCatching(RemoteItemLookup(this, name, null, 1)).getOrNull()?.firstOrNull()
    }

    override suspend fun findOrFetchItem(
        title: String,
        itemId: String
    ): MagicItem? {
        findItem(ItemPairPredicate(10, title, itemId))?.let { return it }
        // Unlike the two lookups above, this remote fetch is not wrapped, so its exceptions reach
        // the caller.
        return dashboardDataSource.fetchMagicItems(listOf(itemId)).firstOrNull()
    }

    /**
     * Reads only the current sections snapshot, without suspending; it returns null if sections
     * are unloaded, failed, or lack the item.
     */
    override fun findSectionByItemId(
        itemId: String
    ): MagicCategory? = sections.value?.getOrNull()?.firstOrNull { category ->
        category?.items?.firstOrNull { it.itemId == itemId } != null
    }

    // Keeps schemes whose minimum app version is met and whose segment is available.
    private fun filterSchemesByVersionAndSegment(list: List<DashboardScreenSchemaModel>): ArrayList<DashboardScreenSchema> =
        list.map { it.mapToDomain() }.filterTo(ArrayList()) { schema ->
            val minSupportedVersion = schema.minSupportedVersion
            // A scheme with a minimum version survives only when the app version is known and
            // compares at or above that minimum; a scheme without one always passes this check.
            val isVersionSupported = if (minSupportedVersion != null) {
                val versionName = ActivityUtils.getAppVersion(context)
                versionName != null && ActivityUtils.compareVersions(versionName, minSupportedVersion) >= 0
            } else {
                true
            }
            // Unrestricted segments always pass; restricted ones pass only when
            // isSegmentAccessAllowed returns true.
            val isSegmentAvailable = !schema.segment.isRestricted() || isSegmentAccessAllowed()
            isVersionSupported && isSegmentAvailable
        }

    /** Loads the sections again, the priority category and template (a deep link's) first. */
    suspend fun loadPriorityItems() = BackgroundTaskCoroutine(this, 6).invoke(coroutineScope)

    override fun refresh(forceSync: Boolean) {
        // With forceSync false, a call 1500 ms after the last refresh returns early, while one at
        // 2500 ms proceeds; forceSync true skips the check entirely.
        if (!forceSync && System.currentTimeMillis() - lastRefreshTime.value < MIN_REFRESH_INTERVAL_MS) {
            return
        }
        // The timestamp is stamped before launching, so further unforced calls within the window
        // are dropped even while these jobs still run.
        lastRefreshTime.value = System.currentTimeMillis()
        // Both jobs are launched and not awaited, so refresh returns before either finishes.
        coroutineScope.launch(block = BackgroundTaskCoroutine(this, 6))
        coroutineScope.launch(block = FreeSaleOfferLookup(this))
    }

    companion object {
        private const val MIN_REFRESH_INTERVAL_MS = 2000L
    }
}
