// Stands in for ui-unit's TextUnit boxed (its packed Long) under the made-up name unit.TextUnitValue.
package unit

class TextUnitValue(@JvmField val value: Long)
