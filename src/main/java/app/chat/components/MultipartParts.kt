package app.chat.components

import app.flow.collect.e_2

/**
 * Helper to create the form-data headers and body part.
 */

object MultipartParts {
internal fun createPart(
    name: String,
    filename: String?,
    body: e_2
): l30.b0_2 {
    // For name "file" and filename "a.png", the header reads: form-data; name="file";
    // filename="a.png".
    val disposition = buildString {
        append("form-data; name=")
        // Quote the name to handle any special chars in it
        appendQuotedString(name, this)
        filename?.let { fn ->
            append("; filename=")
            appendQuotedString(fn, this)
        }
    }

    val headers = buildHeaders(l30.t_2().apply {
        c("Content-Disposition", disposition)
    })

    // A part may not carry its own Content-Type or Content-Length. require(false) throws
    // IllegalArgumentException with this message.
    if (headers.a("Content-Type") != null) {
        require(false) { "Unexpected header: Content-Type" }
    }
    if (headers.a("Content-Length") != null) {
        require(false) { "Unexpected header: Content-Length" }
    }

    return l30.b0_2(headers, body)
}
}
