package app.display

/**
 * One shared holder, so every caller logs under the same tag.
 */
object DisplayTags {

    // Tag holding the simple name of [WindowBoundsProvider].
    val TAG: String = WindowBoundsProvider::class.java.simpleName
}
