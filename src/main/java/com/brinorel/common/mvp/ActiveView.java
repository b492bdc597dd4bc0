package com.brinorel.common.mvp;

import android.content.Context;

/**
 * What every presenter may call on its view. Activities and views give their context; the calls
 * that a view has no use for do nothing.
 */
public interface ActiveView {

    Context getContext();

    default void setLoading(boolean loading) {
    }

    /**
     * Shows the offline banner while the device has no network.
     */
    default void setNetworkMessageVisible(boolean visible) {
    }

    default void showError(ViewError error) {
    }

    /**
     * The activity's context, which dialogs need.
     */
    default Context getActivityContext() {
        return getContext();
    }
}
