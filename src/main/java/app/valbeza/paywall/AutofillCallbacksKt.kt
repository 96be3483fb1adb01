package app.valbeza.paywall

import android.util.SparseArray
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import c3.k_2
import c3.l
import app.frame.clock.e0_2
import hc.i_2

/**
 * Passes the autofill values to the tree. Date, list and toggle values are not supported.
 *
 * @param values [SparseArray] that contains autofill values keyed by their ids.
 */
internal fun onFill(
	node: i_2,
	values: SparseArray<AutofillValue>,
) {
	val tree = node.y as k_2
	// With an empty tree there is nothing to fill, so the values are ignored without checking
	// their type.
	if (tree.a.isEmpty()) return
	for (index in 0 until values.size()) {
		val key = values.keyAt(index)
		val value = values.get(key)
		if (value.isText) {
			value.textValue.toString()
			// The tree holds no entries of the type the value is passed to
			if (tree.a[key] != null) throw ClassCastException()
		} else {
			// Date, list and toggle values throw NotImplementedError instead of being skipped.
			if (value.isDate) {
				throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date")
			}
			if (value.isList) {
				throw NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list")
			}
			if (value.isToggle) {
				throw NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle")
			}
		}
	}
}

/**
 * Does nothing when the tree is empty. Otherwise it reserves one child per tree entry in
 * structure.
 */
internal fun onProvideAutofillStructure(node: i_2, structure: ViewStructure) {
	val tree = node.y as k_2
	if (tree.a.isEmpty()) return
	// addChildCount returns the index of the first added child, and newChild(offset) uses that
	// index.
	val offset = structure.addChildCount(tree.a.size)
	val iterator = tree.a.entries.iterator()
	if (iterator.hasNext()) {
		val entry = iterator.next()
		val keyIndex = (entry.key as Number).toInt()
		// The tree holds no entries of the type its values are read as
		if (entry.value != null) throw ClassCastException()
		structure.newChild(offset).run {
			setAutofillId(node.Y as AutofillId, keyIndex)
			setId(keyIndex, (node.x as e0_2).context.packageName, null, null)
			if (l.a == null) {
				throw NullPointerException("null cannot be cast to non-null type androidx.compose.ui.autofill.AndroidContentDataType")
			}
			setAutofillType(View.AUTOFILL_TYPE_TEXT)
		}
		throw NullPointerException()
	}
}
