package app.valbeza

import app.account.UserRepository
import app.domain.repositories.AnalyticsRepository
import app.data.impl.AnalyticsRepositoryImpl
import app.interop.LimitsRepository
import app.interop.SearchRepository
import app.account.EnvironmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

val PurchaseRepositoryModule = module {
}

val serviceLocatorModule = module {
    single { app.account.AdStudioRepository(get()) }
    single { sc.ChatSettings() }
    single { ed.ChatDao(androidContext()) }
    single { app.account.ChatRepository(get(), get(), get(), get(), androidContext()) }
    single { app.account.SearchDataSource(get()) } bind SearchRepository::class
    single { app.account.FeatureListRepository(androidContext(), get(), get()) }
    single<LimitsRepository> { app.account.MagicVideoLimits(get(), get(), get()) }
    single { app.media2.MediaFileStore(androidContext(), get()) }
    single { app.magic.VideoPreprocessor(androidContext(), get()) }
    single { app.magic.MagicMediaStore(androidContext(), get()) }
    single { app.auth.credentials.BlurHashImageLoader(androidContext()) }
    single { get<Retrofit>().create(app.data.impl.api.DraftApi::class.java) }
    single { app.account.DraftsRepository(get(), get(), get(), get()) }
}

val analyticsModule = module {
    single<AnalyticsRepository> { AnalyticsRepositoryImpl(androidContext(), CoroutineScope(SupervisorJob() + Dispatchers.IO)) }
}

val PurchaseModule = module {
}

val authModule = module {
    single { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    single<DataStore<Preferences>>(named("environment_app_preferences")) {
        PreferenceDataStoreFactory.create(scope = get()) { File(androidContext().filesDir, "datastore/environment_app_preferences.preferences_pb") }
    }
    single { app.startup.AppStartupTracker(get()) }
    single {
        com.google.gson.GsonBuilder().registerTypeHierarchyAdapter(
            app.domain.entities.StyleInputPlaceholder::class.java, app.media.StyleInputPlaceholderAdapter()
        ).create()
    }
    single { app.di.modules.RemoteConfigRepository(androidContext(), get()) } bind app.di.modules.ConfigSource::class
    single { app.auth.credentials.RemoteConfigRepository(get(), get<app.di.modules.ConfigSource>(), get()) }
    single { app.account.UserRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) } bind UserRepository::class
    single { app.preferences.PreferenceFlagReader(get(named("environment_app_preferences"))) }
    single { app.account.UserIdentityProvider(androidContext(), get(), get()) }
    single<EnvironmentRepository> { get<app.account.UserIdentityProvider>() }
}

val generatedProfileModule = module {
}
