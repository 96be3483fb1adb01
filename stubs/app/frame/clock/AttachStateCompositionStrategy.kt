// Stand-in: Compose's ViewCompositionStrategy.DisposeOnDetachedFromWindow (the composition ends when the view's
// attach state goes to detached) under a made-up name.
package app.frame.clock

import androidx.compose.ui.platform.ViewCompositionStrategy

val AttachStateCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow
