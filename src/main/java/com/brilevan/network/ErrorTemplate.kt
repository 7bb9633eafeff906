/*
 * Gson model of one GraphQL error, keeping only its extensions object.
 */
package com.brilevan.network

import com.google.gson.annotations.SerializedName

data class ErrorTemplate(
    @SerializedName("extensions") var extension: ExtensionTemplate? = null
)
