/*
 * Holds the performance-monitoring flag, which defaults to false and is read from the provider on
 * each access.
 */
package com.brilevan.config.configs

import com.brilevan.config.provider.ConfigProvider

class PerfConfig(
  configProvider: ConfigProvider
) : BaseConfig {

  val perfMonitoringEnabled: Boolean by configProvider
          .booleanProperty(false)
          .registerDefault(this, ::perfMonitoringEnabled)
}
