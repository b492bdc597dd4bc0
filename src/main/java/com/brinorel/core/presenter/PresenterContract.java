package com.brinorel.core.presenter;

/**
 * What a screen calls on its presenter: attach the view, create, and destroy when it goes.
 */
public interface PresenterContract {

    void attachView(Object view);

    void create();

    void destroy();
}
