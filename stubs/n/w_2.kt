// Stand-in: AppCompat's MenuPresenter.Callback under the short name n.w_2 (b: menu closed, l: sub-menu opened);
// the merged class app.analytics.events.MediaDefaults implements it.
package n

interface w_2 {
    fun b(menu: l, closing: Boolean)
    fun l(menu: l): Boolean
}
