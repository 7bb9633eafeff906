/*
 * Module with no bindings whose only role is to include ServiceModule.
 */
package com.brilevan.di2

import dagger.Module

@Module(includes = [ServiceModule::class])
class AuthModule
