package com.brilevan.app

/**
 * The secure flag is kept apart from the host strings, which carry no scheme.
 */
enum class Environment(val host: String, val imagesHost: String, val secure: Boolean) {
    PROD("api.service.example", "images.service.example", true)
}
