package com.dorsarex.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment: Fragment() {

    /**
     * Fragment Layout resource id.
     */
    @get:LayoutRes
    protected abstract val layoutResId: Int

    /**
     * Called immediately after [onCreateView] because the view layout
     * was just putted on the view hierarchy, so we are ready to
     * Initialize view classes and event bindings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before listeners, and listeners before observers. Handlers and
        // observers may therefore rely on initialised views.
        initViews()
        initEvents()
        initObservers()
    }

    /**
     * Releases the event listener bindings before the view
     * is removed from the view hierarchy.
     */
    override fun onDestroyView() {
        // Runs before super, so subclasses that clear their binding after super.onDestroyView can
        // still use it here.
        releaseEvents()
        super.onDestroyView()
    }

    /**
     * Initialize views from Android Framework.
     * Note that we are ready to manipulate view data here.
     */
    open fun initViews() {

    }

    /**
     * Initialize event binds and listeners.
     */
    open fun initEvents() {

    }

    /**
     * Release event binds and listeners.
     */
    open fun releaseEvents() {

    }

    /**
     * Initialize view observables watching for data status.
     */
    open fun initObservers() {

    }
}
