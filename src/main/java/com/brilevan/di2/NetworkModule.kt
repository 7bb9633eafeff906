/*
 * Declares NetworkModule, an empty type with no members.
 */
package com.brilevan.di2

class NetworkModule
