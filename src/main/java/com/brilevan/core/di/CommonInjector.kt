/*
 * Implemented by the application context to fill in the fields of the Glide module.
 */
package com.brilevan.core.di

import com.brilevan.core.di.glide.AAFGlideModule

interface CommonInjector {

    fun inject(module: AAFGlideModule)
}
