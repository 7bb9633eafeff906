package com.brilevan.home.home

/**
 * Stateless singleton meaning no game is chosen, so the reel loads.
 */
object IdleState : HomeState()
