// Stand-in: Koin's parametersOf, as the extension form under the made-up name that the photo preview's arguments use
// (the view model's one parameter is the receiver).
package params

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

fun Any?.listOfParameters(): ParametersHolder = parametersOf(this)
