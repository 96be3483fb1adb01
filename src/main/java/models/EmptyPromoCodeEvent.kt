package models

import app.analytics.events.AnalyticsEvent

/** A promo code deep link or entry that came with no code. */
class EmptyPromoCodeEvent : AnalyticsEvent("promocode_empty")
