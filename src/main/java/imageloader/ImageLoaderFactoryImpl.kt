package imageloader

import app.player2.StateHandler

/** The players' state handler for images ([kind] = the media kind it is bound to); video has EmptyHandler. */
class ImageLoaderFactoryImpl(val kind: Int) : StateHandler
