// Stand-in: Media3's synchronous MediaCodec adapter under the short name n00.c_2: holds the started codec and
// the metrics source it was made with.
package n00

import android.media.MediaCodec

class c_2(@JvmField val codec: MediaCodec, @JvmField val source: zi.b_2?) : n8.l
