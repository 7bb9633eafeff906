/*
 * Shows a loading screen that makes sure a user token exists and then moves on to the main screen.
 * On start it watches the home view model for a forced upgrade. If no token is stored, it
 * registers an anonymous user first and retries after each failure. Once a token exists,
 * observeNavigation waits for the upgrade check and then navigates, keeping the screen up for
 * MIN_DISPLAY_MS in total.
 */
package com.brilevan.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import timber.log.Timber
import com.brilevan.R
import com.brilevan.auth.anonymous.AnonymousRegisterViewModel
import com.brilevan.core.auth.AuthStoreDelegate
import com.brilevan.core.result.ResultError
import com.brilevan.core.result.ResultSuccess
import com.brilevan.core.ui.BaseFragment
import com.brilevan.core.ui.extensions.observeEvent
import com.brilevan.core.ui.extensions.observeNonNull
import com.brilevan.core.ui.views.ViewCacheHost
import com.brilevan.core.ui.views.ProgressFragment
import org.jetbrains.anko.browse
import javax.inject.Inject

class HomeLoadingFragment : BaseFragment(), ViewCacheHost {

    companion object {
        private const val MIN_DISPLAY_MS = 2000L
    }

    @Inject
    lateinit var authInfo: AuthStoreDelegate

    private lateinit var viewModel: HomeViewModel

    /**
     * Taken when the fragment object is constructed, so the minimum display time counts from then,
     * not from when the view appears.
     */
    private var startTime: Long = System.currentTimeMillis()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_home_loading, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(HomeViewModel::class.java).apply {
                // Set up before the token check, so a forced upgrade shows the progress dialog on
                // both the stored-token path and the anonymous path.
                forceUpgradeEvent.observeEvent(viewLifecycleOwner) {
                    ProgressFragment().show(childFragmentManager, null)
                }
            }

        // a token is already stored, so no anonymous user is needed
        if (authInfo.getToken().isNotEmpty()) return observeNavigation()

        // register an anonymous user first
        ViewModelProviders.of(this, viewModelFactory)
            .get(AnonymousRegisterViewModel::class.java)
            .apply {
                resultLiveData.observeNonNull(viewLifecycleOwner) { result ->
                    when (result) {
                        is ResultError -> {
                            // log and try again
                            Timber.e(result.error, "cannot create anonymous user")
                            // Every error starts another registration after a MIN_DISPLAY_MS pause,
                            // so this loop keeps going until a ResultSuccess arrives.
                            handler.postDelayed({ registerAnonymous() }, MIN_DISPLAY_MS)
                        }
                        is ResultSuccess -> observeNavigation() // anonymous user registered, continue
                        else -> {}
                    }
                }
            }
            .registerAnonymous()
    }

    override fun onUpgrade() {
        // Appends the package name to the configured store address and opens the result in a
        // browser.
        requireContext().browse(viewModel.appConfig.urlConfig.playStore + "com.brilevan")
    }

    private fun observeNavigation() {
        // The delay is whatever remains of MIN_DISPLAY_MS. If the check finishes 500 ms after
        // startTime, navigation waits 1500 ms. Past 2000 ms the delay is negative, and Handler
        // treats it as zero.
        viewModel.upgradeCheckedEvent.observeEvent(viewLifecycleOwner) {
            // keep the loading view visible for at least MIN_DISPLAY_MS
            handler.postDelayed({
                NavHostFragment.findNavController(this@HomeLoadingFragment)
                    .navigate(R.id.action_homeLoadingFragment_to_homeMainFragment)
            }, MIN_DISPLAY_MS - (System.currentTimeMillis() - startTime))
        }
    }

}
