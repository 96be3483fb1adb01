// Stand-in: Media3's MediaCodecAdapter.Factory under the short name n8.w_2 (j: create the adapter); the merged class app.analytics.events.MediaDefaults implements it.
package n8

interface w_2 {
    fun j(config: com.google.firebase.messaging.p_2): l
}
