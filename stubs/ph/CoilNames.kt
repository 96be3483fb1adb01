// Stands in for Coil's ImageLoader (j_2) and ComponentRegistry's constructor from its five lists (b_2) under their
// short names.
package ph

import coil.ComponentRegistry
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.key.Keyer
import coil.map.Mapper

typealias j_2 = coil.ImageLoader

@Suppress("UNCHECKED_CAST")
fun b_2(interceptors: List<*>, mappers: List<*>, keyers: List<*>, fetchers: List<*>, decoders: List<*>): ComponentRegistry =
    ComponentRegistry.Builder().apply {
        interceptors.forEach { add(it as Interceptor) }
        mappers.forEach { val (m, c) = it as Pair<Mapper<Any, *>, Class<Any>>; add(m, c) }
        keyers.forEach { val (k, c) = it as Pair<Keyer<Any>, Class<Any>>; add(k, c) }
        fetchers.forEach { val (f, c) = it as Pair<Fetcher.Factory<Any>, Class<Any>>; add(f, c) }
        decoders.forEach { add(it as Decoder.Factory) }
    }.build()
