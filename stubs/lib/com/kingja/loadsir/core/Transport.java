// Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: changes the views of a
// callback page.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
