// Stands in for Navigation's NavController under the made-up name app.model.NavController.
package app.model

typealias NavController = androidx.navigation.NavController
