/*
 * Shows the bundled licenses in a RecyclerView and opens a license's URL in a Chrome tab when its
 * row is tapped. In onActivityCreated, the view model is fetched and an adapter is built with an
 * empty list and a row factory. The licenses Single is then subscribed and the adapter is attached
 * to the list. Each loaded list replaces the adapter's items, and errors are only logged.
 */
package com.brilevan.home.about.licenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.brilevan.R
import com.brilevan.core.ui.extensions.inflate
import com.brilevan.util.extensions.subscribeIoMain
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import android.view.View

class LicensesFragment : com.brilevan.core.ui.BaseFragment() {

  private lateinit var viewModel: LicensesViewModel
  private lateinit var adapter: com.brilevan.core.ui.adapter.ItemListAdapter<License,
      LicenseViewHolder>

  @javax.inject.Inject
  lateinit var chromeTab: com.brilevan.core.web.ChromeTabHelper

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_licenses, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(LicensesViewModel::class.java)

    // The clicked view is ignored; only the license's URL and name go to the Chrome tab helper.
    val itemClick: (License, View) -> Unit = { license, _ ->
      chromeTab.launchUrl(requireActivity(), navigator, license.licenseUrl, license.name, false)
    }
    adapter = com.brilevan.core.ui.adapter.ItemListAdapter.Factory.create(emptyList(),
        LicenseItemFactory(itemClick))

    // The subscription is kept in the fragment's disposables; errors go to Timber and leave the
    // list empty.
    viewModel.licenses
        .subscribeIoMain()
        .subscribeBy(Timber::e, adapter::setItems)
        .addTo(disposables)

    val recyclerView = requireView().findViewById<RecyclerView>(R.id.license_list)
    recyclerView.adapter = adapter
  }

  /**
   * Acts as a (ViewGroup, viewType) factory; viewType is ignored, so every row inflates
   * license_item with the same click handler.
   */
  class LicenseItemFactory(private val itemClick: (License, View) -> Unit)
    : (ViewGroup, Int) -> LicenseViewHolder {
    override fun invoke(viewGroup: ViewGroup, viewType: Int): LicenseViewHolder {
      return LicenseViewHolder(viewGroup.inflate(R.layout.license_item), itemClick)
    }
  }
}
