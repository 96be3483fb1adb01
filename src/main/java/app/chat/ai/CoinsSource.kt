/*
 * Wraps a CallHelpers instance, kept privately as coinsRepository.
 */
package app.chat.ai

import app.interop.CallHelpers

class CoinsSource(
    private val coinsRepository: CallHelpers,
) {

}
