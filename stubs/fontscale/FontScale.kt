// Stand-in: Compose's font scale converters (androidx.compose.ui.unit.fontscaling) under the made-up package that the
// decompiled utilities import.
package fontscale

typealias FontScaleConverters = androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
