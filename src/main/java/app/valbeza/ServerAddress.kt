package app.valbeza

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The address of the app's server: [url] as the code names it, unless the system property `valbeza.server` names
 * another server (the replacement of stubs/server sets it when it starts on this machine), whose scheme, host and
 * port then take the place of [url]'s, its path kept.
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("valbeza.server")?.toHttpUrlOrNull() ?: return url
    return url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
}
