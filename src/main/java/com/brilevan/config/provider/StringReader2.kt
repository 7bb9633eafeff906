/*
 * Turns a provider's string lookup into a function that ConfigProperty can call.
 */
package com.brilevan.config.provider

class StringReader2(
  private val configProvider: ConfigProvider
) : (String) -> String {
  override fun invoke(key: String): String = configProvider.getString(key)
}
