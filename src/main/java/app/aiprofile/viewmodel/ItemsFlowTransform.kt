package app.aiprofile.viewmodel

import app.valbeza.screens.ItemPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The visible item indices a screen reports (kinds 18, 20, 21: SuspendTaskLambda cases 5, 12, 13): of each list of
 * indices on screen, those whose item [predicate] finds loaded.
 */
class ItemsFlowTransform(flow: Flow<List<Int>>, predicate: ItemPredicate, private val kind: Int) :
    Flow<List<Int>> by flow.map({ indices -> indices.filter { predicate.invoke(it) as Boolean } })
