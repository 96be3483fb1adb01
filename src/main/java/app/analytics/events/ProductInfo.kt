package app.analytics.events

/** Something the user can pick to generate with (a mode, a model, a model's option): what it is called and whether it is Pro. */
interface ProductInfo {
    val title: String
    val description: String?
    val isPro: Boolean
}
