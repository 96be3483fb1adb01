package app.chat.message;

import android.net.Uri;

/**
 * A chat UI source that also exposes a Uri alongside getState.
 */
public interface UriProvider extends ChatUiSource {
    Uri getAttachmentUri();
}
