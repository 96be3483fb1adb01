package aiprofile.dialog

/** What the user chose in the failed AI profile dialog, posted as its fragment result. */
enum class ProfileAction { REGENERATE }
