package app.data.flow

/** The magic dashboard's launch inputs (the user, the app's properties, the launch state and its events) combined: their latest values in order. */
class LaunchStateCombiner : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values.toList()
}
