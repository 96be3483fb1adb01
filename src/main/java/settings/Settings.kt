package settings

/** The settings that a preferences mapper reads; [spec] is the key of the one that it shows. */
class Settings {
    companion object {
        val spec = StaggeredGridState.switchValue
    }
}
