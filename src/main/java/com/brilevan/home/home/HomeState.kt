/*
 * Home screen status consumed by HomeFragment: idle or a chosen game.
 */
package com.brilevan.home.home

sealed class HomeState
