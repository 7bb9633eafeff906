/*
 * Groups UI feature flags and a minimum app version code. Each value registers its default under
 * its own property name and is read again from the provider on every access.
 */
package com.brilevan.config.configs

import androidx.annotation.Keep
import com.brilevan.config.provider.ConfigProvider
import com.brilevan.config.provider.IntReader
import com.brilevan.config.property.ConfigProperty

@Keep
class UiConfig(
  configProvider: ConfigProvider
) : BaseConfig {

  val enableLiveVideoPlayer: Boolean by configProvider
          .booleanProperty(false)
          .registerDefault(this, ::enableLiveVideoPlayer)

  val enableTicketsMenuItem: Boolean by configProvider
          .booleanProperty(false)
          .registerDefault(this, ::enableTicketsMenuItem)

  val enableVideoScoreboard: Boolean by configProvider
          .booleanProperty(false)
          .registerDefault(this, ::enableVideoScoreboard)

  val enableShopMenuItem: Boolean by configProvider
          .booleanProperty(false)
          .registerDefault(this, ::enableShopMenuItem)

  val enableLastPlay: Boolean by configProvider
          .booleanProperty(false)
          .registerDefault(this, ::enableLastPlay)

  /**
   * The default Int.MIN_VALUE is below any version code, so no upgrade is forced until a remote
   * value sets the minimum.
   */
  private val minVersionCodeOrForceUpgrade: Int by ConfigProperty(
          Int.MIN_VALUE,
          configProvider.values,
          IntReader(configProvider))
          .registerDefault(this, ::minVersionCodeOrForceUpgrade)

  /**
   * Example: with a minimum of 120, a version code of 118 gives true and 120 gives false.
   */
  fun shouldForceUpgrade(appVersionCode: Int) = appVersionCode < minVersionCodeOrForceUpgrade

}
