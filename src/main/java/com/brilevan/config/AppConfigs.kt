/*
 * Builds the URL, UI and performance config groups on one provider, then initialises that provider
 * once every group has registered its defaults.
 */
package com.brilevan.config

import com.brilevan.config.configs.PerfConfig
import com.brilevan.config.configs.UiConfig
import com.brilevan.config.configs.UrlConfig
import com.brilevan.config.provider.ConfigProvider

class AppConfigs(configProvider: ConfigProvider) {

  val urlConfig = UrlConfig(configProvider)

  val uiConfig = UiConfig(configProvider)

  val perfConfig = PerfConfig(configProvider)

  // Runs after the configs above have registered their defaults.
  init {
    configProvider.init()
  }

}
