package app.analytics.events

/** What a template takes as input and gives back; NONE: no such input (a template's missing second input). */
enum class MediaType2 {
    TEXT,
    PHOTO,
    OPTIONAL_PHOTO,
    VIDEO,
    PHOTO_VIDEO,
    MOTION_SWAP,
    AI_PROFILE,
    AI_PROFILE_REQUIRED,
    NONE,
}
