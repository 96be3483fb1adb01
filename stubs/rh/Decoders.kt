// coil-gif's animated-image decoder factories under their short names (u_2 on API 28+, s_2 below): the real
// io.coil-kt:coil-gif 2.7.0 classes.
package rh

typealias u_2 = coil.decode.ImageDecoderDecoder.Factory
typealias s_2 = coil.decode.GifDecoder.Factory
