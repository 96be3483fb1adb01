/*
 * Builds a new credential-creation exception from a DOM error and an optional message. The class
 * of the context exception decides which kind is built, and any other class throws
 * UnsupportedExceptionTypeException.
 */
package app.chat.components

import credentialexceptions.DomErrorException
import credentialexceptions.TypedDomException
import credentialparsing.UnsupportedExceptionTypeException
import domerror.DomError

@Throws(UnsupportedExceptionTypeException::class)
fun mapCreateCredentialException(e: DomError, p: String?, context: Exception): Exception = when (context) {
    is TypedDomException -> {
        // The type string is a fixed prefix followed by the error's type, so each DomError type
        // gives its own type string.
        val type = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + e.type
        val exception = TypedDomException(1, p, type)
        require(type.isNotEmpty()) { "type must not be empty" }
        exception
    }
    is DomErrorException -> DomErrorException(e, p)
    else -> throw UnsupportedExceptionTypeException()
}
