/*
 * Wraps outgoing messages in a list, serialized under the property name messages.
 */
package app.data.impl.api.models

data class SendMessageRequest(
  val messages: List<OutgoingMessage>
)
