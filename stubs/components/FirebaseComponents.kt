// Stand-in: Firebase's component container and component factory (served: firebase-components) under the made-up
// names components.ComponentContainer and components.ComponentRegistrar2 that app/crash2/MultiModeHandler.kt uses.
package components

typealias ComponentContainer = com.google.firebase.components.ComponentContainer

typealias ComponentRegistrar2 = com.google.firebase.components.ComponentFactory<Any?>
