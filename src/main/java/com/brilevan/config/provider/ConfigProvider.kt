/*
 * Base class for config sources. Subclasses supply typed lookups, fetch and init, while the shared
 * values map gathers registered defaults for init to apply.
 */
package com.brilevan.config.provider

import com.brilevan.config.property.ConfigProperty
import io.reactivex.Single

abstract class ConfigProvider {

  val values = mutableMapOf<String, Any>()

  protected abstract fun getBoolean(key: String): Boolean

  abstract fun getString(key: String): String

  internal abstract fun getInt(key: String): Int

  abstract fun fetch(): Single<Unit>

  abstract fun init()

  fun booleanProperty(
    defaultValue: Boolean?,
  ) = ConfigProperty(defaultValue ?: false, values, ::getBoolean)
}
