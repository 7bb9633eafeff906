/*
 * Declares no bindings itself and only includes PreferencesModule.
 */
package com.brilevan.di2

import dagger.Module

@Module(includes = [PreferencesModule::class])
class ServiceModule
