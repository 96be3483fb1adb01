// Stands in for the push SDK's HTTP client interface (OneSignal's IHttpClient) under the made-up name
// network.RequestClient. The push SDK's stand-in sends nothing: see api.ApiClient.
package network

import org.json.JSONObject

/** A request's answer: the HTTP status (0 when nothing was sent) and the body read back. */
class HttpResponse(val statusCode: Int, val payload: String?)

interface RequestClient {
    suspend fun fetch(url: String, cacheKey: String?): HttpResponse
    suspend fun post(url: String, body: JSONObject, headers: Any?): HttpResponse
}
