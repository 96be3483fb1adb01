// Stands in for material3's LocalTypography (what MaterialTheme.typography reads) under the short name app.sheet.ia_2.a.
package app.sheet

import androidx.compose.material3.LocalTypography

object ia_2 {
    @JvmField val a = LocalTypography
}
