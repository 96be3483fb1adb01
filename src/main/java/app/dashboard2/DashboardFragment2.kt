package app.dashboard2

import androidx.fragment.app.Fragment

/**
 * A second name of the dashboard items screen that the first commit's graph gives; the graph's DashboardItems
 * destination is the screen under the name its content and click handlers take, [DashboardFragment].
 */
class DashboardFragment2 : Fragment()
