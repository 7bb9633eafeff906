/*
 * Gson model of an error's extensions, holding the code that is checked for authorization_error.
 */
package com.brilevan.network

import com.google.gson.annotations.SerializedName

data class ExtensionTemplate(
    @SerializedName("code") var code: String? = null
)
