/*
 * Opens a URL in a browser that supports Custom Tabs, or navigates to the in-app web screen when
 * none is installed. The first call asks the package manager for activities that handle an HTTPS
 * view intent. It keeps those whose package also resolves the Custom Tabs service and caches the
 * first one in preferredPackage for later calls on the same instance.
 */
package com.brilevan.core.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavController
import com.brilevan.R
import com.brilevan.core.ui.extensions.getColor as getColorCompat

class ChromeTabHelper {

    /**
     * Stays null when no Custom Tabs browser is found, so the probe below then runs again on every
     * call.
     */
    private var preferredPackage: String? = null

    fun launchUrl(
        activity: Activity,
        navigator: NavController,
        url: String,
        webViewTitle: String,
        javascriptEnabled: Boolean = true,
    ) {
        val context: Context = activity
        if (preferredPackage == null) {
            // this is just a sample url.
            // Could be any valid HTTPS url.
            val sampleUrl = "https://www.sample.example"
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(sampleUrl))
            val installedBrowserList = context.packageManager.queryIntentActivities(activityIntent, 0)

            // keep only the browsers that provide a custom tabs service
            preferredPackage = installedBrowserList.mapNotNull { aBrowserInfo ->
                val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
                serviceIntent.setPackage(aBrowserInfo.activityInfo.packageName)
                // Packages without the service map to null and are dropped; getOrNull(0) yields
                // null for an empty result instead of throwing.
                if (context.packageManager.resolveService(serviceIntent, 0) != null) {
                    aBrowserInfo.activityInfo.packageName
                } else null
            }.getOrNull(0)
        }

        preferredPackage?.let { packageName ->
            val builder = CustomTabsIntent.Builder()
            builder.setShowTitle(true)
            builder.enableUrlBarHiding()
            builder.addDefaultShareMenuItem()
            // the value for the toolbar's background color
            val colorId = R.color.toolbar
            val color = context.getColorCompat(colorId)
            builder.setToolbarColor(color)
            val customTabsIntent = builder.build()
            customTabsIntent.run {
                // Pinning the package makes the tab open in the probed browser rather than in
                // whatever the system would choose.
                intent.setPackage(
                    packageName
                )
                launchUrl(
                    context,
                    Uri.parse(url)
                )
            }
        } ?: run {
            // no custom tabs browser available, open the url in `WebActivity`
            val args = WebActivityArgs(
                url = url,
                title = webViewTitle,
                isJavascriptEnabled = javascriptEnabled
            )
            // These keys must match what WebViewFragmentArgs.fromBundle reads from the activity's
            // intent extras; a missing url or title makes it throw.
            val bundle = Bundle()
            bundle.putString("url", args.url)
            bundle.putString("title", args.title)
            bundle.putBoolean("isJavascriptEnabled", args.isJavascriptEnabled)
            navigator.navigate(R.id.activity_web, bundle)
        }
    }
}
