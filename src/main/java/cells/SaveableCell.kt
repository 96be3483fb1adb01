package cells

/** A dashboard cell as the saved-items check reads it: its item id. */
typealias SaveableCell = dashboard.DashboardCell
