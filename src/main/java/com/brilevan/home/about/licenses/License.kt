/*
 * Holds one license entry parsed by Gson; equality and hashing compare only the name, so
 * same-named entries count as one.
 */
package com.brilevan.home.about.licenses

import com.google.gson.annotations.SerializedName

class License {
  @SerializedName("name")
  lateinit var name: String

  @SerializedName("licenseUrl")
  lateinit var licenseUrl: String

  override fun equals(other: Any?): Boolean {
    return other is License && other.name == name
  }

  override fun hashCode(): Int {
    return name.hashCode()
  }
}
