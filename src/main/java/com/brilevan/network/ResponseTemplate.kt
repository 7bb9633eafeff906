/*
 * Gson model of a GraphQL response's errors array, read to spot authorization errors.
 */
package com.brilevan.network

import com.google.gson.annotations.SerializedName

data class ResponseTemplate(
    @SerializedName("errors") var errors: List<ErrorTemplate>? = null
)
