// Stand-ins: CameraX's capture session internals under made-up names in app.camera2 (CaptureSession with its state and
// opener, SynchronizedCaptureSession with the surfaces it holds and the repository of sessions closing), and a
// preview listener's size call.
package app.camera2

import app.media.FlowCollector
import app.video.ListenerEntry
import app.video.PreviewListener

/** Something a session holds until it closes. */
fun interface HeldSurface {
    fun release()
}

fun interface Finisher {
    fun finish()
}

fun interface Opener {
    fun stop()
}

/** A capture session's states, in order. */
enum class SessionState { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

object SessionStates {
    @JvmStatic
    fun ordinalOf(state: Any?): Int = (state as SessionState).ordinal
}

/** A capture session: its lock, opener and state; [finishClose] ends it. */
class CaptureSessionStateHolder(@JvmField val opener: Opener, private val onClose: () -> Unit) {
    @JvmField val lock = Any()
    @JvmField var state: Any? = SessionState.UNINITIALIZED

    fun finishClose() {
        state = SessionState.RELEASED
        onClose()
    }
}

/** The sessions open and closing on a camera. */
class SessionRepository {
    @JvmField val lock = Any()
    @JvmField val closingSessions = LinkedHashSet<ProfileScreen>()
    private val sessions = ArrayList<ProfileScreen>()

    fun snapshot(): List<ProfileScreen> = synchronized(lock) { ArrayList(sessions) }

    fun add(session: ProfileScreen) = synchronized(lock) { sessions.add(session) }
}

/** A synchronized capture session: the surfaces it holds, its closer, and its repository. */
class ProfileScreen(@JvmField val closer: Finisher, @JvmField val repository: SessionRepository) {
    @JvmField val lock = Any()
    @JvmField var heldSurfaces: MutableList<HeldSurface>? = null
}

class SizeChangeNotification(private val entry: ListenerEntry, private val listener: PreviewListener, private val size: FlowCollector) : Runnable {
    override fun run() = listener.onVideoSizeChanged(size)
}
