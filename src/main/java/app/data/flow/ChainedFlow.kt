package app.data.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that app.ui.compose.MappingFlow hands to its source for its ids 22 to 25: [FlowMapper] under another
 * name, its case [kind] (3, 12, 19 and 20, the cases that no other caller of FlowMapper asks for; id 22, the magic
 * dashboard's launch state, gets case 3: the application properties' preselectTemplateCellAfterOnboarding).
 */
class ChainedFlow(
    val collector: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> by FlowMapper(collector, kind)
