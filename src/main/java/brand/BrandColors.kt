package brand

import app.ui.components.GlamColors

/** The palette's button label colour (dark on the white primary button) under the name the login error's button reads. */
object BrandColors {
    @JvmField val buttonText = GlamColors.onPrimary
}
