/*
 * Empty class; an instance is passed to the constructor of each provider factory in this package.
 */
package com.brilevan.app

class AppModule
