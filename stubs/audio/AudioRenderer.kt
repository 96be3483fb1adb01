// Stand-in: an audio renderer's event dispatch (Media3's AudioRendererEventListener.EventDispatcher: a listener
// called on its handler's thread), under the made-up names audio.AudioRenderer, audio.DispatchTask and
// events.EventDispatcher. DispatchTask kind 5 reports an audio sink error.
package audio

import events.EventDispatcher

open class AudioRenderer(@JvmField val eventDispatcher: EventDispatcher)

class DispatchTask(private val dispatcher: EventDispatcher, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        check(kind == 5) { "DispatchTask kind $kind" }
        dispatcher.listener?.onAudioSinkError(value as Exception)
    }
}
