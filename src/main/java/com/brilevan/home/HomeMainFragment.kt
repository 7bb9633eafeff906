/*
 * Hosts the home screen's navigation. onActivityCreated wires a nested NavController to the
 * toolbar, the drawer and a navigator for browser-tab destinations, and logs analytics on each
 * destination change. A profile ViewModel scoped to the activity supplies the avatar, level, rank
 * and XP bar in the action-bar profile view. That view exists only after the options menu is
 * inflated. Live-event play events log the current screen again.
 */
package com.brilevan.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.brilevan.R
import com.brilevan.analytics.AnalyticsTracker
import com.brilevan.analytics.logSelectContent
import com.brilevan.config.AppConfigs
import com.brilevan.core.result.Result
import com.brilevan.core.result.onSuccess
import com.brilevan.core.ui.BaseFragment
import com.brilevan.core.ui.extensions.observeEvent
import com.brilevan.core.ui.extensions.observeNonNull
import com.brilevan.core.ui.views.RoundedImageView
import com.brilevan.core.web.ChromeTabHelper
import com.brilevan.home.profile.ProfileViewModel
import com.brilevan.home.profile.bindLevel
import com.brilevan.home.profile.bindXp
import com.brilevan.home.profile.model.Profile
import com.brilevan.home.watch.player.live.LiveEventsViewModel
import com.google.android.material.navigation.NavigationView
import javax.inject.Inject

class HomeMainFragment : BaseFragment() {
  companion object {
    /**
     * Gives analytics screen names by destination id; unlisted destinations fall back to their
     * graph label, so fragment_home logs "home" while other screens log their label text.
     */
    private val homeMenuRouteNames = mapOf(
        R.id.fragment_home to "home",
        R.id.fragment_schedule to "schedule",
        R.id.fragment_more to "about",
        R.id.fragment_profile to "profile",
        R.id.fragment_games to "game",
        R.id.fragment_tickets to "tickets",
        R.id.fragment_shop to "shop"
    )

    /**
     * Visits to these also log a select-content event with source "menu", in addition to the
     * screen log.
     */
    private val restrictedMenuRouteNames = mapOf(
        R.id.fragment_tickets to "tickets",
        R.id.fragment_shop to "shop"
    )
  }

  @Inject lateinit var appConfig: AppConfigs
  @Inject lateinit var analytics: AnalyticsTracker
  @Inject lateinit var chromeTab: ChromeTabHelper

  override lateinit var navigator: NavController

  private lateinit var videoSharedViewModel: LiveEventsViewModel
  private lateinit var profileViewModel: ProfileViewModel
  private var profileActionView: View? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Without this, onCreateOptionsMenu is never called and the profile action view is never
    // created.
    setHasOptionsMenu(true)

    return inflater.inflate( /* resource = */ R.layout.fragment_home_main,
      /* root = */ container,
      /* attachToRoot = */ false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val appActivity = requireActivity() as AppCompatActivity
    appActivity.window?.setBackgroundDrawableResource(R.color.default_background_color)
    appActivity.setSupportActionBar(appActivity.findViewById(R.id.screen_toolbar))

    // The layout must contain a NavHostFragment tagged "home_nav", or this cast throws.
    val navHostFragment = childFragmentManager.findFragmentByTag("home_nav") as NavHostFragment
    navigator = navHostFragment.navController
    val chromeTabNavigator = ChromeTabNavigator(
        activity = requireActivity(),
        navigator = navigator,
        chromeTab = chromeTab,
        urlConfig = appConfig.urlConfig
    )
    // Must come before setGraph, because inflating the graph looks up each destination's navigator
    // by name, and the chrome_tab destinations for shop and tickets would find none.
    navigator.navigatorProvider.addNavigator(chromeTabNavigator)
    navigator.setGraph(R.xml.home_nav)

    navigator.addOnDestinationChangedListener { _, destination, _ ->
      val actionBar = (activity as? AppCompatActivity)?.supportActionBar
      actionBar?.apply {
        // Home shows the logotype as its navigation icon with an empty title; any other
        // destination passes 0, which restores the theme's default indicator.
        if (destination.id == R.id.fragment_home) {
          setHomeAsUpIndicator(R.drawable.ic_aaf_logotype_24dp)
          title = ""
        } else {
          setHomeAsUpIndicator(0)
        }
      }
      restrictedMenuRouteNames[destination.id]?.let { value ->
        analytics.logSelectContent(value, "menu")
      }
      // The class is logged by simple name, e.g. "a.b.FooFragment" logs "FooFragment"; other
      // destination types, such as chrome_tab ones, log a null class name.
      analytics.logScreen(activity = requireActivity(),
        screenName = homeMenuRouteNames[destination.id]
            ?: destination.label.toString(),
        className = (destination as? FragmentNavigator.Destination)
            ?.className
            ?.substringAfterLast('.'))
    }

    val toolbar = requireView().findViewById<Toolbar>(R.id.screen_toolbar)
    val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
    val navView = requireView().findViewById<NavigationView>(R.id.nav_view)

    // The drawer menu's item ids become top-level destinations, so those show the drawer icon
    // rather than an up arrow.
    val appBarConfiguration =
      AppBarConfiguration.Builder(navView.menu)
          .setDrawerLayout( /* drawerLayout = */ drawerLayout)
          .build()
    toolbar.setupWithNavController( /* navController = */ navigator,
      /* appBarConfiguration = */ appBarConfiguration)

    navView.setupWithNavController(navigator)

    // Scoped to the activity, so the instance and its loaded results outlive this fragment's view.
    val profileViewModel = ViewModelProviders
        .of( /* activity = */ requireActivity(),
            /* factory = */ viewModelFactory)[ProfileViewModel::class.java]

    profileViewModel.results.observeNonNull(owner = viewLifecycleOwner) {
      setProfile( /* data = */ it)
    }
    profileViewModel.startLoad()
    this.profileViewModel = profileViewModel

    // Hides the shop and tickets drawer items when the UI config turns them off.
    navView.menu.apply {
      findItem(R.id.fragment_shop).isVisible = appConfig.uiConfig.enableShopMenuItem
      findItem(R.id.fragment_tickets).isVisible =
        appConfig.uiConfig.enableTicketsMenuItem
    }

    videoSharedViewModel =
        ViewModelProviders.of( /* activity = */ requireActivity(),
              /* factory = */ viewModelFactory)[LiveEventsViewModel::class.java]
    // Each play event logs the current screen again with the same naming as the destination
    // listener; when there is no current destination, screenName becomes the text "null".
    videoSharedViewModel.playEvent.observeEvent(viewLifecycleOwner) {
      val currentDestination = navigator.currentDestination
      analytics.logScreen(activity = requireActivity(),
        screenName = homeMenuRouteNames[currentDestination?.id]
            ?: currentDestination?.label.toString(),
        className = (currentDestination as? FragmentNavigator.Destination)
            ?.className
            ?.substringAfterLast('.'))
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu( /* menu = */ menu, /* inflater = */ inflater)

    if (inflater == null) return
    if (menu == null) return

    inflater.inflate( /* menuRes = */ R.menu.action_bar, /* menu = */ menu)
    // Pops up to and including an existing entry for the destination before pushing it, so
    // profile, schedule, then profile again leaves one profile entry on top instead of two.
    val navigateTo = { destination: Int ->
      val navOptions = NavOptions.Builder()
          .setPopUpTo( /* destinationId = */ destination,
            /* inclusive = */ true)
          .build()
      navigator.navigate( /* resId = */ destination,
          /* args = */ null,
          /* navOptions = */ navOptions)
    }

    menu.findItem(R.id.menu_profile)
        .actionView
        .also { view ->
          view.setOnClickListener(FunctionClickListener {
            val currentDestination = navigator.currentDestination
            // Taps are ignored while profile is already shown, so it is not pushed again.
            if (currentDestination == null ||
                currentDestination.id != R.id.fragment_profile) {
              navigateTo( /* destination = */ R.id.fragment_profile)
            }
          })
          profileActionView = view
        }
    // Binds a result that loaded before the menu existed, since the observer had no view to update
    // then.
    setProfile( /* data = */ profileViewModel.results.value)
  }

  override fun onDestroyView() {
    (requireActivity() as AppCompatActivity).setSupportActionBar( /* toolbar = */ null)

    super.onDestroyView()
  }

  /**
   * Only success results are bound; a null or non-success result, or a missing action view, leaves
   * the views unchanged.
   */
  private fun setProfile(data: Result<Profile>?) {
    data?.onSuccess { profile ->
      profileActionView?.apply {
        findViewById<RoundedImageView>(R.id.user_avatar)
            .setImage(glideRequests, profile.avatarUrl)
        findViewById<TextView>(R.id.user_level).bindLevel(profile.xp.level)
        findViewById<TextView>(R.id.user_rank).text = profile.xp.rank
        findViewById<ProgressBar>(R.id.xp_progressbar).bindXp(profile.xp)
      }
    }
  }
}
