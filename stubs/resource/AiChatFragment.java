// Stand-in: a font family resource entry (the font files a family resource lists), under the made-up name
// resource.AiChatFragment.
package resource;

import font.VideoFragment;

public class AiChatFragment {
    public final VideoFragment[] entries;

    public AiChatFragment(VideoFragment[] entries) {
        this.entries = entries;
    }
}
