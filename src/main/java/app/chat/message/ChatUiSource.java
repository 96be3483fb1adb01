package app.chat.message;

import v20.b2_2;

/**
 * Base contract for chat UI sources; UriProvider extends it with getUri.
 */
public interface ChatUiSource {
    b2_2 getState();
}
