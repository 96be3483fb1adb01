// The bottom menu's window-insets listener under the short name the other MainActivity version uses: the tree's
// InsetsListener, kind 19 (the menu kept above the navigation bar), as the chat share screen sets it.
package com.google.firebase.messaging

import androidx.core.view.OnApplyWindowInsetsListener
import app.textselection.InsetsListener

class n_2 : OnApplyWindowInsetsListener by InsetsListener(19)
