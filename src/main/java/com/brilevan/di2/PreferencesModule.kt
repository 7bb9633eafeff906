/*
 * Empty Dagger module; it declares no bindings and includes no other modules.
 */
package com.brilevan.di2

import dagger.Module

@Module
class PreferencesModule
