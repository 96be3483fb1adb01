/*
 * Fetches dashboard items, magic items and reel templates from the two APIs and converts each
 * response into domain objects. It also reads the offers configuration through the remote config
 * repository and keeps it after the first success. It exposes configFlow, the dashboard state run
 * through FlowStage variant 0 and held as a state flow.
 */
package app.auth.credentials

import android.content.Context
import app.chat.components.TagFormatter
import app.data.impl.api.CategoriesApi
import app.data.impl.api.DashboardItemsApi
import app.data.impl.api.models.GetMagicBody
import app.data.impl.api.models.OfferConfig
import app.data.impl.api.models.PageableResponse
import app.data.impl.api.models.map
import app.data.impl.api.models.toApiValue
import hd.toMagicItem
import hd.toPhotoReelTemplate
import app.auth.credentials.RemoteConfigRepository as RemoteConfigState
import app.di.modules.RemoteConfigRepository
import app.domain.entities.MagicItem
import app.domain.entities.Tag
import app.analytics.events.LabelProvider
import app.analytics.events.OnboardingAnswers
import app.analytics.events.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class ItemsRepository(
    internal val context: Context,
    internal val categoriesApi: CategoriesApi,
    private val dashboardItemsApi: DashboardItemsApi,
    private val firebaseConfig: RemoteConfigRepository,
    remoteConfig: RemoteConfigState,
    coroutineScope: CoroutineScope
) {
    /**
     * Started eagerly in the given scope, so the upstream is collected from construction on, and
     * readers see an empty list until the first value arrives.
     */
    internal val configFlow = FlowStage(remoteConfig.dashboardStateFlow, 0).stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        emptyList<Any?>(),
    )
    private var cachedOfferConfig: OfferConfig? = null

    /**
     * A failed fetch throws from getOrThrow and leaves the cache empty, so the next call tries
     * again; after one success the remote value is not read again.
     */
    suspend fun getOfferConfig(): OfferConfig =
        cachedOfferConfig ?: (firebaseConfig.fetchConfigValue("offers", OfferConfig::class).getOrThrow() as OfferConfig).also {
            cachedOfferConfig = it
        }
    suspend fun fetchItems(
        remoteSource: RemoteSource,
        page: Int,
        pageSize: Int,
        tag: Tag?,
        labelProvider: LabelProvider,
        answers: OnboardingAnswers
    ): PageableResponse<MagicItem> {
        // Turns the query string of the source path into a map: "feed?sort=new&x&a=b=c" gives sort
        // to new and a to b=c, dropping x because it has no '='. A repeated key keeps its last
        // value, and a path without '?' gives an empty map.
        val queryParams = remoteSource.path.takeIf { "?" in it }
            ?.substringAfter("?", "")
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.split("&")
            ?.mapNotNull { param ->
                param.split("=", limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] }
            }
            ?.toMap()
            .orEmpty()
        // Only the part before '?' is sent as the source path, since its query has already been
        // moved into params.
        return dashboardItemsApi.getItems(
            remoteDashboardSource = remoteSource.path.substringBefore("?"),
            params = queryParams.toMutableMap(),
            page = page,
            perPage = pageSize,
            tags = tag?.let { TagFormatter.format(it) },
            categoriesOrderId = labelProvider.getDisplayName(),
            categoryQueryMap = answers.toApiValue().toMutableMap()
        ).map { it.toMagicItem() }
    }

    suspend fun fetchMagicItems(ids: List<String>) =
        categoriesApi.getMagicItems(GetMagicBody(ids)).map {
            it.toMagicItem()
        }

    suspend fun fetchReelTemplates(item: MagicItem) =
        categoriesApi.getReelTemplates(item.id).map {
            it.toPhotoReelTemplate()
        }
}
