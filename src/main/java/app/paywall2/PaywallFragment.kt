package app.paywall2

import androidx.fragment.app.Fragment

/**
 * The navigation graph's TwoPhotoPreviewScreen/{magic_item_id}/{uri}/{user_flow} destination (ReferenceDispatcher
 * kind 11), a screen the first commit names but doesn't hold: it opens, shows nothing and goes back as any
 * destination does.
 */
class PaywallFragment : Fragment()
