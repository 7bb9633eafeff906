package com.brilevan.unity

/**
 * Interface for providing a single shared UnityPlayer to various users.
 */
interface UnityPlayerProvider {

    /**
     * Get the shared UnityPlayer.
     */
    val player: UnityHost
}
