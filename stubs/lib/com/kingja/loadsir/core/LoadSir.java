// Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: keeps the registered
// callbacks and wraps an activity's content or a view in a LoadService.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir defaultLoadSir;
    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = builder.callbacks;
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        // This stub checks and builds without locking, so two threads may each build one;
        // LoadSir's own getDefault builds it inside a synchronized block.
        if (defaultLoadSir == null) {
            defaultLoadSir = new Builder().build();
        }
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** target is an Activity (its content view is wrapped) or a View (wrapped in its place). */
    public <T> LoadService<T> register(Object target, Callback.OnReloadListener listener) {
        View content;
        if (target instanceof Activity) {
            ViewGroup parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildAt(0);
        } else {
            content = (View) target;
        }
        LoadService<T> service = new LoadService<>(content, callbacks, listener);
        if (defaultCallback != null) {
            service.showCallback(defaultCallback);
        }
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }

        public void commit() {
            defaultLoadSir = build();
        }
    }
}
