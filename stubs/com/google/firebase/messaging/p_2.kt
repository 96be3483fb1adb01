// Stand-in: Media3's MediaCodecAdapter.Configuration under a shortened name (a: the codec info, b: the format,
// d: the output surface, e: the crypto, f: the metrics source), as app.analytics.events.MediaDefaults reads it.
package com.google.firebase.messaging

class p_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
)
