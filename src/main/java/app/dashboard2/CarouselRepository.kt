/*
 * Keeps the dashboard's banner stream and builds the dashboard item list. During construction, the
 * bundled banner asset is read and parsed. Remote banner settings are then shared as a StateFlow,
 * and that flow is combined with the stored selected banner id. The companion's buildSections
 * turns a DashboardState and the first carousel into an ordered list. It places the header first,
 * then section headers and cells, an optional banner carousel inserted at its placement, and an
 * optional trailing banner cell. Layouts 1 and 2 then pass that list through sortSections.
 */
package app.dashboard2

import android.net.Uri
import androidx.paging.PagingData
import app.account.BannersDataFlow
import app.account.DashboardRepositoryImpl
import app.account.UserRepositoryImpl
import app.analytics.events.CategoriesSegment
import app.analytics.events.DashboardError
import app.analytics.events.DashboardLoaded
import app.analytics.events.DashboardLoading
import app.analytics.events.DashboardState
import app.analytics.events.ImageSection
import app.analytics.events.ItemSize
import app.analytics.events.ItemsSection
import app.analytics.events.TagFilter
import app.dashboard.domain.DashboardRepository
import app.dashboard.state.DashboardItem
import app.data.impl.api.models.BannersCarouselData
import app.data.impl.api.models.toDomain
import app.domain.entities.BannersData
import app.domain.entities.Carousel
import app.domain.entities.DashboardScreenSchema
import app.domain.entities.Tag
import app.domain.repositories.AnalyticsRepository
import dashboard.MagicCellItem
import app.home.content.ErrorContent
import app.home.content.LoadingContent
import app.home.content.SectionsContent
import app.home.items.BannerCell
import app.home.items.CarouselBanners
import app.home.items.Cells
import app.home.items.DashboardErrorState
import app.home.items.Header
import app.home.items.ImageItem
import app.home.items.LargeTileCells
import app.home.items.LargeTileHeader
import app.home.items.LoadingState
import app.home.items.MagicScreenHeaderState
import app.user.UserFieldFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory cache of the dashboard's paged sections and the shared banner data stream.
 *
 * The bundled default banner config is the initial value, so the carousel has data
 * before the repository emits.
 */
class CarouselRepository(
    val dashboardRepository: DashboardRepository,
    val analyticsRepository: AnalyticsRepository,
    userRepository: UserRepositoryImpl,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Each load writes a new flow here for its filter. The concurrent map lets coroutines on
     * different threads put and read entries without extra locking.
     */
    val carouselCache = ConcurrentHashMap<TagFilter, MutableStateFlow<PagingData<DashboardItem>>>()
    val sectionCache = ConcurrentHashMap<TagFilter, MutableStateFlow<PagingData<DashboardItem>>>()
    /**
     * Because the flow starts at the bundled defaults, it always has a non-null value until the
     * remote flow emits something else.
     */
    val bannersData: StateFlow<BannersData?>
    val bannersWithSelection: Flow<Pair<BannersData?, String?>>

    init {
        // Any other DashboardRepository implementation makes construction fail with a
        // ClassCastException. The remote config, context, gson and scope all come from this
        // implementation.
        val repositoryImpl = dashboardRepository as DashboardRepositoryImpl
        val remoteBanners = BannersDataFlow(repositoryImpl.remoteConfig.settingsFlow, 0)
        val repositoryScope = repositoryImpl.coroutineScope
        // The asset is read and parsed on the constructing thread. A missing or malformed file
        // makes construction throw.
        val defaultBanners =
            repositoryImpl.context.resources.assets.open(AFS_BANNER_ASSET).bufferedReader().use { reader ->
                val text = reader.readText()
                repositoryImpl.gson.fromJson(text, BannersCarouselData::class.java)
            }.toDomain()
        // Eagerly starts collecting immediately in the implementation's scope, not in the
        // coroutineScope passed to this class. It keeps running while that scope is alive.
        bannersData = remoteBanners.stateIn(repositoryScope, SharingStarted.Eagerly, defaultBanners)
        // distinctUntilChanged keeps a re-stored identical id from producing a new pair.
        val selectedBannerId = UserFieldFlow(userRepository.dataStore.preferencesFlow, 25).distinctUntilChanged()
        // combine emits only after both flows have a value. bannersData has one at once, so the
        // first pair appears when the selection flow first emits.
        bannersWithSelection = combine(bannersData, selectedBannerId) { banners, selected -> banners to selected }
    }

    companion object {
        private const val AFS_BANNER_ASSET = "default_banners_config.json"

        @JvmStatic
        fun buildSections(
            state: DashboardState,
            carousels: List<Carousel>,
            banner: Carousel.Banner?,
            segment: CategoriesSegment,
            schema: DashboardScreenSchema,
            filter: TagFilter,
            selectedBannerId: String?,
        ): List<DashboardItem> {
            val tags = filter.tags
            // Only the first carousel is used. Its placements and banners drive the inserted
            // carousel.
            val carousel = carousels.firstOrNull()

            // Item sections are kept only with at least one item matching the filter's tags
            val content = when (state) {
                is DashboardError -> ErrorContent
                DashboardLoading -> LoadingContent
                is DashboardLoaded -> SectionsContent(
                    state.sections.mapNotNull { section ->
                        when (section) {
                            is ItemsSection -> {
                                // An empty filter keeps every item.
                                val matchingItems = section.items.filter { item ->
                                    tags.isEmpty() || item.tags.intersect(tags).isNotEmpty()
                                }
                                // Sections left with no matching items are dropped; image
                                // sections are kept as they are.
                                if (matchingItems.isNotEmpty()) section.copy(items = matchingItems) else null
                            }
                            is ImageSection -> section
                        }
                    }
                )
            }

            // The header sits at index 0, so placement indices below count it.
            val items = arrayListOf<DashboardItem>(MagicScreenHeaderState.INSTANCE)

            val placement = carousel?.placements?.firstOrNull { it.segmentId == segment.getTag() }
            // Banners without Android support are removed first, so selectedIndex and the carousel
            // refer to positions in this filtered list.
            val banners = carousel?.banners?.filter { it.supportAndroid } ?: emptyList()

            // For example, with filtered banners x, y and z and a stored id "y", selectedIndex is
            // 1. An id that is not found leaves it null, and the carousel's own
            // bannerSelectedIndex is used instead.
            var selectedIndex: Int? = null
            if (selectedBannerId != null) {
                val index = banners.indexOfFirst { it.id == selectedBannerId }
                if (index >= 0) {
                    selectedIndex = index
                }
            }

            when (content) {
                is SectionsContent -> {
                    val sectionItems = content.sections.flatMap { section ->
                        when (section) {
                            is ItemsSection -> {
                                // Large tiles show only the first item. first() cannot fail
                                // because sections with no matching items were dropped above.
                                if (section.itemSize == ItemSize.LARGE_TILE) {
                                    listOf(
                                        LargeTileHeader(section.title, section.id),
                                        LargeTileCells(section.id, MagicCellItem(section.id, section.items.first())),
                                    )
                                } else {
                                    val cells = section.items.map { MagicCellItem(section.id, it) }
                                    if (cells.isNotEmpty()) {
                                        listOf(Header(section.title, section.id), Cells(section.id, ArrayList(cells)))
                                    } else {
                                        emptyList()
                                    }
                                }
                            }
                            is ImageSection -> listOf(ImageItem(Uri.parse(section.imageUrl), section.deeplink))
                        }
                    }
                    items.addAll(sectionItems)

                    // With the header plus four entries, size is 5. A sectionIndex of 2 inserts
                    // before the third entry, and 5 or more skips the carousel. The carousel!!
                    // calls hold because placement is non-null only when carousel is non-null.
                    if (placement != null && banners.isNotEmpty() && placement.sectionIndex < items.size) {
                        items.add(
                            placement.sectionIndex,
                            CarouselBanners(
                                placement.segmentId,
                                selectedIndex ?: carousel!!.bannerSelectedIndex,
                                carousel!!.autoswipeInterval,
                                selectedIndex == null,
                                banners,
                            )
                        )
                    }
                    // The banner cell goes after every section. Error and loading states never get
                    // a banner.
                    if (banner != null && banner.supportAndroid) {
                        items.add(BannerCell(segment.getTag() ?: "", banner))
                    }
                }
                // Error and loading results are just the header plus one state item.
                ErrorContent -> items.add(DashboardErrorState.INSTANCE)
                LoadingContent -> items.add(LoadingState.INSTANCE)
            }

            // Layouts 1 and 2 show the cells as one flat list
            return when (schema.layout.ordinal) {
                0 -> items
                1, 2 -> sortSections(items, segment)
                3 -> items
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun segmentKey(categoriesSegment: CategoriesSegment, tag: Tag?): String =
            buildString {
                append(categoriesSegment.getTag())
                if (tag != null) {
                    append("_")
                    append(tag.tags)
                }
            }

        @JvmStatic
        fun sortSections(
            items: ArrayList<DashboardItem>,
            segment: CategoriesSegment,
        ): List<DashboardItem> = buildList {
            // The header is added here once, and the filter on the next line removes the original
            // copy.
            add(MagicScreenHeaderState.INSTANCE)
            // Section headers, large tiles, images, the banner carousel and the banner cell keep
            // their relative order ahead of all cells.
            addAll(items.filter { it !is Cells && it !is MagicScreenHeaderState })

            // Cells from every Cells group are flattened into one run, and only the first
            // occurrence of each item id is kept. For example, groups [a, b] and [b, c] become a,
            // b, c.
            var cells = items.asSequence()
                .filterIsInstance<Cells>()
                .flatMap { it.items }
                .distinctBy { it.magicItem.itemId }
            // Only the "new" segment is reordered. Other segments keep section order.
            if (segment.getTag() == "new") {
                cells = cells.sortedWith(NewItemsComparator())
            }
            addAll(cells)
        }
    }
}
