// Stand-in: the help-desk SDK's text checks under the made-up name app.util4.TextChecks: AppUtils' (isEmpty: null,
// empty or only blanks).
package app.util4

typealias TextChecks = AppUtils
