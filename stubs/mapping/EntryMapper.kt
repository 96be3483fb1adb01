// Stand-in: the value mapping of a map's mapValues lambda (SwitchFunction kind 22: String.valueOf of the entry's value)
// under the made-up name mapping.EntryMapper.
package mapping

object EntryMapper {
    @JvmStatic fun map(value: Any?): String = value.toString()
}
