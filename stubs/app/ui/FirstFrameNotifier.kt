// Stand-in: Media3's first-frame event post (the renderer's event dispatcher told on its handler) under the made-up
// name app.ui.FirstFrameNotifier.
package app.ui

import app.di.VideoEventDispatcher

class FirstFrameNotifier(private val dispatcher: VideoEventDispatcher, private val surface: Any?, private val atMillis: Long) : Runnable {
    override fun run() = dispatcher.renderedFirstFrame(surface, atMillis)
}
