package cells

/** A magic's cell in a grid: its item and the dashboard cell drawn for it. */
typealias MagicCell = dashboard.MagicCellItem
