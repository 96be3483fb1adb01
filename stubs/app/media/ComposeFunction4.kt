// Stand-in: kotlin.jvm.functions.Function4, under the made-up name app.media.ComposeFunction4.
package app.media

typealias ComposeFunction4<P1, P2, P3, P4, R> = Function4<P1, P2, P3, P4, R>
