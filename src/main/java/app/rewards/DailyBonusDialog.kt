package app.rewards

import androidx.fragment.app.DialogFragment

/**
 * The navigation graph's DailyBonus destination (ReferenceDispatcher kind 11), a screen the first commit names but
 * doesn't hold: it opens, shows nothing and goes back as any destination does.
 */
class DailyBonusDialog : DialogFragment()
