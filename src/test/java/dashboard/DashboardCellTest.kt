package dashboard

import app.data.impl.api.CategoriesApi
import app.data.impl.api.DailyShotsApi
import app.data.impl.api.models.GetMagicBody
import hd.toMagicItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/**
 * A daily shot as the dashboard gets it from the server through the app's API: its cell, having no blur hash image,
 * shows the shot's preview animation; a template without its webp preview shows its animation.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardCellTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aShotsCellShowsItsPreviewAnimation() = runBlocking {
        server.tasks["e1"] = com.google.gson.JsonParser.parseString(
            """{"event_id":"e1","image_url":"${server.url}/media/e1.png","template_id":"t-1","media_type":"photo","user":"u"}""",
        ).asJsonObject

        val shot = GlobalContext.get().get<DailyShotsApi>().getDailyShotsItems(1, 20, "", "", mutableMapOf()).items.single()

        assertEquals("${server.url}/media/e1.png", DashboardCell("daily_shot", shot.toMagicItem()).imageUri)
    }

    @Test
    fun aTemplateWithoutItsWebpPreviewShowsItsAnimation() = runBlocking {
        server.load()
        server.templates.first { it["id"].asString == "neon_city" }.remove("animation_webp")

        val template = GlobalContext.get().get<CategoriesApi>().getMagicItems(GetMagicBody(listOf("neon_city"))).single()

        assertEquals("${server.url}/media/neon_city.png", DashboardCell("scenes", template.toMagicItem()).imageUri)
    }
}
