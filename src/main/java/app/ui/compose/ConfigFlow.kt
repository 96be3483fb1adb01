package app.ui.compose

import app.analytics.events.StoryboardPromptConfig
import app.di.modules.ApplicationPropertiesMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The ads builder's config from the application properties (ApplicationPropertiesMapper's kind 3), kind 0 and others. */
class ConfigFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<StoryboardPromptConfig> {
    override suspend fun collect(collector: FlowCollector<StoryboardPromptConfig>) {
        upstream.collect(ApplicationPropertiesMapper<Any?, StoryboardPromptConfig>(collector, 3))
    }
}
