// Stands in for kotlinx.coroutines' Flow under the made-up name that FlowAdapter casts its source to.
package settings

typealias SettingsFlow = kotlinx.coroutines.flow.Flow<Any?>
