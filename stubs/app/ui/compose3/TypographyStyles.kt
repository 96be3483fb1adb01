// Stands in for material3 Typography's styles under their short field names (j bodyLarge, k bodyMedium), as the code
// of this package reads them.
package app.ui.compose3

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

internal val Typography.j: TextStyle get() = bodyLarge
internal val Typography.k: TextStyle get() = bodyMedium
