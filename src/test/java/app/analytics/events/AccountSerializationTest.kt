package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stored account: written and read back through the account companions' sealed serializers. */
class AccountSerializationTest {

    @Suppress("UNCHECKED_CAST")
    private val accounts = Account.Companion.serializer() as KSerializer<Account>

    @Test
    fun everyAccountKindSurvivesTheRoundTrip() {
        val google = GoogleAccount("a@b.c", "u1", isStripe = true)
        for (account in listOf(Email("e@f.g", "u2"), google, LoggedOut(google, "u3"), NotAuthenticated("u4"))) {
            val text = Json.encodeToString(accounts, account)
            assertEquals(text, account, Json.decodeFromString(accounts, text))
        }
    }

    @Test
    fun aLoggedOutAccountWithoutUserIdTakesTheAccountsId() {
        val text = """{"type":"logged_out","account":{"type":"email","email":"e@f.g","userId":"u2"}}"""
        val account = Json.decodeFromString(accounts, text) as LoggedOut
        assertEquals("u2", account.userId)
        assertEquals("u2", account.id)
    }
}
