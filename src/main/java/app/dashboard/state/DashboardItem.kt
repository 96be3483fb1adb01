package app.dashboard.state

/** A cell of the dashboard's paged feed (a banner, a carousel, an item): the feed's ScreenState under the name its paging code uses. */
typealias DashboardItem = app.keyed.KeyedSetting
