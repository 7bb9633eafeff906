package com.brilevan.home.home

/**
 * State naming the game to show; equal ids make equal states.
 */
data class LiveGame(val gameId: String) : HomeState()
