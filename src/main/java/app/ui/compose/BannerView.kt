package app.ui.compose

import kotlinx.coroutines.flow.Flow

/** The flow that FlowAdapter's kind 18 collects: no file builds one under this name, so it is any flow of values. */
typealias BannerView = Flow<Any?>
