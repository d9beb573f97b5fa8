// Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: a frame that takes the
// wrapped view's place and shows either that view (success) or one callback page.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(View content, List<Callback> callbacks, Callback.OnReloadListener listener) {
        this.successView = content;
        this.callbacks = callbacks;
        this.listener = listener;
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            parent.removeView(content);
            parent.addView(loadLayout, index, params);
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        for (View page : pages.values()) {
            page.setVisibility(View.GONE);
        }
        successView.setVisibility(View.VISIBLE);
    }

    /**
     * This stub switches pages on the calling thread; LoadSir's own LoadLayout posts the switch to
     * the main thread when called off it.
     */
    public void showCallback(Class<? extends Callback> callback) {
        View shown = page(callback);
        for (View page : pages.values()) {
            page.setVisibility(page == shown ? View.VISIBLE : View.GONE);
        }
        successView.setVisibility(View.INVISIBLE);
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        View page = page(callback);
        transport.order(page.getContext(), page);
        return this;
    }

    private View page(Class<? extends Callback> type) {
        View page = pages.get(type);
        if (page != null) {
            return page;
        }
        for (Callback callback : callbacks) {
            if (callback.getClass() == type) {
                page = View.inflate(loadLayout.getContext(), callback.layoutId(), null);
                View finalPage = page;
                page.setOnClickListener(v -> {
                    if (!callback.consumesReload(v.getContext(), finalPage) && listener != null) {
                        listener.onReload(v);
                    }
                });
                page.setVisibility(View.GONE);
                loadLayout.addView(page, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                pages.put(type, page);
                return page;
            }
        }
        throw new IllegalArgumentException(type.getSimpleName() + " is not registered with LoadSir");
    }
}
