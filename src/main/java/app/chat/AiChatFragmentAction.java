/*
 * Adapts one ChatFragment to a no-argument function whose behaviour is fixed by the id given at
 * construction. Ids 0 to 2 read and convert values from the fragment's argument Bundle, while id
 * 3, id 4 and any other id ask the fragment's navigator to open a screen and return Unit.
 */
package app.chat;

import android.os.Bundle;

import app.analytics.events.MediaDefaults;
import app.analytics.events.UserFlow;
import app.navigation2.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiChatFragmentAction implements Function0 {

    public final int id;
    public final ChatFragment f;

    public AiChatFragmentAction(ChatFragment layoutCameraPreview, int id) {
        this.id = id;
        this.f = layoutCameraPreview;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ChatFragment aiChatFragment = this.f;
                Bundle arguments = aiChatFragment.getArguments();
                if (arguments != null) {
                    String string2 = arguments.getString("chat_args");
                    if (string2 != null) {
                        return aiChatFragment.getUriJsonCodec().fromJson(
                                AiChatArguments.class, string2);
                    }
                }
                // Returns null when the fragment has no arguments or no chat_args string, so
                // callers must accept a missing AiChatArguments.
                return null;

            case 1:
                Bundle arguments2 = this.f.getArguments();
                // A missing Bundle passes null to findQuestionTypeByValue rather than skipping the
                // lookup.
                return MediaDefaults.findQuestionTypeByValue(arguments2 != null ? arguments2.getString("user_flow") : null);
            case 2:
                Bundle menuArguments = this.f.getArguments();
                // Gives false when there is no Bundle, and Bundle.getBoolean also gives false for
                // a missing key.
                return menuArguments != null ? menuArguments.getBoolean("showed_as_menu_item") : false;
            case 3:
                AppNavigator appNavigator = (AppNavigator) this.f.getNavigator();

                UserFlow screen = UserFlow.AI_CHAT;
                appNavigator.openPresetStoryboard(screen);
                return Unit.INSTANCE;

            case 4:
                AppNavigator appNavigator2 = (AppNavigator) this.f.getNavigator();
                UserFlow screenSource = UserFlow.AI_CHAT;
                appNavigator2.openAiProfileTutorial(null, screenSource, false);
                return Unit.INSTANCE;

            // Every id other than 0 to 4, such as 5, lands here and opens the main screen.
            default:
                AppNavigator appNavigator3 = (AppNavigator) this.f.getNavigator();
                appNavigator3.openMain();
                return Unit.INSTANCE;
        }
    }
}
