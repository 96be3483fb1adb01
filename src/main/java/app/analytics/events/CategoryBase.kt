package app.analytics.events

/**
 * An item of the magic dashboard: a category or a coins sale.
 */
abstract class CategoryBase
