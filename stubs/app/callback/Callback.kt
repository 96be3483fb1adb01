// Stands in for Media3's Format.Builder under the made-up name app.callback.Callback.
package app.callback

typealias Callback = androidx.media3.common.Format.Builder
