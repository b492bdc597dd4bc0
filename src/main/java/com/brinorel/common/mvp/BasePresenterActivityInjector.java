package com.brinorel.common.mvp;

import com.brinorel.core.presenter.PresenterContract;

/**
 * Sets the presenter of a BaseActivity, as the component's members injection does.
 */
public final class BasePresenterActivityInjector {

    private BasePresenterActivityInjector() {
    }

    public static <P extends PresenterContract> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
