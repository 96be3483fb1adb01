// Stand-in: OkHttp's Headers.name(i), Headers.value(i) and Headers.Builder.build() under the short names that
// UiUtils' header merge calls (l30.u_2 and l30.t_2 hold the real ones).
package app.chat.components

import l30.t_2
import l30.u_2

object jd_2 {
    @JvmStatic fun j(headers: u_2, index: Int): String = headers.headers.name(index)

    @JvmStatic fun o(headers: u_2, index: Int): String = headers.headers.value(index)

    @JvmStatic fun d(builder: t_2): u_2 = u_2(builder.builder.build())
}
