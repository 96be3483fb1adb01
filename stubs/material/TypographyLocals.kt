// Stands in for material3's LocalTypography (what MaterialTheme.typography reads) under the made-up name
// material.TypographyLocals.
package material

object TypographyLocals {
    @JvmField val LocalTypography = androidx.compose.material3.LocalTypography
}
