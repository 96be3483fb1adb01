package app.layout

/** What shows a screen's list: each new list of the view model's state is handed to it. */
interface ScreenController {
    fun submitList(items: List<Any?>)
}
