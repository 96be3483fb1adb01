package app.data.impl.api.models

import android.app.Application
import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A template as the API sends it: read by Gson through the model's adapters, and carried in a Parcel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicItemDataTest {

    private fun item(reelMetadata: String, photoReelTemplate: String) = Gson().fromJson(
        """{
          "animation": "a.mp4", "animation_large": "a_large.mp4", "created": "2024-01-01", "category": "portrait",
          "is_fine_tunable": true, "is_media_picker_available": true, "id": "m1", "is_free": false,
          "item_id": "reel_42", "name": "Reel", "template_media_type": "photo", "expected_input_type": "photo",
          "updated": "2024-01-02", "tags": ["t"], "community_type": "none",
          "audio": {"artist": "A", "created": "c", "file_url": "f", "id": "au", "music_url": "m", "title": "T", "updated": "u"},
          "frames": [{"duration": 1.5, "effects": [{"name": "e", "style_id": "s"}]}],
          "badges": [{"created": "c", "id": "b", "title": "New", "colors": ["#fff"], "updated": "u"}, null],
          "reel_metadata": $reelMetadata,
          "photo_reel_template": $photoReelTemplate,
          "ai_profile_regions": [{"mask_url": "mask.png", "rect": {"scale": 0.5, "x": 10, "y": 20}}],
          "multimedia_template_inputs": [{"id": "in", "required": true, "content_type": "video",
              "constraints": {"video": {"min_duration": 1.0, "requires_audio": true}}}],
          "multimedia_template_hint": {"placeholder": "Say", "constraints": {"max_length": 80}}
        }""",
        MagicItemData::class.java,
    )

    @Test
    fun adaptersReadEitherShapeAndTheParcelGivesTheSameItem() {
        val template = """{"id": "p", "frames": [{"duration": 2.0, "result_idx": 1}]}"""
        val fromObjects = item("""{"fps": 30}""", template)
        val fromStrings = item(""""plain"""", Gson().toJson(template))

        assertEquals("""{"fps":30}""", fromObjects.reelMetadata)
        assertEquals("plain", fromStrings.reelMetadata)
        assertEquals(fromObjects.photoReelTemplate, fromStrings.photoReelTemplate)
        assertEquals(1, fromObjects.photoReelTemplate!!.frames.single().resultIdx)
        assertNull(item("null", """"not a template"""").photoReelTemplate)

        val parcel = Parcel.obtain()
        fromObjects.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = MagicItemData.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(fromObjects, read)
    }
}
