package app.textstyle

import androidx.fragment.app.Fragment
import app.aiprofile.viewmodel.UiStateScreen

/** The screen of SuspendBlock's kind 24, which this version names there but doesn't hold. */
abstract class ResultFragment : Fragment(), UiStateScreen
