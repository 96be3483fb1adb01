package app.di2

import android.content.Context
import app.account.ApplicationPropertiesLoader
import app.account.ApplicationPropertiesRepository
import app.account.CoinsRepositoryImpl
import app.account.MagicVideoLimits
import app.analytics.events2.AnalyticsEventsService
import app.data.impl.api.AdStudioApi
import app.data.impl.api.AiChatApi
import app.data.impl.api.AiProfileApi
import app.data.impl.api.AuthorizationApi
import app.data.impl.api.CategoriesApi
import app.data.impl.api.CoinsApi
import app.data.impl.api.CommunityApi
import app.data.impl.api.DailyShotsApi
import app.data.impl.api.DashboardItemsApi
import app.data.impl.api.DashboardScreenSchemesApi
import app.data.impl.api.DraftApi
import app.data.impl.api.FeatureListApi
import app.data.impl.api.FriendsApi
import app.data.impl.api.MagicUploadApi
import app.data.impl.api.OnboardingApi
import app.data.impl.api.ProductsApi
import app.data.impl.api.ProfileApi
import app.data.impl.api.PromocodesApi
import app.data.impl.api.RankingApi
import app.data.impl.api.RewardsApi
import app.data.impl.api.SearchApi
import app.data.impl.api.SubscriptionApi
import app.data.impl.api.UploadApi
import app.data.impl.api.ZalsaNoApi
import app.flow.collect.AppHeadersInterceptor
import app.remoteconfig.AppContextHolder
import injection.InjectionScope
import org.koin.core.qualifier.named
import parameters.KoinParameters
import retrofit2.Retrofit
import kotlin.reflect.KClass

/**
 * The app module's definitions of its server APIs and of the services beside them (ActionDispatcher
 * registers case n for its type): each API is made by the Retrofit of the server that serves it.
 */
class DataServicesDefinition(val caseIndex: Int) : Function2<InjectionScope, KoinParameters, Any?> {

    private fun <T : Any> InjectionScope.api(retrofit: String, type: KClass<T>): T =
        get<Retrofit>(named(retrofit)).create(type.java)

    override fun invoke(scope: InjectionScope, parameters: KoinParameters): Any? = when (caseIndex) {
        0 -> scope.api("api_retrofit", AnalyticsEventsService::class)
        1 -> scope.api("api_retrofit", OnboardingApi::class)
        2 -> scope.api("auth_retrofit", AuthorizationApi::class)
        3 -> scope.api("reward_retrofit", RewardsApi::class)
        4 -> scope.api("api_retrofit", SearchApi::class)
        5 -> scope.api("short_dashboard_retrofit", DashboardScreenSchemesApi::class)
        6 -> scope.api("api_retrofit", FriendsApi::class)
        7 -> scope.api("config_retrofit", FeatureListApi::class)
        8 -> AppContextHolder(scope.get(Context::class, null, null))
        9 -> scope.api("android_retrofit", UploadApi::class)
        10 -> scope.api("magic_retrofit", MagicUploadApi::class)
        11 -> scope.api("dashboard_retrofit", CategoriesApi::class)
        12 -> scope.api("dashboard_retrofit", ZalsaNoApi::class)
        13 -> scope.api("dashboard_retrofit", DashboardItemsApi::class)
        14 -> scope.api("dashboard_retrofit", CommunityApi::class)
        15 -> scope.api("dashboard_retrofit", DailyShotsApi::class)
        16 -> scope.api("reward_retrofit", PromocodesApi::class)
        17 -> scope.api("magic_retrofit", DraftApi::class)
        18 -> scope.api("reward_retrofit", CoinsApi::class)
        19 -> AppHeadersInterceptor(scope.get(null, null), scope.get(null, null), scope.get(null, null), scope.get(Context::class, null, null))
        20 -> scope.api("api_retrofit", ProductsApi::class)
        21 -> scope.api("api_retrofit", SubscriptionApi::class)
        22 -> scope.api("api_retrofit", AiProfileApi::class)
        23 -> scope.api("api_retrofit", AdStudioApi::class)
        24 -> scope.api("chat_retrofit", AiChatApi::class)
        25 -> scope.api("auth_retrofit", ProfileApi::class)
        26 -> scope.api("dashboard_retrofit", RankingApi::class)
        27 -> CoinsRepositoryImpl(scope.get(null, null), scope.get(null, null), scope.get(null, null), scope.get(null, null), scope.get(null, null), scope.get(null, null), scope.get(null, null), scope.get(null, null))
        28 -> MagicVideoLimits(scope.get(null, null), scope.get(null, null), scope.get(null, null))
        else -> ApplicationPropertiesRepository(scope.get(Context::class, null, null), scope.get(null, null), scope.get(null, null), scope.get(null, null)) as ApplicationPropertiesLoader
    }
}
