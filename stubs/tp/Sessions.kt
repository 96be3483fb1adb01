// Stand-in: Firebase Sessions' subscriber registry (c_2), subscriber names (d_2) and session details (e_2) under
// their short names. No Crashlytics or Performance SDK runs here, so no subscriber is ever registered.
package tp

object c_2 {
    private val subscribers = java.util.concurrent.ConcurrentHashMap<d_2, Any>()

    fun a(name: d_2, subscriber: Any) {
        subscribers[name] = subscriber
    }

    suspend fun b(): Map<d_2, Any> = HashMap(subscribers)
}

enum class d_2 { CRASHLYTICS, PERFORMANCE }

data class e_2(val sessionId: String)
