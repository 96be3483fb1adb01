package app.analytics.events2

/**
 * The server's analytics events API (DataServicesDefinition case 0). Nothing in the app calls an
 * endpoint of it, so it declares none.
 */
interface AnalyticsEventsService
