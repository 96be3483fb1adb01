/*
 * A callable reference whose receiver is an AppNavigator. Invoking it opens the chat share screen,
 * with its four arguments encoded into the route path.
 */
package app.chat

import app.domain.entities.MessageContent
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShareMessageReference(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
	Function4<AiChatArguments?, MessageContent.ProcessingContent, Long, Int, Any?> {

	override fun invoke(
		p0: AiChatArguments?,
		p1: MessageContent.ProcessingContent,
		p2: Long,
		p3: Int
	): Any? {
		val navigator = this.receiver as AppNavigator
		val route = FeedDestination.AiChatShareScreen.route
		val codec = navigator.argumentSerializer
		// Segments follow a fixed order: route/arguments/content/long/int. Both objects go in as
		// URL-encoded JSON from the navigator's serializer, and the numbers are added as plain
		// text, for example route/{…}/{…}/42/3.
		return navigator.navigate(
			route + "/" +
					codec.toUrlEncodedJson(p0) + "/" +
					codec.toUrlEncodedJson(p1) + "/" +
					p2 + "/" +
					p3
		)
	}
}
