// Stand-in: the app set id store's failure (its last-used time could not be written), under the name the
// recovered code throws.
package app.settings3

class AppSetIdException(message: String) : Exception(message)
