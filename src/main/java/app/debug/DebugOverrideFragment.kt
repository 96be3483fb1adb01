package app.debug

import androidx.fragment.app.Fragment

/**
 * The navigation graph's Experiments destination (ReferenceDispatcher kind 11), a screen the first commit names but
 * doesn't hold: it opens, shows nothing and goes back as any destination does. The overrides screen is not rebuilt: its payment overrides would pass the premium check.
 */
class DebugOverrideFragment : Fragment()
