/*
 * Lets Jetpack Navigation open the shop and tickets destinations in a browser tab instead of as
 * screens. navigate turns the destination id into a URL from the config and launches it through
 * the helper, using the activity title, or a string resource when there is none, as the tab title.
 */
package com.brilevan.home

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.brilevan.R
import com.brilevan.config.configs.UrlConfig
import com.brilevan.core.web.ChromeTabHelper

/* ktlint-disable max-line-length */
@Navigator.Name("chrome_tab")
class ChromeTabNavigator(
  private val activity: Activity,
  private val navigator: NavController,
  private val chromeTab: ChromeTabHelper,
  private val urlConfig: UrlConfig
) : Navigator<ChromeTabNavigator.ChromeTabDestination>() {
/* ktlint-enable max-line-length */

  override fun navigate(
    destination: ChromeTabDestination,
    args: Bundle?,
    navOptions: NavOptions?,
    navigatorExtras: Extras?
  ): NavDestination? {
    // Only these two ids have URLs; any other id launches nothing but is still returned as the
    // destination.
    val url = when (destination.id) {
      R.id.fragment_shop -> urlConfig.gear
      R.id.fragment_tickets -> urlConfig.tickets
      else -> null
    }
    url?.let {
      chromeTab.launchUrl(
          activity,
          navigator,
          it,
          activity.title?.toString() ?: activity.getString(R.string.aaf)
      )
    }
    return destination
  }

  override fun createDestination() = ChromeTabDestination(this)

  /**
   * Reports success without changing anything, because this navigator keeps no back stack.
   */
  override fun popBackStack(): Boolean = true

  class ChromeTabDestination(navigator: Navigator<out NavDestination>) : NavDestination(navigator)
}
