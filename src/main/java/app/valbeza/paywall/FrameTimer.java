/*
 * Collects timing samples in microseconds and keeps a running count, minimum and maximum. These
 * reset after a quiet second or every 500 samples. A caller either brackets work with start() and
 * close(), which feeds the time elapsed since start into addSample, or calls recordElapsed or
 * addSample directly.
 */
package app.valbeza.paywall;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class FrameTimer implements Closeable {
  public static final HashMap sRegistry;
  public int mSampleCount;
  public long mStartTime;
  public long mLastSampleTime;
  /**
   * Starting at the int bounds makes the first sample both the minimum and the maximum.
   */
  public long mMinSample = 2147483647L;
  public long mMaxSample = -2147483648L;
  
  static {
    sRegistry = new HashMap();
  }

  public FrameTimer(String name) {}
  
  public void start() {
    mStartTime = SystemClock.elapsedRealtimeNanos() / 1000L;
  }
  
  @Override
  public void close() {
    // A start time of zero means no start() has been recorded.
    if (mStartTime != 0L) {
      recordElapsed(mStartTime);
    } else {
      throw new IllegalStateException("Did you forget to call start()?");
    }
  }

  public void addSample(long sample) {
    long now = SystemClock.elapsedRealtimeNanos() / 1000L;
    // A gap of at least 1,000,000 µs (one second) since the previous sample starts a fresh window
    // before this sample is counted.
    if (mLastSampleTime != 0L && now - mLastSampleTime >= 1000L * 1000L) {
      mSampleCount = 0;
      mStartTime = 0L;
      mMinSample = 2147483647L;
      mMaxSample = -2147483648L;
    }
    mLastSampleTime = now;
    mSampleCount++;
    mMinSample = Math.min(mMinSample, sample);
    mMaxSample = Math.max(mMaxSample, sample);
    // Periodically report the collected samples
    if (mSampleCount % 50 == 0) {
      Locale locale = Locale.US;
      SampleLogger.log();
    }
    // The 500th sample is also a multiple of 50, so it is logged first. The counters then restart,
    // and the next sample counts as number 1.
    if (mSampleCount % 500 == 0) {
      mSampleCount = 0;
      mStartTime = 0L;
      mMinSample = 2147483647L;
      mMaxSample = -2147483648L;
    }
  }
  
  public void recordElapsed(long start) {
    long now = SystemClock.elapsedRealtimeNanos() / 1000L;
    long elapsed = now - start;
    addSample(elapsed);
  }
}
