/*
 * Several unrelated helpers share one `holder` object, whose kind depends on the constructor used:
 * a map for the lazy cache in getOrCreate, an AuthorizationRepository passed to timeline window
 * lookups, an AnimateLauncher behind the component getters, or any other object, such as a sample
 * output. The playback methods cast this to ColorKt and drive its playlist, shuffle order, repeat
 * mode and internal handler, calling verifyThread before they read player state. Every seek helper
 * ends either in the abstract seekToPosition or in updateCurrentState. Font helpers pick, load and
 * style typefaces. saveValue and optValue go through the abstract getJsonObject and writeJson.
 */
package app.player;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import collect.MediaSession;
import collect.ItemScope;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import core.BlurHashState;

import errors.InvalidSeekPositionException;

import font.VideoFragment;

import fontstyle.WeightedTypeface;

import playback.ColorKt;
import playback.OnPaywallOpeningInteractor;
import playback.PlaybackSnapshot;
import playback.PlaylistEntry;
import playback.SourceHolder;
import playback.SourceTimeline;

import resource.AiChatFragment;

import analytics.AiChatContent;
import analytics.AnimateLauncher;
import service.AudioComponent;
import service.ComponentProvider;
import service.DeviceComponent;
import service.PlaybackComponent;
import service.TextComponent;

import app.util4.AppUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import source.PlayableSource;
import source.ShuffleSequence;

import style.StyleMatcher;

import media.AuthorizationRepository;
import media.ErrorRetryLambda;
import media.MediaEntry;
import media.ProfileScreen;

import util.TimeUtils;

public abstract class BasePlayer implements ComponentProvider, ProfileScreen {
    
    /**
     * Set once by a constructor, and each group of methods casts it to the type it needs. A method
     * whose cast does not match the object actually stored throws ClassCastException.
     */
    public final Object holder;
    
    /**
     * Type 4 gives a ConcurrentHashMap and type 5 an AuthorizationRepository. Any other value
     * gives a plain HashMap.
     */
    public BasePlayer(int type) {
        switch (type) {
            case 4: {
                holder = new ConcurrentHashMap<Object, Object>();
                break;
            }
            case 5: {
                holder = new AuthorizationRepository();
                break;
            }
            default: {
                holder = new HashMap();
                break;
            }
        }
    }
    
    /**
     * Replaces the whole playlist with the entries from mediaItem. It builds one source per item,
     * clears the old playlist and its shuffle indices, and appends new holders. It then masks the
     * playback info to the new timeline at its first window, posts message 17 to the internal
     * player and publishes the masked state.
     */
    public void setMediaItems(final MediaEntry mediaItem) {
        final MediaSession mediaItems = ItemScope.of(mediaItem);
        final ColorKt colorKt = (ColorKt)this;
        colorKt.verifyThread();
        // All sources are created before the old playlist is touched, so a failing factory call
        // leaves the playlist and shuffle order as they were.
        final ArrayList mediaSources = new ArrayList();
        for (int i = 0; i < mediaItems.count; i++) {
            final MediaEntry item = (MediaEntry)mediaItems.get(i);
            mediaSources.add(colorKt.mediaSourceFactory.createMediaSource(item));
        }
        colorKt.verifyThread();
        colorKt.getWindowIndexInternal(colorKt.playbackInfo);
        colorKt.getCurrentPosition();
        colorKt.pendingOperationAcks = colorKt.pendingOperationAcks + 1;
        final ArrayList playlist = colorKt.playlist;
        if (!playlist.isEmpty()) {
            final int removedCount = playlist.size();
            // Removing from the end keeps the lower indices valid while the loop runs.
            for (int i = removedCount - 1; i >= 0; i--) {
                playlist.remove(i);
            }
            // Drop the removed entries from the shuffle order and shift the remaining indices down.
            final ShuffleSequence oldOrder = colorKt.shuffleOrder;
            final int[] indices = oldOrder.order;
            final int[] newIndices = new int[indices.length - removedCount];
            int skipped = 0;
            for (int i = 0; i < indices.length; i++) {
                int index = indices[i];
                // Indices of removed entries are dropped and the rest shift down by removedCount.
                // Example: order [3,0,2,1] with removedCount 2 drops 0 and 1, maps 3 to 1 and 2 to
                // 0, and gives [1,0].
                if (index >= 0 && index < removedCount) {
                    skipped++;
                }
                else {
                    final int target = i - skipped;
                    if (index >= 0) {
                        index -= removedCount;
                    }
                    newIndices[target] = index;
                }
            }
            // The new Random is seeded from the old one's next long instead of reusing that
            // instance.
            colorKt.shuffleOrder = new ShuffleSequence(newIndices, new Random(oldOrder.random.nextLong()));
        }
        final ArrayList sourceHolders = new ArrayList();
        for (int i = 0; i < mediaSources.size(); i++) {
            final SourceHolder sourceHolder = new SourceHolder((PlayableSource)mediaSources.get(i), colorKt.lazyPreparation);
            sourceHolders.add(sourceHolder);
            // New entries go in at positions 0 to n-1, and cloneAndAppend then adds the same count
            // n to the shuffle order, so both stay the same length.
            playlist.add(i, new PlaylistEntry(sourceHolder.uid, sourceHolder.source));
        }
        colorKt.shuffleOrder = colorKt.shuffleOrder.cloneAndAppend(sourceHolders.size());
        final SourceTimeline timeline = new SourceTimeline(playlist, colorKt.shuffleOrder);
        final boolean empty = timeline.isEmpty();
        final int windowCount = timeline.windowCount;
        // The condition holds only when a non-empty timeline reports a negative window count.
        if (!empty && -1 >= windowCount) {
            throw new InvalidSeekPositionException();
        }
        final int startWindowIndex = timeline.getFirstWindowIndex(colorKt.shuffleModeEnabled);
        // -9223372036854775807L is the value getWindowDefaultPositionMs returns for an empty
        // timeline and the one seek helpers pass when no explicit position is given. Here it asks
        // for the start window's default position.
        final PlaybackSnapshot maskedInfo = colorKt.maskTimeline(colorKt.playbackInfo, timeline, colorKt.resolvePeriodPosition(timeline, startWindowIndex, -9223372036854775807L));
        int playbackState = maskedInfo.playbackState;
        // With no start window (-1), or when the masked state is 1, the state is kept. Otherwise a
        // start index inside a non-empty timeline gives 2, and anything else gives 4. Example: 3
        // windows, start 0 and masked state 3 give 2.
        if (startWindowIndex != -1 && playbackState != 1) {
            if (!timeline.isEmpty() && startWindowIndex < windowCount) {
                playbackState = 2;
            }
            else {
                playbackState = 4;
            }
        }
        final PlaybackSnapshot newInfo = ColorKt.withPlaybackState(maskedInfo, playbackState);
        final long startPositionUs = TimeUtils.msToUs(-9223372036854775807L);
        final ShuffleSequence shuffleOrder = colorKt.shuffleOrder;
        // The internal player receives the new holders, the shuffle order, the start window and
        // the converted start position together in one message.
        colorKt.internalPlayer.handler.obtainMessage(17, new OnPaywallOpeningInteractor(sourceHolders, shuffleOrder, startWindowIndex, startPositionUs)).sendToTarget();
        // A period change is reported only when the previous timeline was non-empty and the period
        // uid differs.
        final boolean periodChanged = !colorKt.playbackInfo.periodId.periodUid.equals(newInfo.periodId.periodUid) && !colorKt.playbackInfo.timeline.isEmpty();
        colorKt.updatePlaybackInfo(newInfo, 0, periodChanged, 4, colorKt.getPositionUs(newInfo), -1, false);
    }
    
    /**
     * Reads Typeface's native_instance field by reflection. It returns 0 for a null typeface, or
     * after logging, when the field is missing or not accessible.
     */
    public static long getNativeInstance(final Typeface typeface) {
        if (typeface == null) {
            return 0L;
        }
        long n;
        try {
            final Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            // Going through Number lets any numeric field type be widened to long.
            n = ((Number)declaredField.get(typeface)).longValue();
        }
        catch (NoSuchFieldException ex) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", (Throwable)ex);
            return 0L;
        }
        catch (IllegalAccessException ex2) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", (Throwable)ex2);
            return 0L;
        }
        return n;
    }
    
    /**
     * The base version throws on every call, so only an overriding subclass can serve it.
     */
    public Typeface createFromFontInfoWithFallback(final Context context, final List list, final int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }
    
    /**
     * Gets a File from f1_2.d and returns null when that is null or when f1_2.b returns false.
     * Otherwise it loads the typeface from the file's path, and any RuntimeException during
     * loading also yields null.
     */
    public Typeface createFromFileFontFamily(final Context context, final Resources resources, final int resourceId, final String path, final int style) {
        final File file = com.google.android.gms.internal.mlkit_vision_face_bundled.f1_2.d(context);
        if (file == null) {
            return null;
        }
        try {
            if (!com.google.android.gms.internal.mlkit_vision_face_bundled.f1_2.b(file, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        }
        catch (RuntimeException ex2) {
            return null;
        }
        finally {
            // Runs in finally, so the file is deleted whether loading succeeded, returned null or
            // threw.
            file.delete();
        }
    }
    
    /**
     * The command is ignored, and the seek stays in the current window at positionMs.
     */
    public void seekToWindow(final int command, final long positionMs) {
        this.seekToPosition(((ColorKt)this).getCurrentWindowIndex(), positionMs, false);
    }
    
    /**
     * Moves to the previous window when the timeline has one, or otherwise restarts a current
     * window that is both seekable and dynamic at its default position. With an empty timeline,
     * during an ad, or with neither option it only calls updateCurrentState.
     */
    public void seekToPrevious() {
        final ColorKt colorKt = (ColorKt)this;
        if (!colorKt.getCurrentTimeline().isEmpty() && !colorKt.isAdPlaying()) {
            final ErrorRetryLambda timeline = colorKt.getCurrentTimeline();
            int previousIndex;
            if (timeline.isEmpty()) {
                previousIndex = -1;
            }
            else {
                final int currentIndex = colorKt.getCurrentWindowIndex();
                colorKt.verifyThread();
                final int repeatMode = colorKt.repeatMode;
                // Repeat mode 1 is looked up as mode 0.
                final int lookupMode = repeatMode == 1 ? 0 : repeatMode;
                colorKt.verifyThread();
                previousIndex = timeline.getPreviousWindowIndex(currentIndex, lookupMode, colorKt.shuffleModeEnabled);
            }
            if (previousIndex != -1) {
                // Repeats the same previous-window lookup to get the seek target.
                final ErrorRetryLambda timeline2 = colorKt.getCurrentTimeline();
                int targetIndex;
                if (timeline2.isEmpty()) {
                    targetIndex = -1;
                }
                else {
                    final int currentIndex = colorKt.getCurrentWindowIndex();
                    colorKt.verifyThread();
                    final int repeatMode = colorKt.repeatMode;
                    final int lookupMode = repeatMode == 1 ? 0 : repeatMode;
                    colorKt.verifyThread();
                    targetIndex = timeline2.getPreviousWindowIndex(currentIndex, lookupMode, colorKt.shuffleModeEnabled);
                }
                if (targetIndex == -1) {
                    this.updateCurrentState();
                }
                else if (targetIndex == colorKt.getCurrentWindowIndex()) {
                    this.seekToPosition(colorKt.getCurrentWindowIndex(), -9223372036854775807L, true);
                }
                else {
                    this.seekToPosition(targetIndex, -9223372036854775807L, false);
                }
            }
            else if (this.isCurrentWindowSeekable() && this.isCurrentWindowDynamic()) {
                this.seekToPosition(colorKt.getCurrentWindowIndex(), -9223372036854775807L, false);
            }
            else {
                this.updateCurrentState();
            }
        }
        else {
            this.updateCurrentState();
        }
    }
    
    /**
     * sameWindow is true only when a navigation lookup returned the current window index.
     */
    public abstract void seekToPosition(final int windowIndex, final long positionMs, final boolean sameWindow);
    
    /**
     * Clamps the current position plus offsetMs to the range 0 to duration, and skips the upper
     * bound when duration is -9223372036854775807L. Example: position 5000 and offset -8000 give
     * -3000, then 0. Position 5000, offset 10000 and duration 12000 give 12000.
     */
    public void seekToOffset(final int command, final long offsetMs) {
        final ColorKt colorKt = (ColorKt)this;
        final long target = colorKt.getCurrentPosition() + offsetMs;
        final long duration = colorKt.getDuration();
        final long clamp = Math.max(duration != -9223372036854775807L ? Math.min(target, duration) : target, 0L);
        this.seekToWindow(command, clamp);
    }
    
    /**
     * For a seekable, non-placeholder current window it moves to the next window, or calls
     * updateCurrentState when there is none. Otherwise it moves to the next window only when one
     * exists and the position is at most seekThresholdMs, and in every other case it seeks to 0 in
     * the current window.
     */
    public void seekToNext() {
        final ColorKt colorKt = (ColorKt)this;
        if (!colorKt.getCurrentTimeline().isEmpty() && !colorKt.isAdPlaying()) {
            final ErrorRetryLambda timeline = colorKt.getCurrentTimeline();
            int nextIndex;
            if (timeline.isEmpty()) {
                nextIndex = -1;
            }
            else {
                final int currentIndex = colorKt.getCurrentWindowIndex();
                colorKt.verifyThread();
                final int repeatMode = colorKt.repeatMode;
                // Repeat mode 1 is looked up as mode 0.
                final int lookupMode = repeatMode == 1 ? 0 : repeatMode;
                colorKt.verifyThread();
                nextIndex = timeline.getNextWindowIndex(currentIndex, lookupMode, colorKt.shuffleModeEnabled);
            }
            // Only records whether a next window exists, and the index is looked up again before
            // any seek.
            boolean hasNext;
            if (nextIndex != -1) {
                hasNext = true;
            }
            else {
                hasNext = false;
            }
            if (this.isCurrentWindowSeekable() && !this.isCurrentWindowPlaceholder()) {
                if (hasNext) {
                    final ErrorRetryLambda timeline2 = colorKt.getCurrentTimeline();
                    int targetIndex;
                    if (timeline2.isEmpty()) {
                        targetIndex = -1;
                    }
                    else {
                        final int currentIndex = colorKt.getCurrentWindowIndex();
                        colorKt.verifyThread();
                        final int repeatMode = colorKt.repeatMode;
                        final int lookupMode = repeatMode == 1 ? 0 : repeatMode;
                        colorKt.verifyThread();
                        targetIndex = timeline2.getNextWindowIndex(currentIndex, lookupMode, colorKt.shuffleModeEnabled);
                    }
                    if (targetIndex == -1) {
                        this.updateCurrentState();
                    }
                    else if (targetIndex == colorKt.getCurrentWindowIndex()) {
                        this.seekToPosition(colorKt.getCurrentWindowIndex(), -9223372036854775807L, true);
                    }
                    else {
                        this.seekToPosition(targetIndex, -9223372036854775807L, false);
                    }
                }
                else {
                    this.updateCurrentState();
                }
                return;
            }
            if (hasNext) {
                final long position = colorKt.getCurrentPosition();
                colorKt.verifyThread();
                // Example: with a threshold of 3000, position 2000 moves to the next window, while
                // position 4500 falls through and seeks to 0 in the current window.
                if (position <= colorKt.seekThresholdMs) {
                    final ErrorRetryLambda timeline3 = colorKt.getCurrentTimeline();
                    int targetIndex;
                    if (timeline3.isEmpty()) {
                        targetIndex = -1;
                    }
                    else {
                        final int currentIndex = colorKt.getCurrentWindowIndex();
                        colorKt.verifyThread();
                        final int repeatMode = colorKt.repeatMode;
                        final int lookupMode = repeatMode == 1 ? 0 : repeatMode;
                        colorKt.verifyThread();
                        targetIndex = timeline3.getNextWindowIndex(currentIndex, lookupMode, colorKt.shuffleModeEnabled);
                    }
                    if (targetIndex == -1) {
                        this.updateCurrentState();
                    }
                    else if (targetIndex == colorKt.getCurrentWindowIndex()) {
                        this.seekToPosition(colorKt.getCurrentWindowIndex(), -9223372036854775807L, true);
                    }
                    else {
                        this.seekToPosition(targetIndex, -9223372036854775807L, false);
                    }
                    return;
                }
            }
            // seekToWindow ignores the command 7 and seeks the current window to 0 ms.
            this.seekToWindow(7, 0L);
        }
        else {
            this.updateCurrentState();
        }
    }
    
    /**
     * Does a read-modify-write of the whole JSON object: fetch it, put the key, write it back. Any
     * throwable, including a checked JSONException, propagates as it is, without wrapping.
     */
    public void saveValue(final Object value, final String key) {
        try {
            final JSONObject jsonObject = this.getJsonObject();
            jsonObject.put(key, value);
            this.writeJson(jsonObject);
        }
        catch (Throwable t) {
            // rethrowUnchecked never returns, and the throw only lets this statement end the catch
            // block.
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Falls back to defaultValue when getJsonObject throws, or when opt finds no non-null value
     * for the key.
     */
    public Object optValue(final Object defaultValue, final String key) {
        Object value;
        try {
            value = this.getJsonObject().opt(key);
        }
        catch (Exception ex) {
            value = defaultValue;
        }
        return value != null ? value : defaultValue;
    }
    
    /**
     * The unchecked cast to a type parameter has no runtime effect, so t is thrown unchanged even
     * when it is a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
    
    public abstract void resetState();
    
    /**
     * Returns the input typeface when WeightedTypeface.create returns null or throws a
     * RuntimeException.
     */
    public Typeface applyWeightStyle(final Context context, final Typeface typeface, final int weight, final boolean italic) {
        Typeface styled = null;
        try {
            styled = WeightedTypeface.create(this, context, typeface, weight, italic);
        }
        catch (RuntimeException ex) {
        }
        return styled != null ? styled : typeface;
    }
    
    /**
     * getOrCreate calls this under the holder lock, only for keys it has not stored yet.
     */
    public abstract Object createValue(Object key);
    
    /**
     * Bit 0 of style selects weight 700 instead of 400, and bit 1 asks for italic. An empty array
     * gives null, and ties keep the earlier font. Example: with style 3, a 700 upright font scores
     * 1 and a 600 italic font scores 200, so the upright one wins.
     */
    public VideoFragment findBestFont(final VideoFragment[] fonts, final int style) {
        new StyleMatcher(15);
        int targetWeight;
        if ((style & 0x1) == 0x0) {
            targetWeight = 400;
        }
        else {
            targetWeight = 700;
        }
        final boolean italic = (style & 0x2) != 0x0;
        VideoFragment best = null;
        int bestScore = Integer.MAX_VALUE;
        for (final VideoFragment font : fonts) {
            // Doubling the weight gap makes any nonzero weight difference outweigh an italic
            // mismatch.
            final int score = Math.abs(font.weight - targetWeight) * 2 + (font.italic == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }
    
    public abstract Typeface createFromFontFiles(final Context context, final VideoFragment[] fonts, final int style);
    
    public abstract Typeface createFromFontFamily(final Context context, final AiChatFragment entry, final Resources resources, final int style);
    
    /**
     * Synchronizes on holder, so createValue runs once per key for calls on this instance. Because
     * containsKey is checked, a null result is cached as well and returned later without another
     * createValue call.
     */
    public Object getOrCreate(final Object key) {
        synchronized (this.holder) {
            if (!((HashMap)this.holder).containsKey(key)) {
                final Object value = this.createValue(key);
                ((HashMap)this.holder).put(key, value);
                return value;
            }
            return ((HashMap)this.holder).get(key);
        }
    }
    
    /**
     * Converts the current window's default position from microseconds to milliseconds, and gives
     * -9223372036854775807L for an empty timeline. holder must be the AuthorizationRepository,
     * which is passed to getWindow.
     */
    public long getWindowDefaultPositionMs() {
        final ColorKt colorKt = (ColorKt)this;
        final ErrorRetryLambda timeline = colorKt.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return TimeUtils.usToMs(timeline.getWindow(colorKt.getCurrentWindowIndex(), (AuthorizationRepository)this.holder, 0L).defaultPositionUs);
    }
    
    public HashMap createEmptyMap() {
        return new HashMap();
    }
    
    public abstract HashMap getPreferenceMap();
    
    /**
     * Re-keys preference values. For each preference key whose value in hashMap passes isNotBlank,
     * that value becomes the key of the preference value. An empty input gives null, and empty
     * preferences give an empty map. Example: input {a→x, b→y} with preferences {a→p, b→q} gives
     * {x→p, y→q}, and equal input values overwrite each other.
     */
    public HashMap filterMap(final HashMap hashMap) {
        if (AppUtils.isEmptyMap(hashMap)) {
            return null;
        }
        final HashMap preferenceMap = this.getPreferenceMap();
        if (AppUtils.isEmptyMap(preferenceMap)) {
            return new HashMap();
        }
        final HashMap<String, String> hashMap2 = new HashMap<String, String>();
        for (final String key : (Set<String>)preferenceMap.keySet()) {
            final String value = (String)hashMap.get(key);
            if (AppUtils.isNotBlank(value)) {
                hashMap2.put(value, (String)preferenceMap.get(key));
            }
        }
        return hashMap2;
    }
    
    public abstract JSONObject getJsonObject() throws JSONException;
    
    public abstract boolean isPlayingAd();
    
    /**
     * The base version only checks the thread, and navigation methods call it whenever they do not
     * seek.
     */
    public void updateCurrentState() {
        ((ColorKt)this).verifyThread();
    }
    
    public abstract boolean isSeekable();
    
    /**
     * Reads the command's entry in the available-command flags after the thread check.
     */
    public boolean isCommandAvailable(final int command) {
        final ColorKt colorKt = (ColorKt)this;
        colorKt.verifyThread();
        return colorKt.availableCommands.flags.values.get(command);
    }
    
    /**
     * This check and the seekable and placeholder checks below all return false for an empty
     * timeline. Otherwise they read the current window from getWindow, with holder as the window
     * argument.
     */
    public boolean isCurrentWindowDynamic() {
        final ColorKt colorKt = (ColorKt)this;
        final ErrorRetryLambda timeline = colorKt.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(colorKt.getCurrentWindowIndex(), (AuthorizationRepository)this.holder, 0L).isDynamic;
    }
    
    public boolean isCurrentWindowSeekable() {
        final ColorKt colorKt = (ColorKt)this;
        final ErrorRetryLambda timeline = colorKt.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(colorKt.getCurrentWindowIndex(), (AuthorizationRepository)this.holder, 0L).isSeekable();
    }
    
    /**
     * seekToNext uses this, together with isCurrentWindowSeekable, to choose between plain window
     * navigation and the position-threshold rule.
     */
    public boolean isCurrentWindowPlaceholder() {
        final ColorKt colorKt = (ColorKt)this;
        final ErrorRetryLambda timeline = colorKt.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(colorKt.getCurrentWindowIndex(), (AuthorizationRepository)this.holder, 0L).isPlaceholder;
    }
    
    public abstract void writeJson(final JSONObject json);
    
    /**
     * Stores any object as holder, and FlvVideoReader passes its SampleOutput here.
     */
    public BasePlayer(final Object o) {
        this.holder = o;
    }
    
    /**
     * Rejects a null launcher, because every component getter below casts holder to
     * AnimateLauncher.
     */
    public BasePlayer(final AnimateLauncher launcher) {
        Preconditions.checkNotNull(launcher);
        this.holder = launcher;
    }
    
    @Override
    public BlurHashState getLogger() {
        return ((AnimateLauncher)this.holder).blurHashState;
    }
    
    @Override
    public Context getContext() {
        return ((AnimateLauncher)this.holder).context;
    }
    
    @Override
    public Clock getClock() {
        return ((AnimateLauncher)this.holder).clock;
    }
    
    /**
     * Video and playback components go through ensureInitialized and text and device components
     * through ensureCreated. Audio, logger, context and clock are returned without a check.
     */
    @Override
    public AiChatContent getVideoComponent() {
        final AiChatContent videoComponent = ((AnimateLauncher)this.holder).videoComponent;
        AnimateLauncher.ensureInitialized(videoComponent);
        return videoComponent;
    }
    
    @Override
    public PlaybackComponent getPlaybackComponent() {
        final PlaybackComponent playbackComponent = ((AnimateLauncher)this.holder).playbackComponent;
        AnimateLauncher.ensureInitialized(playbackComponent);
        return playbackComponent;
    }
    
    public AudioComponent getAudioComponent() {
        return ((AnimateLauncher)this.holder).audioComponent;
    }
    
    public TextComponent getTextComponent() {
        final TextComponent textComponent = ((AnimateLauncher)this.holder).textComponent;
        AnimateLauncher.ensureCreated(textComponent);
        return textComponent;
    }
    
    public DeviceComponent getDeviceComponent() {
        final DeviceComponent deviceComponent = ((AnimateLauncher)this.holder).deviceComponent;
        AnimateLauncher.ensureCreated(deviceComponent);
        return deviceComponent;
    }
    
    /**
     * Applies the same initialization check as getPlaybackComponent before verifying the
     * component's state.
     */
    public void release() {
        final PlaybackComponent playbackComponent = ((AnimateLauncher)this.holder).playbackComponent;
        AnimateLauncher.ensureInitialized(playbackComponent);
        playbackComponent.verifyState();
    }
}
