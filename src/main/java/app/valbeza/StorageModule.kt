package app.valbeza

/** The storage part of the app's graph, as App injects it; it holds nothing that is read. */
class StorageModule
