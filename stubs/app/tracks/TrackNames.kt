// Stand-ins: Media3's track selection parameters and their builder under made-up names in app.tracks.
package app.tracks

class TrackOptionsBuilder {
    @JvmField var enabled = false
    @JvmField var restricted = false
}

class TrackOptions(builder: TrackOptionsBuilder) {
    val enabled = builder.enabled
    val restricted = builder.restricted
}
