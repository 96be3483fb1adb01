package app.ui.magic

import androidx.fragment.app.Fragment

/**
 * A second name of the create-style screen that the first commit's graph gives; the graph's CreateStyleScreen destination
 * is the editor under its fuller name, [PaywallFragment].
 */
class PaywallFragment5 : Fragment()
