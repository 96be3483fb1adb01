/*
 * Holds one StateHelper as a read-only property named dashboardRepository.
 */
package app.chat.ai

import app.interop.StateHelper

class DashboardRepositoryHolder(
  val dashboardRepository: StateHelper
)
