package app.magic

import android.app.Application
import app.analytics.events.MainMedia
import app.analytics.events.ReelViewerType
import app.data.impl.api.UploadApi
import app.data.impl.api.models.MagicResponse
import app.domain.entities.Magic
import android.net.Uri
import app.media.MediaSaver
import app.media2.MediaFileStore
import android.content.ContentUris
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** A generated image, asked of the server through the upload API, is fetched into the magic's files with its preview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicMediaStoreTest {
    private val server = ReplacementServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val store = MagicMediaStore(context, VideoPreprocessor(context, MediaFileStore(context, CoroutineScope(Dispatchers.IO))))
    private val api = Retrofit.Builder().baseUrl(app.valbeza.serverUrl("https://api.example.invalid/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(UploadApi::class.java)

    @After
    fun tearDown() = server.stop()

    private fun MagicResponse.toEntity() = Magic(
        eta, eventId, status, originalMediaUrl, videoUrl, imageUrl, previewUrl, templateId, null, paymentType,
        mediaType, null, null, null, null, null,
    )

    private fun generate(): MagicResponse = runBlocking {
        val photo = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0xFF0000) }, "png", it)
        }.toByteArray()
        val text = "text/plain".toMediaType()
        val task = api.uploadMedia(
            "pkg".toRequestBody(text),
            MultipartBody.Part.createFormData("file", "photo.png", photo.toRequestBody("image/png".toMediaType())),
            "image".toRequestBody(text), "anime".toRequestBody(text), null, null,
        )
        api.getTask("pkg", task.eventId)
    }

    @Test
    fun generatedImageIsFetchedIntoTheSavedFolderWithItsPreview() = runBlocking {
        val magic = generate().toEntity()
        val uri = store.prepareMedia(magic, MainMedia).getOrThrow()

        val output = File(uri.path!!)
        assertEquals(File(context.cacheDir, "media/saved/default_${magic.eventId}_0.jpg"), output)
        val served = URL(magic.imageUrl).readBytes()
        assertArrayEquals(served, output.readBytes())
        assertEquals(6, ImageIO.read(output).height)
        assertTrue(store.isMediaCached(magic, MainMedia))
        assertArrayEquals(served, store.getPreviewFile(magic, MainMedia).readBytes())
    }

    @Test
    fun mediaThatTheMagicLacksGivesAFailureAndNoFile() = runBlocking {
        val magic = generate().toEntity()
        val result = store.fetchMedia(magic, ReelViewerType)
        assertTrue(result.isFailure)
        assertFalse(store.isMediaCached(magic, ReelViewerType))
    }

    @Test
    fun watermarkIsFetchedOnceThenReadFromTheCache() = runBlocking {
        val url = generate().imageUrl!!
        val first = store.resolveSource(url).getOrThrow()
        server.stop()
        val again = store.resolveSource(url).getOrThrow()

        assertEquals(File(context.cacheDir, "media/watermarks/${Uri.parse(url).lastPathSegment}"), File(again.path!!))
        assertEquals(first, again)
        assertTrue(File(again.path!!).length() > 0)
    }

    @Test
    fun preparedImageIsSavedToTheGalleryInTheAppsFolder() = runBlocking {
        val file = File(store.prepareMedia(generate().toEntity(), MainMedia).getOrThrow().path!!)
        val resolver = shadowOf(context.contentResolver)
        val written = ByteArrayOutputStream()
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written)

        val uri = MediaSaver(context).saveToGallery(file).getOrThrow()

        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("DCIM/Valbeza", insert.contentValues.getAsString("relative_path"))
        assertEquals(file.name, insert.contentValues.getAsString("_display_name"))
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), uri)
        assertArrayEquals(file.readBytes(), written.toByteArray())
    }
}
