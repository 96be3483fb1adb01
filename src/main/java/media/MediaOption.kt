package media

/** A kind of media to pick (ProcessingSwitchLambda's kind 11 hands the chosen one on). */
enum class MediaOption { PHOTO, VIDEO }
