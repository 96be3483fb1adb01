// Stand-in: the measurement SDK's component host interface (what each of its services reads from its host: the
// settings, context, clock, logger and the component checked on release), under the made-up name
// service.ComponentProvider.
package service;

import analytics.AiChatContent;
import android.content.Context;
import com.google.android.gms.common.util.Clock;
import core.BlurHashState;

public interface ComponentProvider {
    BlurHashState getLogger();

    Context getContext();

    Clock getClock();

    AiChatContent getVideoComponent();

    PlaybackComponent getPlaybackComponent();
}
