// Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: one state page of a
// LoadService, inflated from the layout onCreateView returns.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    /** Returns true when the tap on this page is consumed and no reload is asked for. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public final int layoutId() {
        return onCreateView();
    }

    public final boolean consumesReload(Context context, View view) {
        return onReloadEvent(context, view);
    }
}
