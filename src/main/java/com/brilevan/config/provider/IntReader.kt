/*
 * Turns a provider's integer lookup into a function that ConfigProperty can call.
 */
package com.brilevan.config.provider

class IntReader(
  private val configProvider: ConfigProvider
) : (String) -> Int {
  override fun invoke(key: String): Int = configProvider.getInt(key)
}
