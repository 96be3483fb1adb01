// Stands in for material3's Typography under the short name app.sheet.ha.
package app.sheet

typealias ha = androidx.compose.material3.Typography
