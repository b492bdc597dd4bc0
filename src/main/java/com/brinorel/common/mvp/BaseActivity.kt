package com.brinorel.common.mvp

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinorel.core.presenter.PresenterContract

/**
 * Injects the screen before it is created, and gives the injected presenter its view once the
 * screen has set its content, so the presenter's first calls find the views.
 */
abstract class BaseActivity<P : PresenterContract> : AppCompatActivity(), ActiveView {

    lateinit var presenter: P

    abstract fun injectDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
        presenter.create()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun getContext(): Context = this
}
