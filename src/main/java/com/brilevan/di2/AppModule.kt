/*
 * Declares AppModule, an empty type that the app-level factories take as a constructor argument.
 */
package com.brilevan.di2

class AppModule
