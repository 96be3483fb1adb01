/*
 * Builds an i30.q_2 by seeding an i30.h_2 from the default instance i30.c_2.d. It then lets
 * builderAction change the builder and combines the builder fields with the remaining starting
 * options and module.
 */
package app.chat.components

internal fun buildJson(builderAction: i30.h_2.() -> Unit): i30.q_2 {
    val from = i30.c_2.d
    val builder = i30.h_2()
    val configuration = from.a
    val secondOption = configuration.c
    builder.a = configuration.b
    val prettyPrintIndent = configuration.e as String
    builder.b = configuration.f as String
    val lastOption = configuration.g as i30.a_2
    val fifthOption = configuration.d
    val module = from.b

    builder.builderAction()

    if (prettyPrintIndent != "    ") {
        throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
    }
    // This is read after builderAction runs, so a value the action sets in builder.b becomes the
    // discriminator used below.
    val discriminator = builder.b
    val json = i30.q_2(
        i30.j_2(builder.a, secondOption, prettyPrintIndent, discriminator, fifthOption, lastOption),
        module
    )
    if (module == k30.g_2.a) {
        return json
    }
    // Validates the registered serializers of a non-empty module
    module.h(bn.f_2(discriminator, 2))
    return json
}
