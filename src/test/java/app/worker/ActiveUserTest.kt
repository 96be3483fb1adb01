package app.worker

import android.app.Application
import app.settings3.AppDataStore
import com.google.firebase.messaging.z_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The help-desk's logged-in user store: its data round-trips as JSON, a bad value reads as empty, a reset forgets the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActiveUserTest {
    @Test
    fun userDataRoundTripsAndResetForgetsTheUser() {
        val store = AppDataStore(0, false).apply { target = z_2(RuntimeEnvironment.getApplication(), "__hs_lite_sdk_store") }
        val user = ActiveUser(store)
        (store.target as z_2).b("active_user", JSONObject(mapOf("userId" to "u1", "userEmail" to "u1@example.com")).toString())

        user.writeJson(JSONObject().put("name", "Ana"))
        assertEquals("Ana", user.jsonObject.getString("name"))
        assertEquals("u1", user.preferenceMap["userId"])
        assertTrue(user.isPlayingAd)

        store.putString("active_user_data", "not json")
        assertEquals(0, user.jsonObject.length())

        user.resetState()
        assertEquals(0, user.jsonObject.length())
        assertTrue(user.preferenceMap.isEmpty())
        assertFalse(user.isPlayingAd)
    }
}
