package app.dashboard2

import androidx.fragment.app.Fragment

/**
 * The navigation graph's DashboardItems destination (ReferenceDispatcher kind 11), a screen the first commit names but
 * doesn't hold: it opens, shows nothing and goes back as any destination does.
 */
class DashboardFragment2 : Fragment()
