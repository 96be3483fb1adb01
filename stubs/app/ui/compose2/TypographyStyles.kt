// Stands in for material3 Typography's body style under the name the code of this package reads it by (textStyle,
// bodyMedium, the style that app.ui.compose3 reads as k in the same text).
package app.ui.compose2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

internal val Typography.textStyle: TextStyle get() = bodyMedium
