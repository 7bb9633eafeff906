/*
 * Holds fixed link and contact strings, plus one video URL that the provider can change remotely.
 */
package com.brilevan.config.configs

import androidx.annotation.Keep
import com.brilevan.config.provider.ConfigProvider
import com.brilevan.config.provider.StringReader2
import com.brilevan.config.property.ConfigProperty

@Keep
class UrlConfig(
    configProvider: ConfigProvider
) : BaseConfig {

  val company = "https://company.example/about/"
  val faq = "https://www.company.example/faq/"
  val privacy = "https://www.company.example/privacy-policy/"
  val terms = "https://www.company.example/terms-and-conditions/"
  val share = "https://links.company.example/u9DC"
  val contact = "info@company.example"
  val gear = "https://shop.company.example/"
  val tickets = "https://www.company.example/tickets"

  /**
   * Ends with id=, so a package name must be appended to form a full listing link.
   */
  val playStore = "https://play.google.com/store/apps/details?id="
  /**
   * Registered with an empty default under the key videoSizzleReelUrl, and read through the
   * provider's string lookup on each access.
   */
  val videoSizzleReelUrl: String by ConfigProperty("", configProvider.values, StringReader2(configProvider))
          .registerDefault(this, ::videoSizzleReelUrl)
}
