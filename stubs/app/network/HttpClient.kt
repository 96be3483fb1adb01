// Stand-in: OkHttp's OkHttpClient under the made-up name the realtime audio code uses (the "chat_okhttp_client" binding).
package app.network

typealias HttpClient = okhttp3.OkHttpClient
