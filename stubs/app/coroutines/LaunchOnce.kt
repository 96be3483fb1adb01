// Stand-in: Compose foundation's cursor animation state (m2.g_2) under the name app.ui.compose.SideEffectCollector
// imports it by: one blink job at a time.
package app.coroutines

typealias LaunchOnce = m2.g_2
