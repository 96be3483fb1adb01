package app.ui

/** The invited-profiles sheet's sharing state once a profile is shared with the inviter: its Continue button goes live. */
object ProfileConfig : ConfigWrapper
