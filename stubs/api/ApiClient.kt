// Stands in for the push SDK's HTTP client (OneSignal's HttpClient) under the made-up name api.ApiClient. Like the
// push SDK's stand-in it sends nothing: every request is answered with status 0 and no body, as an unsent one is.
package api

import config.HttpConfig
import network.HttpResponse
import network.RequestClient
import org.json.JSONObject

class ApiClient(val settings: Settings = Settings()) : RequestClient {
    /** The config model the client reads its timeout from. */
    class Settings(private val config: HttpConfig = HttpConfig()) {
        fun current(): Any = config
    }

    override suspend fun fetch(url: String, cacheKey: String?) = request(url, "GET", null, (settings.current() as HttpConfig).httpTimeout, cacheKey)

    override suspend fun post(url: String, body: JSONObject, headers: Any?) =
        request(url, "POST", body, (settings.current() as HttpConfig).httpTimeout, null)

    suspend fun request(url: String, method: String, body: JSONObject?, timeout: Int, cacheKey: String?) = HttpResponse(0, null)
}
