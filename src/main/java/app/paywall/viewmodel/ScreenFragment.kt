package app.paywall.viewmodel

import androidx.fragment.app.Fragment
import app.aiprofile.viewmodel.UiStateScreen

/** The screen of SuspendBlock's kind 1, which this version names there but doesn't hold. */
abstract class ScreenFragment : Fragment(), UiStateScreen
