// Stands in for a Compose Updater's reconcile block under the made-up name app.ui.holder.ComposeNodeReconciler.
package app.ui.holder

typealias ComposeNodeReconciler = Function1<Any?, Unit>
