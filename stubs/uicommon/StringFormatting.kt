// Stands in for the end of a Kotlin data class's generated toString (last Int field and closing char), under the made-up name uicommon.StringFormatting.
package uicommon

object StringFormatting {
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Int, close: Char): String = builder.append(value).append(close).toString()
}
