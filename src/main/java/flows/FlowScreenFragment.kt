package flows

import androidx.fragment.app.Fragment
import app.navigation.ChatRouter

/** The screen of ProcessingSwitchLambda's kind 10, which this version names there but doesn't hold: it goes on to its flow's route. */
abstract class FlowScreenFragment : Fragment() {
    abstract val navigator: ChatRouter
}
