/*
 * Declares the Dagger Android subcomponent and builder that inject dependencies into
 * WebViewFragment instances.
 */
package com.brilevan.core.web;

import dagger.android.AndroidInjector;

public abstract class WebViewFragmentModule {
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
        abstract class Builder extends AndroidInjector.Builder<WebViewFragment> { }
    }
}
