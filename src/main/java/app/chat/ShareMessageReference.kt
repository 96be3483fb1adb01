package app.chat

import app.domain.entities.MessageContent
import app.navigation.routes.Destination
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
	Function4<SharedMessage?, MessageContent.ProcessingContent, Long, Int, Unit> {

	override fun invoke(
		p0: SharedMessage?,
		p1: MessageContent.ProcessingContent,
		p2: Long,
		p3: Int
	) {
		// The bound receiver must be an AppNavigator, or this cast throws.
		val navigator = this.receiver as AppNavigator
		val route = Destination.AiChatShareScreen.route
		val codec = navigator.jsonCodec
		// Segment order is route, p0, p1, p2, p3. Both objects are URL-encoded JSON, so each fits
		// in one path segment.
		navigator.navigateTo(
			route + "/" +
					codec.toUrlEncodedJson(p0) + "/" +
					codec.toUrlEncodedJson(p1) + "/" +
					p2 + "/" +
					p3
		)
	}
}
