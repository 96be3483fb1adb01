package app.account

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that app.ui.compose.FlowAdapter's kinds 23 to 25 hand to their source (it names it PreferenceFlowMapper,
 * the name the account's flow reads hold here): each upstream value goes on to [collector]. [kind] names the mapping
 * that the adapter asked for; no caller builds those adapter kinds, so no kind's mapping is given and every kind
 * passes the value through unchanged.
 */
class PreferenceFlowCollector(
    val collector: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
