package com.brinorel.common.mvp;

import android.content.Context;

/**
 * A screen as the navigators see it: the context that opens the next screen.
 */
public interface ViewContext {
    Context getContext();
}
