package cyledex

import app.ui.ConfigWrapper

/** The invited-profiles sheet's sharing state while sharing is under way (the button shows a progress indicator). */
object ConfigLoading : ConfigWrapper
