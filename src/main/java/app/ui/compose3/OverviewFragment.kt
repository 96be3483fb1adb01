package app.ui.compose3

import androidx.fragment.app.Fragment
import app.aiprofile.viewmodel.UiStateScreen

/** The screen of SuspendBlock's kind 5, which this version names there but doesn't hold. */
abstract class OverviewFragment : Fragment(), UiStateScreen

/** The screen of SuspendBlock's kind 6, which this version names there but doesn't hold. */
abstract class DetailsFragment : Fragment(), UiStateScreen
