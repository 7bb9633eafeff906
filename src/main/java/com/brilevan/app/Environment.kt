package com.brilevan.app

/**
 * The secure flag is kept apart from the host strings, which carry no scheme.
 */
enum class Environment(open val host: String, open val imagesHost: String, val secure: Boolean, open val mediaHost: String) {
    PROD("api.service.example", "images.service.example", true, "s3.media.example"),

    /** This machine: every host is the loopback host:port named by the system property LOCAL_HOST, plain http and ws. */
    LOCAL("", "", false, "") {
        override val host: String get() = System.getProperty(LOCAL_HOST).orEmpty()
        override val imagesHost: String get() = host
        override val mediaHost: String get() = host
    };

    /** Base URL of the video-offset REST calls. */
    val mediaUrl: String get() = (if (secure) "https" else "http") + "://$mediaHost/"

    companion object {
        const val LOCAL_HOST = "brilevan.host"
    }
}
