/*
 * Holds one payload whose type is fixed by the constructor and the kind field. Each method casts
 * the payload to the one type it needs, so calling a method meant for another kind fails with a
 * ClassCastException. Known kinds are: sign-in preference storage (0), camera callbacks (5, 10,
 * 11), a ContentInfo builder (15), a wrapped ContentInfo (16), notification Bundle lookups (21),
 * JPEG packet processing (22) and MP4 WebVTT cue parsing (28). onSuccess, onFailure and toString
 * switch on kind, and the other methods rely on the caller having picked the right kind.
 */
package signin;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.view.ContentInfo;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.lifecycle.t_2;

import app.chat.components.JpegConverter;

import app.core.CallbackFutures;
import app.core.ThreadCheck;

import app.dispatch.CameraCore;
import app.dispatch.MeteringFactory;
import app.dispatch.PreviewFrame;
import app.dispatch.PreviewImplementation;
import app.dispatch.PreviewListener;
import app.dispatch.PreviewMode;
import app.dispatch.StreamStateObserver;
import app.dispatch.SurfaceImplementation;
import app.dispatch.TextureImplementation;

import app.frame.clock.ContentInfoCalls;

import app.tasks.DispatchRunnable;

import app.ui.holder.MultiTypeHolder;

import app.util4.AppUtils;

import camera.ActionCanceledException;
import camera.CaptureFailure;
import camera.CaptureUseCase;
import camera.ClosableResource;
import camera.FocusResult;
import camera.ImageFrame;
import camera.PreviewSurfaceProvider;
import camera.SurfaceRequest;

import cameraimpl.CameraHandle;
import cameraimpl.CaptureResult;
import cameraimpl.ConfigHolder;
import cameraimpl.OptionsConfig;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import compat.ContextHelper;

import concurrent.ResultFuture;

import contentinfo.BuilderSpec;
import contentinfo.ContentInfoWrapper;
import contentinfo.InfoSpec;

import encoding.EncodeFailure;

import errors.ApiErrors;
import errors.ErrorCode;

import exifio.ExifReader;

import futures.ResultCallback;

import http.ChainHandler;
import http.IntervalList;
import http.RequestChain;
import http.ResponseInterceptor;

import imageutil.ExifData;
import imageutil.Geometry;

import app.valbeza.paywall.AppLog;

import media.Bundle2;
import media.ByteScanner;
import media.Checks;
import media.MediaUtil;

import pipeline.PacketRequest;

import processing.ImagePacket;
import processing.PendingTask;

import quirks.QuirkList;

import subtitle.CueParser;
import subtitle.ParseOptions;
import subtitle.TimedCues;

import text.CueBuilder;
import text.TextCue;

import webvtt.VttCueSettings;
import webvtt.VttParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Multi-purpose holder whose behaviour depends on {@code kind}: sign-in
 * storage access, notification parameters, content info wrapping,
 * camera callbacks, image packet processing and WebVTT parsing.
 */
public class WrappedValue implements ResponseInterceptor, ConfigHolder, ResultCallback, PreviewSurfaceProvider, BuilderSpec, InfoSpec, CueParser {

    /**
     * Singleton created lazily by getInstance. It is always kind 0 and wraps the sign-in
     * preference store.
     */
    public static WrappedValue instance;
    /**
     * Set once by each constructor. onSuccess, onFailure and toString branch on it, and it must
     * match the payload's type.
     */
    public final int kind;
    // Payload depends on kind, e.g. a Bundle, an AtomicReference, a ContentInfo
    // or its builder, an Image.Plane, a ByteScanner or a collaborating object
    public Object payload;

    /**
     * Sets only kind, so payload stays null until a caller assigns it.
     */
    public WrappedValue(int kind, boolean marker) {
        this.kind = kind;
    }

    private final void ignoreError(Throwable error) {}

    /**
     * True when either the short key "gcm.n.e" or its "gcm.notification.e" long form holds exactly
     * "1". An absent key reads as null, which never equals "1".
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Kind 21 keeps its own copy of the Bundle, so later puts or removes on the caller's Bundle do
     * not show up in getStringValue.
     */
    public WrappedValue(Bundle bundle) {
        this.kind = 21;
        this.payload = new Bundle(bundle);
    }

    /**
     * Kind 22 is used by copyJpegPacket, which reads the holder's quirk field to decide whether to
     * trim the JPEG bytes.
     */
    public WrappedValue(QuirkList quirkList) {
        this.kind = 22;
        this.payload = new MultiTypeHolder(quirkList);
    }

    /**
     * Below API 27 this does nothing. From API 27 up, the payload must be an AutofillManager.
     */
    public void notifyAutofillVisibility(View view, int i, boolean z) {
        if (Build.VERSION.SDK_INT >= 27) {
            ((android.view.autofill.AutofillManager) this.payload).notifyViewVisibilityChanged(view, i, z);
        }
    }

    /**
     * Resolution order is: the direct value of baseKey; otherwise a string resource named by
     * baseKey + "_loc_key", formatted with the JSON array in baseKey + "_loc_args". For example,
     * with "gcm.n.title" absent, "gcm.n.title_loc_key" = "greeting" and "gcm.n.title_loc_args" =
     * ["x"], resource "Hi %s" gives "Hi x". It returns null when there is no loc key, the resource
     * is unknown, or format arguments are missing.
     */
    public String getLocalizedString(Resources resources, String packageName, String baseKey) {
        String directValue = getStringValue(baseKey);
        if (!TextUtils.isEmpty(directValue)) {
            return directValue;
        }
        String locKey = getStringValue(baseKey.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource of that name exists in the package.
        int resId = resources.getIdentifier(locKey, "string", packageName);
        if (resId == 0) {
            // "... resource not found: ..." message
            Log.w("NotificationParams", stripGcmPrefix(baseKey.concat("_loc_key")) + " resource not found: " + baseKey + " Default value will be used.");
            return null;
        }
        JSONArray argsArray = getJsonArrayValue(baseKey.concat("_loc_args"));
        String[] args = null;
        if (argsArray != null) {
            int count = argsArray.length();
            String[] argStrings = new String[count];
            for (int i = 0; i < count; i++) {
                argStrings[i] = argsArray.optString(i);
            }
            args = argStrings;
        }
        // With no args array the resource text is returned unformatted.
        if (args == null) {
            return resources.getString(resId);
        }
        // Thrown when the resource has more placeholders than supplied args. Null is returned so
        // the caller falls back to its default.
        try {
            return resources.getString(resId, (Object[]) args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(baseKey) + ": " + Arrays.toString(args) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Kind 16. requireNonNull makes a null ContentInfo fail here, not later in the accessors.
     */
    public WrappedValue(ContentInfo contentInfo) {
        this.kind = 16;
        Objects.requireNonNull(contentInfo);
        this.payload = (ContentInfo) contentInfo;
    }

    /**
     * Returns null for an absent, empty or non-numeric value. For example, "12" gives 12, while
     * "abc" logs a warning and gives null.
     */
    public Integer getIntegerValue(String key) {
        String raw = getStringValue(key);
        if (!TextUtils.isEmpty(raw)) {
            try {
                return Integer.parseInt(raw);
            } catch (NumberFormatException e) {
                // "Couldn't parse value of ... (...) into an int"
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + raw + ") into an int");
            }
        }
        return null;
    }

    /**
     * Returns null for an absent or empty value and for text that is not a JSON array. For
     * example, "[1,2]" parses, while "{}" logs and gives null.
     */
    public JSONArray getJsonArrayValue(String key) {
        String raw = getStringValue(key);
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            return new JSONArray(raw);
        } catch (JSONException e) {
            // "Malformed JSON for key ..., falling back to default"
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + raw + ", falling back to default");
            return null;
        }
    }

    /**
     * Removes the 6-character "gcm.n." prefix for log messages. "gcm.n.title" becomes "title", and
     * "gcm.notification.title" is returned unchanged.
     */
    public static String stripGcmPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            return key.substring(6);
        }
        return key;
    }

    /**
     * Both the static synchronized modifier and the inner block lock the same class monitor, so
     * creation happens at most once. The first caller's application context builds the instance,
     * and later context arguments are not used.
     */
    public static synchronized WrappedValue getInstance(Context context) {
        Context appCtx = context.getApplicationContext();
        synchronized (WrappedValue.class) {
            if (instance == null) {
                instance = new WrappedValue(appCtx);
            }
            return instance;
        }
    }

    /**
     * Kind 15. The payload is a ContentInfo builder that setFlags, setLinkUri, setExtras and build
     * cast back to ContentInfo.Builder.
     */
    public WrappedValue(ClipData clipData, int flags) {
        this.kind = 15;
        this.payload = ContentInfoCalls.newBuilder(clipData, flags);
    }

    /**
     * The payload must be an Image.Plane. This and the other "2" accessors just forward to it.
     */
    public int getRowStride2() {
        return ((Image.Plane) this.payload).getRowStride();
    }

    /**
     * Dispatches on the packet's format code: 35 goes to convertYuvToJpeg, 256 and 4101 go to
     * copyJpegPacket keeping that code, and any other code throws. The input frame is closed on
     * both the success and the failure path. This is possible because both helpers return packets
     * holding fresh byte arrays, not the frame.
     */
    public Object processImageProxy(Object obj) throws Exception {
        PacketRequest request = (PacketRequest) obj;
        ImagePacket packet = request.packet;
        ImagePacket result;
        try {
            int format = packet.format;
            if (format != 35) {
                if (format != 256 && format != 4101) {
                    throw new IllegalArgumentException("Unexpected format: " + format);
                }
                result = copyJpegPacket(request, format);
            } else {
                result = convertYuvToJpeg(request);
            }
        } catch (Throwable error) {
            ((ImageFrame) packet.data).close();
            throw error;
        }
        ((ImageFrame) packet.data).close();
        return result;
    }

    /**
     * Static, so it does not touch payload. The output size equals the crop rect's size, and the
     * new crop rect spans that whole size from the origin. For example, crop (100,50)-(740,530)
     * gives size 640x480, rect (0,0,640,480), and the transform shifted by (-100,-50). Rotation
     * and capture result pass through unchanged, and the format becomes 256.
     */
    public static ImagePacket convertYuvToJpeg(PacketRequest request) throws CaptureFailure {
        // Encode the YUV image to JPEG and read the Exif data back from it.
        ImagePacket packet = request.packet;
        ImageFrame image = (ImageFrame) packet.data;
        Rect rect = packet.cropRect;

        byte[] jpegdata;
        try {
            // JPEG quality and rotation come from the request and packet. An encoding failure is
            // rewrapped as CaptureFailure.
            jpegdata = JpegConverter.yuvToJpeg(image, rect, request.jpegQuality, packet.rotationDegrees);
        } catch (EncodeFailure error) {
            throw new CaptureFailure("Failed to encode the image to JPEG.", error);
        }

        ExifData exifData;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(jpegdata);
            // Exif is read back from the bytes just produced, not copied from the source packet.
            exifData = new ExifData(new ExifReader(bais));
        } catch (IOException error) {
            throw new CaptureFailure("Failed to extract Exif from YUV-generated JPEG", error);
        }

        Size imageSize = new Size(rect.width(), rect.height());
        Rect inputRect = new Rect(0, 0, rect.width(), rect.height());
        int rotationDegrees = packet.rotationDegrees;
        Matrix transform = packet.transform;
        RectF origRect = Geometry.unitRect;
        Matrix origMatrix = new Matrix(transform);
        origMatrix.postTranslate((float) (-rect.left), (float) (-rect.top));
        CaptureResult captureResult = packet.captureResult;
        return new ImagePacket(jpegdata, exifData, 256, imageSize, inputRect, rotationDegrees, origMatrix, captureResult);
    }

    public int getPixelStride2() {
        return ((Image.Plane) this.payload).getPixelStride();
    }

    /**
     * Installs newEntry only if the reference is currently null. It returns false as soon as
     * another value is seen. The loop retries only when compareAndSet failed but the value reads
     * null again.
     */
    public boolean setIfAbsent(t_2 newEntry) {
        AtomicReference atomicReference = (AtomicReference) this.payload;
        while (!atomicReference.compareAndSet(null, newEntry)) {
            if (atomicReference.get() != null) {
                return false;
            }
        }
        return true;
    }

    public Object getCurrentValue() {
        return ((AtomicReference) this.payload).get();
    }

    /**
     * Copies plane 0 into a byte array. Without the quirk, the whole buffer capacity is copied.
     * With the quirk, the bytes may be trimmed so they start at a usable start-of-image marker.
     */
    public ImagePacket copyJpegPacket(PacketRequest requestDetails, int format) {
        ImagePacket image = requestDetails.packet;
        MultiTypeHolder holder = (MultiTypeHolder) this.payload;
        ImageFrame frame = (ImageFrame) image.data;

        byte[] imageBytes;
        IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) holder.quirk;
        if (quirk != null) {
            ByteBuffer buffer = frame.getPlanes()[0].getBuffer2();
            int bufferCapacity = buffer.capacity();
            byte[] bufferBytes = new byte[bufferCapacity];
            ((Buffer) buffer).rewind();
            buffer.get(bufferBytes);
            // Walk the marker segments; reaching the start-of-scan marker means the data is usable as is
            int headerEnd = 2;
            boolean foundScan = false;
            while (headerEnd + 4 <= bufferCapacity && bufferBytes[headerEnd] == -1) {
                if (bufferBytes[headerEnd + 1] == -38) {
                    foundScan = true;
                    break;
                }
                // Big-endian length read as unsigned via the 255 masks. For example, a segment at
                // offset 2 with length bytes 0x00,0x10 gives 16, so the next marker is checked at
                // 2 + 2 + 16 = 20.
                int segmentLength = ((bufferBytes[headerEnd + 2] & 255) << 8) | (bufferBytes[headerEnd + 3] & 255);
                headerEnd += 2 + segmentLength;
            }
            int jpegIndex = 0;
            // Reached when the segment walk hits a non-marker byte or runs off the end before the
            // start-of-scan. In that case the bytes from the next start-of-image pair onward are
            // kept.
            if (!foundScan) {
                // Otherwise look for the next start-of-image marker
                int jpegStart = 2;
                jpegIndex = -1;
                while (jpegStart + 1 <= bufferCapacity) {
                    if (bufferBytes[jpegStart] == -1 && bufferBytes[jpegStart + 1] == -40) {
                        jpegIndex = jpegStart;
                        break;
                    }
                    jpegStart++;
                }
            }
            if (jpegIndex != -1) {
                // Keeps bytes from jpegIndex up to the buffer's limit. When the scan marker was
                // found, jpegIndex is 0, so only bytes past the limit are dropped.
                byte[] trimmedBytes = Arrays.copyOfRange(bufferBytes, jpegIndex, buffer.limit());
                imageBytes = trimmedBytes;
            } else {
                // No start-of-image pair was found, so the full copied buffer is used as is.
                imageBytes = bufferBytes;
            }
        } else {
            ByteBuffer buffer = frame.getPlanes()[0].getBuffer2();
            byte[] outputBuffer = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(outputBuffer);
            imageBytes = outputBuffer;
        }

        ExifData metadata = image.exif;
        // getClass() makes a null Exif fail here with a NullPointerException.
        metadata.getClass();
        Size size = image.size;
        Rect cropRect = image.cropRect;
        int rotationDegrees = image.rotationDegrees;
        Matrix transformMatrix = image.transform;
        CaptureResult rebuilt = image.captureResult;
        // Only the byte payload changes. Exif, size, crop, rotation, transform and capture result
        // are reused from the input, and the caller's format is kept.
        return new ImagePacket(imageBytes, metadata, format, size, cropRect, rotationDegrees, transformMatrix, rebuilt);
    }

    /**
     * Starts from a full copy and removes keys from the copy while iterating the source's key set,
     * so the iteration is not disturbed. For example, {"google.c.a.e", "from", "gcm.n.title"}
     * keeps the first two, and the payload Bundle is unchanged.
     */
    public Bundle getAnalyticsBundle() {
        Bundle source = (Bundle) this.payload;
        Bundle bundle = new Bundle(source);
        // Keep only the analytics keys and the sender
        for (String key : source.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    public ResultFuture requestFuture(Object value) {
        // Must be called on the main thread. The returned future is built by CallbackFutures from
        // a task holding this object and the value.
        ThreadCheck.checkMainThread();
        return CallbackFutures.getFuture(new androidx.fragment.app.e_2(2, this, value));
    }

    /**
     * The payload must be the ToolbarModel set by the Context constructor. Its lock is held while
     * all preferences are cleared, and it is released in finally even if the clear throws.
     */
    public synchronized void clearAll() {
        ToolbarModel wrappedValue = (ToolbarModel) this.payload;
        ReentrantLock lock = wrappedValue.lock;
        lock.lock();
        try {
            wrappedValue.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 5 posts 2 to tapToFocusState when focus succeeded and 3 otherwise, and it ignores a
        // null result. Kinds 10 and 11 do nothing on success. Any other kind runs the payload as a
        // PendingTask.
        switch (this.kind) {
            case 5:
                FocusResult result = (FocusResult) obj;
                if (result != null) {
                    boolean done = result.focusSuccessful;
                    AppLog.debug("CameraController", "Tap to focus onSuccess: " + done);
                    ((CameraCore) this.payload).tapToFocusState.postValue(done ? 2 : 3);
                }
                break;
            case 10:
                break;
            case 11:
                break;
            default:
                ((PendingTask) this.payload).run();
                break;
        }
    }

    @Override
    public OptionsConfig getConfig() {
        return (OptionsConfig) this.payload;
    }

    /**
     * Synchronizing on the pending reference serializes concurrent checks. getAndSet(null)
     * consumes the pending value, so each one is applied at most once. For example, pending 2 with
     * mode 1 calls updateMode, while pending 1 with mode 1 is just cleared.
     */
    public void checkPendingUpdate() {
        CaptureUseCase wrappedValue = (CaptureUseCase) this.payload;
        synchronized (wrappedValue.pendingMode) {
            AtomicReference pendingUpdate = wrappedValue.pendingMode;
            Integer pendingValue = (Integer) pendingUpdate.getAndSet(null);
            if (pendingValue != null) {
                int currentValue = wrappedValue.getMode();
                if (pendingValue.intValue() != currentValue) {
                    wrappedValue.updateMode();
                }
            }
        }
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.payload).getSource();
    }

    /**
     * Off the main thread, this reposts itself to the main executor and returns, so everything
     * below always runs on the main thread. It then records camera info and sensor geometry,
     * chooses a surface or texture implementation, starts watching stream state, and hands the
     * request to the chosen implementation.
     */
    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        if (!ThreadCheck.isMainThread()) {
            Executor mainExecutor = ContextHelper.mainExecutor(((PreviewFrame) this.payload).getContext());
            DispatchRunnable runnable = new DispatchRunnable(3, this, surfaceRequest);
            mainExecutor.execute(runnable);
            return;
        }
        AppLog.debug("PreviewView", "Surface requested by Preview.");
        CameraHandle cameraInfo = surfaceRequest.camera;
        ((PreviewFrame) this.payload).cameraInfo = cameraInfo.getCameraInfo();
        MeteringFactory meteringFactory = ((PreviewFrame) this.payload).meteringFactory;
        Rect cropRect = cameraInfo.getCameraControl().getSensorRect();
        meteringFactory.getClass();
        // The aspect ratio comes straight from the sensor rect. For example, 4000x3000 gives
        // Rational 4000/3000.
        meteringFactory.aspectRatio = new Rational(cropRect.width(), cropRect.height());
        // sensorRect is written under the factory's own monitor, unlike aspectRatio.
        synchronized (meteringFactory) {
            meteringFactory.sensorRect = cropRect;
        }
        Executor mainExecutor = ContextHelper.mainExecutor(((PreviewFrame) this.payload).getContext());
        PreviewListener runnable = new PreviewListener(this, cameraInfo, surfaceRequest, 0);
        surfaceRequest.setTransformationListener(mainExecutor, runnable);
        PreviewFrame wrapper = (PreviewFrame) this.payload;
        PreviewImplementation surfaceProvider = wrapper.implementation;
        PreviewMode previewConfig = wrapper.mode;
        // Keep an existing surface implementation unless a texture implementation is needed
        if (!(surfaceProvider instanceof SurfaceImplementation) || PreviewFrame.shouldUseTexture(surfaceRequest, previewConfig)) {
            PreviewFrame wrapper2 = (PreviewFrame) this.payload;
            if (PreviewFrame.shouldUseTexture(surfaceRequest, wrapper2.mode)) {
                TextureImplementation surfaceViewSurfaceProvider = new TextureImplementation((PreviewFrame) this.payload, ((PreviewFrame) this.payload).transformation);
                // A fresh texture implementation starts with its surface not yet released and an
                // empty pending-result reference.
                surfaceViewSurfaceProvider.surfaceReleased = false;
                surfaceViewSurfaceProvider.pendingResult = new AtomicReference();
                surfaceProvider = surfaceViewSurfaceProvider;
            } else {
                SurfaceImplementation previewViewSurfaceProvider = new SurfaceImplementation((PreviewFrame) this.payload, ((PreviewFrame) this.payload).transformation);
                surfaceProvider = previewViewSurfaceProvider;
            }
            wrapper2.implementation = surfaceProvider;
        }
        // The observer is stored in observerRef and registered on the camera's state observable on
        // the main executor, so it receives state changes for this request.
        StreamStateObserver transformationInfo = new StreamStateObserver(cameraInfo.getCameraInfo(), ((PreviewFrame) this.payload).streamState, ((PreviewFrame) this.payload).implementation);
        ((PreviewFrame) this.payload).observerRef.set(transformationInfo);
        Executor mainExecutor2 = ContextHelper.mainExecutor(((PreviewFrame) this.payload).getContext());
        cameraInfo.getStateObservable().addObserver(mainExecutor2, transformationInfo);
        PreviewImplementation resultDest = ((PreviewFrame) this.payload).implementation;
        PreviewListener completion = new PreviewListener(this, transformationInfo, cameraInfo);
        resultDest.onSurfaceRequested(surfaceRequest, completion);
        PreviewFrame wrapper3 = (PreviewFrame) this.payload;
        // The overlay is added only if it is not already a child, so repeated surface requests do
        // not add it twice.
        if (wrapper3.indexOfChild(wrapper3.overlay) == -1) {
            PreviewFrame wrapper4 = (PreviewFrame) this.payload;
            wrapper4.addView(wrapper4.overlay);
        }
    }

    public ByteBuffer getBuffer2() {
        return ((Image.Plane) this.payload).getBuffer();
    }

    /**
     * Kind 0. The payload is the shared ToolbarModel, whose default account is read first. If a
     * default sign-in account is stored, the matching "googleSignInOptions" entry is parsed, and
     * malformed JSON is swallowed so construction does not fail.
     */
    public WrappedValue(Context context) {
        this.kind = 0;
        ToolbarModel wrapped = ToolbarModel.getInstance(context);
        this.payload = wrapped;
        wrapped.readDefaultAccount();
        String signInAccountJson = wrapped.getValue("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(signInAccountJson)) {
            String optionsKey = ToolbarModel.buildKey("googleSignInOptions", signInAccountJson);
            String optionsJson = wrapped.getValue(optionsKey);
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.a(optionsJson);
                } catch (JSONException ignored) {}
            }
        }
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.payload;
    }

    @Override
    public String toString() {
        int i = this.kind;
        // Only kind 16 prints the wrapped ContentInfo. Every other kind uses Object.toString.
        if (i == 16) {
            return "ContentInfoCompat{" + ((ContentInfo) this.payload) + "}";
        }
        return super.toString();
    }

    /**
     * Switches to the "gcm.notification." form only when the exact key is missing, starts with
     * "gcm.n.", and the long form is present. For example, "gcm.n.title" absent with
     * "gcm.notification.title" present reads the latter. Otherwise the original key is read,
     * giving null if it is absent.
     */
    public String getStringValue(String key) {
        Bundle bundle = (Bundle) this.payload;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey = key;
            if (!key.startsWith("gcm.n.")) {
                altKey = key;
            } else {
                altKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(altKey)) {
                key = altKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Kind 28 gets a ByteScanner for parse. Any other kind gets an empty AtomicReference for
     * setIfAbsent and getCurrentValue.
     */
    public WrappedValue(int contentSource) {
        this.kind = contentSource;
        switch (this.kind) {
            case 28:
                this.payload = new ByteScanner();
                break;
            default:
                this.payload = new AtomicReference((Object) null);
                break;
        }
    }

    @Override
    public void setFlags(int i) {
        // Kind 15 only, since the payload must still be the builder.
        ContentInfoCalls.setFlags((ContentInfo.Builder) this.payload, i);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.payload).getFlags();
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoCalls.setLinkUri((ContentInfo.Builder) this.payload, uri);
    }

    /**
     * True for "1" or any casing of "true". An absent key gives null, which parseBoolean treats as
     * false, and so does "yes".
     */
    public boolean getBooleanValue(String key) {
        String raw = getStringValue(key);
        if (!"1".equals(raw) && !Boolean.parseBoolean(raw)) {
            return false;
        }
        return true;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.payload).getClip();
    }

    @Override
    public void onFailure(Throwable error) {
        // Kind 5 only logs a cancellation and leaves tapToFocusState unchanged, while other errors
        // post 4, logged at debug level when enabled. Kinds 10 and 11 close their payload so the
        // frame or resource is released on failure.
        switch (this.kind) {
            case 5:
                if (error instanceof ActionCanceledException) {
                    AppLog.debug("CameraController", "Tap-to-focus is canceled by new action.");
                    break;
                } else {
                    if (AppLog.isLoggable(3, "CameraController")) {
                        Log.d("CameraController", "Tap to focus failed.", error);
                    }
                    ((CameraCore) this.payload).tapToFocusState.postValue(4);
                    break;
                }
            case 10:
                ImageFrame imageFrame = (ImageFrame) this.payload;
                imageFrame.close();
                break;
            case 11:
                ClosableResource resource = (ClosableResource) this.payload;
                resource.close();
                break;
            default:
                break;
        }
    }

    /**
     * Reads a sequence of top-level boxes, each an int size (including the 8-byte header) then an
     * int type. Boxes of one type are cue boxes, and any other box is skipped by size - 8. Every
     * cue found goes into one TimedCues passed to the consumer.
     */
    @Override
    public void parse(byte[] bytes, int offset, int count, ParseOptions options, Bundle2 consumer) {
        ByteScanner buffer = (ByteScanner) this.payload;
        // Limiting the scanner to offset + count and then seeking to offset confines reading to
        // the given slice.
        buffer.reset(offset + count, bytes);
        buffer.setPosition(offset);
        ArrayList output = new ArrayList();
        while (buffer.bytesLeft() > 0) {
            Checks.checkParserInput(buffer.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = buffer.readInt();
            int boxType = buffer.readInt();
            if (boxType == 1987343459) {
                int remaining = boxSize - 8;
                CharSequence boxText = null;
                CueBuilder cueBuilder = null;
                // For example, a cue box of size 40 holding two 16-byte children starts with
                // remaining 32, drops to 16 after the first child and to 0 after the second.
                while (remaining > 0) {
                    Checks.checkParserInput(remaining >= 8, "Incomplete vtt cue box header found.");
                    int cueBoxSize = buffer.readInt();
                    int cueBoxType = buffer.readInt();
                    int remainingAfterSize = remaining - 8;
                    int contentSize = cueBoxSize - 8;
                    byte[] buf = buffer.data;
                    int offset2 = buffer.position;
                    remaining = remainingAfterSize;
                    int sdkLevel = MediaUtil.SDK_LEVEL;
                    // Child content is decoded as UTF-8 straight from the scanner's backing array
                    // at the current position before it is skipped. Child types other than
                    // settings and text are consumed and ignored.
                    String boxContent = new String(buf, offset2, contentSize, StandardCharsets.UTF_8);
                    buffer.skipBytes(contentSize);
                    remaining -= contentSize;
                    if (cueBoxType == 1937011815) {
                        VttCueSettings vttCue = new VttCueSettings();
                        VttParser.parseSettings(boxContent, vttCue);
                        cueBuilder = vttCue.toCueBuilder();
                    } else if (cueBoxType == 1885436268) {
                        List empty = Collections.EMPTY_LIST;
                        boxText = VttParser.parseText(null, boxContent.trim(), empty);
                    }
                }
                // A cue with no text child gets empty text rather than null.
                if (boxText == null) {
                    boxText = "";
                }
                if (cueBuilder != null) {
                    cueBuilder.text = boxText;
                    TextCue built = cueBuilder.build();
                    output.add(built);
                } else {
                    Pattern cuePattern = VttParser.linePattern;
                    VttCueSettings vttCue2 = new VttCueSettings();
                    vttCue2.text = boxText;
                    TextCue built2 = vttCue2.toCueBuilder().build();
                    output.add(built2);
                }
            } else {
                buffer.skipBytes(boxSize - 8);
            }
        }
        // The same constant is passed for both time arguments.
        TimedCues cueGroup = new TimedCues(-9223372036854775807L, -9223372036854775807L, output);
        consumer.accept(cueGroup);
    }

    @Override
    public ContentInfoWrapper build() {
        // Builds from the kind-15 builder and returns the result wrapped in a new kind-16
        // instance.
        ContentInfo contentInfo = ((ContentInfo.Builder) this.payload).build();
        return new ContentInfoWrapper(new WrappedValue(contentInfo));
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCalls.setExtras((ContentInfo.Builder) this.payload, bundle);
    }

    @Override
    public IntervalList intercept(RequestChain chainRequest) {
        // The payload handler produces the response first. Only HTTP 401 with a non-blank message
        // is inspected further.
        IntervalList response = ((ChainHandler) this.payload).intercept(chainRequest);
        int statusCode = response.code;
        String errorMessage = (String) response.message;
        if (statusCode == 401 && !AppUtils.isBlank(errorMessage)) {
            // Matching ignores case. For example, 401 with "Missing User Auth Token" throws
            // AUTH_TOKEN_NOT_PROVIDED, while 401 with any other message is returned unchanged.
            if ("missing user auth token".equalsIgnoreCase(errorMessage)) {
                throw ApiErrors.create(null, ErrorCode.AUTH_TOKEN_NOT_PROVIDED, null);
            }
            if ("invalid user auth token".equalsIgnoreCase(errorMessage)) {
                throw ApiErrors.create(null, ErrorCode.INVALID_AUTH_TOKEN, null);
            }
        }
        return response;
    }

    /**
     * The caller must pair kind with a matching payload type, as the casts require: 5 with
     * CameraCore, 10 with ImageFrame, 11 with ClosableResource.
     */
    public WrappedValue(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
