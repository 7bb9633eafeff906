package com.brilevan.di

import com.brilevan.di2.ApiModule
import com.brilevan.di2.MediaModule
import dagger.Module

/**
 * The component's root module: the API layer (auth, Apollo cache, services, preferences) and media.
 */
@Module(includes = [ApiModule::class, MediaModule::class])
class DaggerLiveModule
