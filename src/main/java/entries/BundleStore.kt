package entries

/** Where log lines are kept ([app.bundle.Entry] is the one the utilities write to). */
interface BundleStore
