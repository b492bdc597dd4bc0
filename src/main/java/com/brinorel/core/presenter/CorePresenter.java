package com.brinorel.core.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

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

    /**
     * Attaches a view that lives inside a screen, and creates the presenter for it; the presenter
     * is destroyed with the screen's lifecycle at the latest.
     */
    public void attachView(Object view, LifecycleOwner lifecycle) {
        boolean attached = this.view != null;
        attachView(view);
        if (attached) {
            return;
        }
        create();
        if (lifecycle != null) {
            lifecycle.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        destroy();
                    }
                }
            });
        }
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
