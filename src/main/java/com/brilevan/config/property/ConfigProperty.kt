/*
 * Read-only property delegate that records its default in a shared map and reads its current value
 * through the supplied function on each access. registerDefault must run before the first read,
 * because it sets the lateinit key; reading earlier throws.
 */
package com.brilevan.config.property

import com.brilevan.config.configs.BaseConfig
import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.starProjectedType
import kotlin.reflect.jvm.jvmErasure

class ConfigProperty<T : Any>(
  private val defaultValue: T,
  private val defaults: MutableMap<String, Any>,
  private val readMethod: (String) -> T,
) : ReadOnlyProperty<BaseConfig, T> {

  /**
   * Set only by registerDefault.
   */
  private lateinit var configKey: String

  /**
   * Always null here, so the key falls back to the property name.
   */
  private val overrideKey: String? = null

  override fun getValue(
    thisRef: BaseConfig,
    property: KProperty<*>
  ): T {
    return read(thisRef, property)
  }

  // Stores the default under the config key; enums as upper-case names, lists comma-joined.
  fun registerDefault(
    thisRef: Any,
    property: KProperty<*>
  ): ConfigProperty<T> {
    configKey = overrideKey ?: property.name
    // Example: an enum default Mode.dark is stored as "DARK", and a list of 1 and 2 is stored as
    // "1,2".
    if (property.returnType.jvmErasure.isSubclassOf(Enum::class)) {
      defaults[configKey] = (defaultValue as Enum<*>).name.uppercase(Locale.getDefault())
    } else if (property.returnType.isSubtypeOf(List::class.starProjectedType)) {
      defaults[configKey] = (defaultValue as List<*>).joinToString(",")
    } else {
      defaults[configKey] = defaultValue
    }
    return this
  }

  /**
   * Looks up the value by the key fixed in registerDefault.
   */
  fun read(
    thisRef: BaseConfig,
    property: KProperty<*>
  ) = readMethod(configKey)
}
