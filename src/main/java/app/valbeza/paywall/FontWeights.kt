package app.valbeza.paywall

import androidx.compose.ui.text.font.FontWeight

// The font weight under the short name that the shots placeholder gives it: X, the body text's (as in
// app/chat/components/FontWeights.kt).
val FontWeight.Companion.X: FontWeight get() = FontWeight.Medium
