// Stands in for Compose's ImageVector (an icon built from paths) under the short name o3.f_2.
package o3

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
