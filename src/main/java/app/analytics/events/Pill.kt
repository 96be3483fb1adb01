/*
 * Holds a pill's title, subtitle, type, paywall trigger and three color ints. The secondary
 * constructor forwards its arguments to the primary one in the same order and supplies
 * PillType.SALE as the type. The primary constructor still accepts any PillType.
 */
package app.analytics.events

data class Pill(
    val title: String,
    val subtitle: String,
    val type: PillType,
    val paywallTrigger: PaywallTrigger,
    val textColor: Int,
    val backgroundStartColor: Int,
    val backgroundEndColor: Int
) {
    // Pills are always created as SALE pills
    constructor(
        title: String,
        subtitle: String,
        paywallTrigger: PaywallTrigger,
        textColor: Int,
        backgroundStartColor: Int,
        backgroundEndColor: Int
    ) : this(
        title,
        subtitle,
        PillType.SALE,
        paywallTrigger,
        textColor,
        backgroundStartColor,
        backgroundEndColor
    )
}
