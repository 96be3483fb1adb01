// Stand-in for Firebase A/B Testing's component registrar (com.google.firebase.abt.component), which no registry
// serves: it registers no components, and builds no A/B testing component.
package com.google.firebase.abt.component

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

class AbtRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = emptyList()
}
