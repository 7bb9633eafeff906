/*
 * Hosts a WebView with pull-to-refresh, a refresh menu item and bottom back, forward and share
 * buttons. onViewCreated attaches PageClient and KeyBackListener and wires the controls, with back
 * and forward disabled. onActivityCreated runs later: it reads the url, title and JavaScript flag
 * from the activity's intent extras, sets the activity title and loads the page. PageClient then
 * keeps the spinner and navigation buttons in step with each load.
 */
package com.brilevan.core.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilevan.R
import com.brilevan.core.ui.BaseFragment
import org.jetbrains.anko.share

open class WebViewFragment: BaseFragment() {
    /**
     * Set from the intent extras in onActivityCreated; stays empty until then.
     */
    private var url = ""
    /**
     * Applied to the WebView settings in onViewCreated, and again in onActivityCreated before the
     * page is loaded.
     */
    private var javascriptEnabled = true



    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without this call onCreateOptionsMenu is not invoked, so the refresh item would never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.webview, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items go to the superclass, as does any item when the view is gone, since
        // requireView below would throw.
        if (view == null || item.itemId != R.id.webview_refresh) {
            return super.onOptionsItemSelected(item)
        }
        requireView().findViewById<WebView>(R.id.webview).run {
            reload()
            // This return inside run returns from onOptionsItemSelected itself.
            return true
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<WebView>(R.id.webview)
            .run {
                settings.run {
                    // Here the flag still holds its default true, since the value from the extras
                    // is read only in onActivityCreated.
                    javaScriptEnabled = this@WebViewFragment.javascriptEnabled
                }
                webViewClient = PageClient(this, this@WebViewFragment)
                // listener for `back` button click.
                setOnKeyListener(KeyBackListener(this))
            }
        requireView().findViewById<SwipeRefreshLayout>(R.id.webwiew_refresh_layout)
            .apply {
                // we load the `url` currently shown by the `WebView` again
                setOnRefreshListener {
                    requireView().findViewById<WebView>(R.id.webview).run { loadUrl(this.url) }
                }
            }

        requireView().findViewById<ImageView>(R.id.webview_bottom_back).apply {
            setOnClickListener {
                requireView().findViewById<WebView>(R.id.webview)
                    .goBack()
            }
            // disabled until a page has finished loading,
            // `PageClient` updates it afterwards.
            isEnabled = false
        }
        requireView().findViewById<ImageView>(R.id.webview_bottom_forward).apply {
            setOnClickListener {
                requireView().findViewById<WebView>(R.id.webview)
                    .goForward()
            }
            isEnabled = false
        }
        requireView().findViewById<ImageView>(R.id.webview_bottom_share).apply {
            setOnClickListener {
                requireContext().share(
                    requireView().findViewById<WebView>(R.id.webview).url!!,
                    ""
                )
            }
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)


        // requireNotNull throws if the activity has no extras, and fromBundle throws if url or
        // title is missing, so the hosting activity must be started with both.
        WebViewFragmentArgs.fromBundle(requireNotNull(requireActivity().intent.extras)).run {
            this@WebViewFragment.url = url
            javascriptEnabled = isJavascriptEnabled
            requireActivity().title = title
            requireView().findViewById<WebView>(R.id.webview).run {
                // The flag is applied again because the value just read may differ from the one
                // set in onViewCreated, and it must come before loadUrl to affect the first page.
                settings.javaScriptEnabled = this@WebViewFragment.javascriptEnabled
                loadUrl(this@WebViewFragment.url)
            }
        }
    }

    override fun onDestroyView() {
        requireView().findViewById<WebView>(R.id.webview).run {
            // The client is detached before super.onDestroyView so that PageClient, which calls
            // requireView, is no longer invoked for this view.
            webViewClient = null
            super.onDestroyView()
        }
    }
}
