package app.core

import kotlin.coroutines.Continuation
import n1.NodeHandle

/** Runs a node's action (SuspendBlock's kind 20). */
object NodeActions {
    suspend fun perform(node: NodeHandle, completion: Continuation<*>?) = node.action()
}
