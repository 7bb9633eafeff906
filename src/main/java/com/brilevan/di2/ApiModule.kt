/*
 * Groups AuthModule and ApolloCacheModule so one include pulls in both.
 */
package com.brilevan.di2

import dagger.Module

@Module(includes = [AuthModule::class, ApolloCacheModule::class])
class ApiModule
