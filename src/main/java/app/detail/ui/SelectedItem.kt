package app.detail.ui

// The picked item under the name the detail screen's selection gate reads it by.
typealias SelectedItem = models.SelectedItem
