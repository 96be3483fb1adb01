package app.config2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

/** Closeable module that is closed when its lifecycle owner is destroyed. */
public interface ModuleLifecycle extends Closeable, LifecycleObserver, OptionalModuleApi {
    /**
     * Runs on ON_DESTROY of an observed owner; declared without IOException, so callers need not
     * catch it.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
