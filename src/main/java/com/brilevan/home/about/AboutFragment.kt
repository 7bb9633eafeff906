/*
 * Shows the About screen: a version line above a list with one row per AboutItem constant. A tap
 * first logs an analytics event for items that have a name in AboutViewModel.eventNames. Links and
 * the licenses screen then go through the view model's events, which this fragment observes to
 * open a Chrome tab or navigate. Sharing and the feedback e-mail are built directly here from the
 * URLs in appConfig.
 */
package com.brilevan.home.about

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import com.brilevan.R
import com.brilevan.analytics.logSelectContent
import com.brilevan.core.livedata.SingleEvent
import com.brilevan.core.ui.BaseFragment
import com.brilevan.core.ui.adapter.ItemListAdapter
import com.brilevan.core.ui.extensions.hideKeyboard
import com.brilevan.core.ui.extensions.inflate
import com.brilevan.core.ui.extensions.observeEvent
import com.brilevan.core.web.ChromeTabHelper
import kotlinx.android.synthetic.main.fragment_about.*
import org.jetbrains.anko.share
import javax.inject.Inject

class AboutFragment : BaseFragment() {

    @Inject
    lateinit var chromeTab: ChromeTabHelper

    private lateinit var viewModel: AboutViewModel

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_about, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is built by the injected factory and scoped to this fragment, so it
        // outlives view recreation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[AboutViewModel::class.java]
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view rather than
        // stacked when the view is recreated. The Pair set by openUrl is split here, and its title
        // id is resolved to text only at launch.
        viewModel.openUrlEvent.observeEvent(viewLifecycleOwner) { (url, titleRes) ->
            chromeTab.launchUrl(requireActivity(),
                    navigator, url, getString(titleRes))
        }
        // Carries a navigation destination id, which the ATTRIBUTION branch below posts directly.
        viewModel.navigateEvent.observeEvent(viewLifecycleOwner) { navigator.navigate(it) }

        // For example, a version name of "1.8.2-448" is formatted into the about_version string.
        about_info.text = getString(R.string.about_version, viewModel.getVersionName())
        // One handler is shared by every row. Only SHARE_APP and COMMENTS have event names, so for
        // other items the lookup is null and nothing is logged.
        val onItemClick: (AboutItem, View) -> Unit = { item, _ ->
            AboutViewModel.eventNames[item]?.let { viewModel.analytics.logSelectContent(it) }
            when (item) {
                AboutItem.COMPANY -> viewModel.openUrl(viewModel.appConfig.urlConfig.company, item.titleRes)
                // Passes R.string.faq directly, which is the same id as FAQ's titleRes.
                AboutItem.FAQ -> viewModel.openUrl(viewModel.appConfig.urlConfig.faq, R.string.faq)
                AboutItem.TERMS -> viewModel.openUrl(viewModel.appConfig.urlConfig.terms, item.titleRes)
                AboutItem.PRIVACY -> viewModel.openUrl(viewModel.appConfig.urlConfig.privacy, item.titleRes)
                AboutItem.ATTRIBUTION -> {
                    // Sets the event without a view-model method, sending the user to the licenses
                    // screen.
                    viewModel.navigateEvent.value = SingleEvent(R.id.fragment_licenses)
                }
                AboutItem.SHARE_APP -> {
                    val url = viewModel.appConfig.urlConfig.share
                    val shareText = requireContext().getString(R.string.share_text, url)
                    val shareSubject = requireContext().getString(R.string.share_subject)
                    requireContext().share(shareText, shareSubject)
                }
                AboutItem.COMMENTS -> {
                    // Send feedback
                    val ctx = requireContext()
                    // Device details
                    val displayMetrics = ctx.resources.displayMetrics
                    // This is the numeric API level, not the release name.
                    val osVersion = Build.VERSION.SDK_INT
                    val email = viewModel.appConfig.urlConfig.contact
                    val emailSubject = ctx.getString(R.string.comments_subject)
                    // Feedback text followed by version and device info
                    val emailText = """
                        ${ctx.getString(R.string.comments_text)}

                        Version: ${viewModel.getVersionName()}
                        OS: $osVersion
                        H: ${displayMetrics.heightPixels}, W: ${displayMetrics.widthPixels}, D: ${displayMetrics.density}
                        --
                        """.trimIndent()
                    // ACTION_SENDTO with a bare "mailto:" URI limits the choice to e-mail apps;
                    // the recipient goes in EXTRA_EMAIL as an array.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    if (emailSubject.isNotEmpty()) {
                        intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                    }
                    if (emailText.isNotEmpty()) {
                        intent.putExtra(Intent.EXTRA_TEXT, emailText)
                    }
                    // When no app can handle the intent, the tap does nothing instead of crashing
                    // on startActivity.
                    if (intent.resolveActivity(ctx.packageManager) != null) {
                        ctx.startActivity(intent)
                    }
                }
            }
        }
        // The rows follow enum declaration order, and each is inflated from pref_screen_list_item
        // with the shared click handler.
        about_list.adapter = ItemListAdapter.create(AboutItem.values().asList()) { parent, _ ->
            AboutItemViewHolder(parent.inflate(R.layout.pref_screen_list_item), onItemClick)
        }

        about_list.addItemDecoration(
                DividerItemDecoration(about_list.context,
                        DividerItemDecoration.VERTICAL).apply {
                    // Replaces the default divider drawable, resolved against the list's theme.
                    setDrawable(about_list.context.resources.getDrawable(R.drawable.pref_list_divider,
                            about_list.context.theme))
                })

    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden later via post, so activity is checked for null again, since the
        // fragment may have detached by then.
        post {
            activity?.let { it.window.decorView.hideKeyboard() }
        }
    }
}
