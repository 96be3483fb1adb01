// Stands in for coil-gif's animated-image decoder factories (u_2 on API 28+, s_2 below; coil-gif is not in the
// build) under their short names: Coil's own bitmap decoder, which decodes the first frame.
package rh

typealias u_2 = coil.decode.BitmapFactoryDecoder.Factory
typealias s_2 = coil.decode.BitmapFactoryDecoder.Factory
