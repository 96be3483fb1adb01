package app.valbeza

/** The network part of the app's graph, as App injects it; it holds nothing that is read. */
class NetworkModule
