package com.brinorel.core.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the subscriptions of a presenter. The view is null once the
 * presenter is destroyed, and the subscriptions are disposed with it.
 */
public abstract class CorePresenter<V> implements PresenterContract {

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    private V view;

    public V getView() {
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attachView(Object view) {
        this.view = (V) view;
    }

    @Override
    public void create() {
    }

    @Override
    public void destroy() {
        subscriptions.clear();
        view = null;
    }

    protected void addSubscription(Disposable subscription) {
        subscriptions.add(subscription);
    }
}
