package app.aiprofile

/** What the picker's generation was started with, as the paywall trigger it leads to reads it: a gallery or camera pick, or generation (a photo, a video, an AI profile). */
enum class PickerAction { NONE, PHOTO, VIDEO, AI_PROFILE_GENERATION, GALLERY_ACTION, CAMERA_ACTION }
