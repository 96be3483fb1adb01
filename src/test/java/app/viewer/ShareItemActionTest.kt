package app.viewer

import android.app.Application
import android.content.ContentUris
import android.os.Looper
import android.provider.MediaStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.account.ApplicationPropertiesLoader
import app.account.FeatureFlagsStore
import app.account.MagicVideoLimits
import app.account.PaywallController
import app.account.SubscriptionSync
import app.account.UserIdentityProvider
import app.analytics.events.MainMedia
import app.analytics.events.PaywallTrigger
import app.auth.credentials.BlurHashImageLoader
import app.auth.credentials.RemoteConfigRepository
import app.chat.ai.ReviewEligibilityChecker
import app.chat.components.appBuild
import app.chat.ai.SubscriptionRequirementChecker
import app.chat.ai.WatermarkProcessor
import app.data.impl.api.UploadApi
import app.debug.overrides.DebugFlagOverrides
import app.di.modules.RemoteConfigRepository as FirebaseConfigSource
import app.debug.overrides.FeatureFlagRepository
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.entities.ApplicationProperties
import app.domain.entities.Magic
import app.interop.AppReviewRepository
import app.interop.PaywallsRepository
import app.interop.PurchasesRepository
import app.interop.StateHelper
import app.magic.MagicMediaStore
import app.magic.NotificationService
import app.magic.VideoPreprocessor
import app.media.MediaSaver
import app.media2.MediaFileStore
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.NoOpPaywallSink
import app.paywall3.PaywallFetch
import app.preferences.AppPreferencesRepository
import app.preferences.AppPreferencesSerializer
import app.preferences.DebugPreferencesSerializer
import app.preferences.ExpiredPreferences
import app.preferences.PreferenceFlagReader
import app.preferences.PreferencesRepository
import app.share.ShareTargets
import com.google.gson.Gson
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Proxy
import java.net.URL
import media.BuildType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/** The viewer's share button and autosave: a generated image, within the free daily shares, is prepared and handed on for sharing or saved to the gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareItemActionTest {
    private val server = ReplacementServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    /** The interfaces whose implementations don't compile yet, and that the share calls nothing of (their flows are only held). */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> if (m.name.startsWith("get")) null else error("unused: ${m.name}") } as T

    /** The view model as the viewer's Koin definition builds it, on stores in a fresh folder. */
    private fun viewModel(magic: Magic = generate()): MagicViewModel {
        val app = RuntimeEnvironment.getApplication()
        appBuild = BuildType.RELEASE
        Selnodex.activate(app, SelnodexConfig.Builder("key").build())
        val dir = File.createTempFile("prefs", "").also { it.delete(); it.mkdirs() }
        val expired = ExpiredPreferences(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "expired.preferences_pb") })
        val preferences = PreferencesRepository(DataStoreFactory.create(AppPreferencesSerializer(), scope = scope) { File(dir, "app.pb") }, expired)
        val config = FirebaseConfigSource(app, Gson()).also { runBlocking { it.fetchConfig() } }
        val limits = MagicVideoLimits(scope, RemoteConfigRepository(scope, config, Gson()), preferences)
        val overrides = DebugFlagOverrides(AppPreferencesRepository(DataStoreFactory.create(DebugPreferencesSerializer(), scope = scope) { File(dir, "debug.pb") }))
        val flags = FeatureFlagsStore(scope, FeatureFlagRepository(scope, flowOf(emptyMap()), overrides))
        val paywalls = object : PaywallsRepository {
            override val paywallFlow = MutableStateFlow(0)
            override suspend fun loadPlacementConfig(trigger: PaywallTrigger) = Result.failure<PaywallFetch>(NoSuchElementException())
            override suspend fun getProduct(vendorProductId: String, trigger: PaywallTrigger) = null
        }
        val payments = PaywallController(app, scope, SubscriptionSync(scope, NoOpPaywallSink(), EmptyProductState(), EmptyPaywallState()), paywalls, object : PurchasesRepository {})
        // Properties as before the remote load: no watermark configured.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val properties = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, ApplicationProperties::class.java) as ApplicationProperties
        val loader = object : ApplicationPropertiesLoader {
            override val propertiesRepository = MutableStateFlow(properties)
            override suspend fun loadProperties() = Unit
        }
        val analytics = AnalyticsRepositoryImpl(app, scope)
        val media = MagicMediaStore(app, VideoPreprocessor(app, MediaFileStore(app, scope)))
        return MagicViewModel(
            MainMedia, magic, ReviewEligibilityChecker(unused<AppReviewRepository>(), loader), limits, MediaSaver(app), loader,
            preferences, analytics, payments,
            WatermarkProcessor(scope, NotificationService(app, VideoPreprocessor(app, MediaFileStore(app, scope))), media, analytics, loader, payments),
            flags, SubscriptionRequirementChecker(payments, limits, flags), media, ShareTargets(app),
            UserIdentityProvider(app, scope, PreferenceFlagReader(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "env.preferences_pb") })),
            unused<StateHelper>(), unused<AppReviewRepository>(), BlurHashImageLoader(app),
        )
    }

    @Test
    fun sharingAFreeImageHandsOnItsFileForTheDefaultTarget() {
        val viewModel = viewModel()

        shareItemAction(viewModel)()
        val deadline = System.currentTimeMillis() + 10000
        while (viewModel.progressFlow.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val shared = viewModel.progressFlow.value!!.getContentIfNotHandled() as ShareFile
        assertEquals("default", shared.packageName)
        assertArrayEquals(URL(viewModel.magic.imageUrl).readBytes(), shared.file.readBytes())
        assertEquals(BarcodeSpec.IN_PROGRESS, viewModel.saveStateFlow.value)
    }

    /** The autosave puts a result into the gallery once: the second run finds it among the autosaved ones. */
    @Test
    fun autosaveSavesAResultToTheGalleryOnce() = runBlocking {
        val viewModel = viewModel()
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // The gallery entry that the first insert makes, written here.
        val gallery = ByteArrayOutputStream()
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery)

        AutosaveJob(viewModel)()
        assertEquals(MessageTextParams.SAVED, viewModel.viewStateFlow.value)
        assertEquals(setOf(viewModel.magic.eventId), viewModel.appPreferenceStore.preferences.first().autosavedResults)
        assertEquals(1, resolver.insertStatements.size)
        assertArrayEquals(URL(viewModel.magic.imageUrl).readBytes(), gallery.toByteArray())

        AutosaveJob(viewModel)()
        assertEquals(1, resolver.insertStatements.size)
    }

    /** A result whose media the server no longer has: the autosave reports it and leaves it to be saved again. */
    @Test
    fun anAutosaveThatCannotFetchTheMediaLeavesTheResultUnsaved() = runBlocking {
        val generated = generate()
        val viewModel = viewModel(generated.copy(imageUrl = generated.imageUrl + "-gone"))
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)

        AutosaveJob(viewModel)()
        assertEquals(MessageTextParams.INITIAL, viewModel.viewStateFlow.value)
        assertEquals(emptySet<String>(), viewModel.appPreferenceStore.preferences.first().autosavedResults)
        assertEquals(0, resolver.insertStatements.size)
    }

    private fun generate(): Magic = runBlocking {
        val api = Retrofit.Builder().baseUrl(app.valbeza.serverUrl("https://api.example.invalid/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(UploadApi::class.java)
        val photo = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0xFF0000) }, "png", it)
        }.toByteArray()
        val text = "text/plain".toMediaType()
        val task = api.uploadMedia(
            "pkg".toRequestBody(text),
            MultipartBody.Part.createFormData("file", "photo.png", photo.toRequestBody("image/png".toMediaType())),
            "image".toRequestBody(text), "anime".toRequestBody(text), null, null,
        )
        api.getTask("pkg", task.eventId).run {
            Magic(eta, eventId, status, originalMediaUrl, videoUrl, imageUrl, previewUrl, templateId, null, paymentType, mediaType, null, null, null, null, null)
        }
    }
}
