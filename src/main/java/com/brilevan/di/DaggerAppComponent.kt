/*
 * Builds the app's object graph by hand from an Application and four strings. The strings become
 * the platform, GraphQL, WebSocket and image proxy URLs, which feed OkHttp, Retrofit, Apollo and
 * the network APIs; media, config and preferences providers sit beside them. Providers wrapped in
 * single keep one instance for the component's life, and the others go back to their factory on
 * every get. All view model providers meet in one ViewModelFactory, which injectMembers hands to
 * each activity and fragment that the lazily built DispatchingAndroidInjector dispatches to.
 * Properties are initialized in declaration order, so a provider must be declared below every
 * provider it takes.
 */
package com.brilevan.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.ApolloClient
import com.brilevan.analytics.AnalyticsTracker
import com.brilevan.app.BaseApplication
import com.brilevan.app.FeatureFlagsFactory
import com.brilevan.app.PreferencesFactory
import com.brilevan.auth.anonymous.AnonymousRegisterViewModel
import com.brilevan.auth.anonymous.NetworkCoreFactory
import com.brilevan.auth.storage.SharedPrefsStore
import com.brilevan.base.ScheduleSource
import com.brilevan.base.ui.schedule.weeks.ScheduleViewModelProvider
import com.brilevan.config.AppConfigs
import com.brilevan.config.configs.offset.OffsetApi
import com.brilevan.config.provider.ConfigProvider
import com.brilevan.config.provider.FirebaseConfigProvider
import com.brilevan.core.AAFApplication
import com.brilevan.core.auth.AuthStore
import com.brilevan.core.auth.AuthStoreDelegate
import com.brilevan.core.di.glide.AAFGlideModule
import com.brilevan.core.prefs.PreferencesWrapper
import com.brilevan.core.ui.BaseActivity
import com.brilevan.core.ui.BaseFragment
import com.brilevan.core.ui.BaseViewModel
import com.brilevan.core.ui.UiFragmentFactory
import com.brilevan.core.web.ChromeTabHelper
import com.brilevan.core.web.WebActivity
import com.brilevan.core.web.WebViewFragment
import com.brilevan.di2.*
import com.brilevan.home.HomeActivity
import com.brilevan.home.HomeLoadingFragment
import com.brilevan.home.HomeMainFragment
import com.brilevan.home.HomeViewModel
import com.brilevan.home.about.AboutFactory
import com.brilevan.home.about.AboutFragment
import com.brilevan.home.about.AboutViewModel
import com.brilevan.home.about.licenses.LicensesFactory
import com.brilevan.home.about.licenses.LicensesFragment
import com.brilevan.home.about.licenses.LicensesViewModel
import com.brilevan.home.games.main.GamesFragment
import com.brilevan.home.games.nextplay.NextPlayFactory
import com.brilevan.home.games.nextplay.NextPlayFragment
import com.brilevan.home.games.nextplay.NextPlayPicks
import com.brilevan.home.games.nextplay.NextPlayPresenter
import com.brilevan.home.games.scoreboard.base.ScoreboardFragment
import com.brilevan.home.games.scoreboard.screen.RankingFactory
import com.brilevan.home.games.scoreboard.screen.ScoreboardFactory
import com.brilevan.home.games.scoreboard.timeline.GameScoreboardViewModel
import com.brilevan.home.games.scoreboard.timeline.SummaryFactory
import com.brilevan.home.home.HomeFragment
import com.brilevan.home.home.HomeGamesViewModel
import com.brilevan.home.home.mini.SizzleReelPlayerFragment
import com.brilevan.home.home.unity.HomeUnityFragment
import com.brilevan.home.profile.ProfileFactory
import com.brilevan.home.profile.ProfileFragment
import com.brilevan.home.profile.ProfileViewModel
import com.brilevan.home.schedule.main.ScheduleFragment
import com.brilevan.home.schedule.week.ScheduleWeekFragment
import com.brilevan.home.watch.player.live.LiveEventsViewModel
import com.brilevan.home.watch.player.live.LivePlayerFactory
import com.brilevan.home.watch.player.live.LiveStreamViewModel
import com.brilevan.home.watch.player.live.LiveVideoPlayerFragment
import com.brilevan.home.watch.player.live.SingletonLivePlayerFactory
import com.brilevan.home.watch.player.live.VideoPlayerFragment
import com.brilevan.network.client.ApolloNetworkService
import com.brilevan.network.graphql.GameApi
import com.brilevan.rxerror.UndeliverableErrorHandler
import com.brilevan.schedule.week.GameWeekViewModel
import com.brilevan.unity.GameAnimationViewModel
import com.brilevan.unity.UnityFactory
import com.brilevan.unity.UnityFragment
import com.brilevan.video.VideoStreamController
import com.brilevan.video.full.VideoPlayerActivity
import com.brilevan.video.streamer.DownloadTracker
import com.brilevan.video.streamer.HlsExoPlayerStreamer
import com.brilevan.video.streamer.VideoDownloadService
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.gson.Gson
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment
import dagger.android.support.DaggerFragment_MembersInjector
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The component of AppComponent, written in the shape Dagger generates: it creates the factories of di2 and beside
 * the screens, hands their providers on, and keeps one instance (DoubleCheck) where one must exist.
 */
class DaggerAppComponent private constructor(
    application: Application,
    appHost: String,
    appScheme: String,
    appWs: String,
    cdnHost: String
) : AppComponent {

    /**
     * The constructor is private, so builder() is the only way to make the component.
     */
    companion object {
        /**
         * JvmStatic lets Java call DaggerAppComponent.builder() directly rather than through
         * Companion.
         */
        @JvmStatic
        fun builder(): AppComponent.AppComponentBuilder = Builder()
    }

    /**
     * All five setters must be called before build: each value is lateinit, and reading one that
     * was never set throws UninitializedPropertyAccessException inside build.
     */
    private class Builder : AppComponent.AppComponentBuilder {
        private lateinit var application: Application
        private lateinit var appHost: String
        private lateinit var appScheme: String
        private lateinit var appWs: String
        private lateinit var cdnHost: String

        /**
         * Each setter stores its value and returns the builder itself through apply, so calls
         * chain; calling a setter twice keeps the last value.
         */
        override fun application(application: Application) = apply { this.application = application }
        override fun appHost(appHost: String) = apply { this.appHost = appHost }
        override fun appScheme(appScheme: String) = apply { this.appScheme = appScheme }
        override fun appWs(appWs: String) = apply { this.appWs = appWs }
        override fun cdnHost(cdnHost: String) = apply { this.cdnHost = cdnHost }
        override fun build(): AppComponent = DaggerAppComponent(application, appHost, appScheme, appWs, cdnHost)
    }

    /**
     * DoubleCheck makes the first get call the wrapped provider and every later get return that
     * same value, with locking so two threads starting at once still see one instance.
     */
    private fun <T> single(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)

    /**
     * T is erased, so this cast checks nothing at get; a provider of the wrong type fails with
     * ClassCastException only where a caller uses the value as its concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(provider: Provider<Any>): Provider<T> = Provider { provider.get() as T }

    /**
     * One instance of each module, passed to every factory below that takes it.
     */
    private val appModule = AppModule()
    private val preferencesModule = PreferencesModule()
    private val serviceModule = ServiceModule()
    private val authModule = AuthModule()
    private val cacheModule = ApolloCacheModule()
    private val mediaModule = MediaModule()

    // the unqualified strings, by their meaning
    private val platformApiHost = InstanceFactory.create(appHost)
    /**
     * InstanceFactory hands back the very string the builder received, on every get.
     */
    private val platformApiProto = InstanceFactory.create(appScheme)
    private val platformWsProto = InstanceFactory.create(appWs)
    private val imageProxyHost = InstanceFactory.create(cdnHost)
    /**
     * Built from host and API scheme; graphqlUrl derives from it, and LivePlayerFactory and the
     * Glide module read it too.
     */
    private val platformApiUrl = PlatformApiUrlFactory(cacheModule, platformApiHost, platformApiProto)
    private val graphqlUrl = GraphqlUrlFactory(cacheModule, platformApiUrl)
    /**
     * Same host as the API but with the WebSocket scheme; Apollo's WebSocket client and
     * UnityFactory take it.
     */
    private val webSocketUrl = WebSocketUrlFactory(cacheModule, platformApiHost, platformWsProto)
    /**
     * Pairs the CDN host with the platform API scheme, since the builder gives the image proxy no
     * scheme of its own.
     */
    private val imageProxyUrl = ImageProxyUrlFactory(cacheModule, imageProxyHost, platformApiProto)
    /**
     * Read from the default environment on each get, not from the builder's strings.
     */
    private val mediaUrl = Provider { BaseApplication.getDefaultEnvironment().mediaUrl }
    /**
     * For package a.b this gives a.b_preferences, the name Android uses for an app's default
     * shared preferences, so both name the same file.
     */
    private val preferencesName = Provider { application.packageName + "_preferences" }

    /**
     * The Application itself; LicensesFactory takes it, as does the context factory.
     */
    private val applicationProvider: Provider<Application> = InstanceFactory.create(application)
    private val context: Provider<Context> = ApplicationContextFactory(appModule, applicationProvider)
    /**
     * One Gson for the whole app, shared by OkHttp, the licenses screen and the Unity screen.
     */
    private val gson = single(GsonFactory(appModule))
    /**
     * One SharedPreferences behind the wrapper and the store below, so all of them see the same
     * values.
     */
    private val sharedPreferences = single(typed<SharedPreferences>(SharedPreferencesFactory(preferencesModule, context, preferencesName)))
    /**
     * Not single: each get goes through UserPreferencesFactory again, over the one
     * SharedPreferences above.
     */
    private val preferencesWrapper = typed<PreferencesWrapper>(UserPreferencesFactory(preferencesModule, sharedPreferences))
    private val sharedPrefsStore = PreferenceStoreFactory(appModule, sharedPreferences)
    private val secureStorageFlag = PreferencesEditorFactory(appModule, sharedPrefsStore)
    /**
     * Takes a fresh com.brilevan.app.AppModule rather than appModule, which is di2's AppModule;
     * UnityFactory reads this preference.
     */
    private val devProxyPreference = PreferencesFactory(com.brilevan.app.AppModule(), sharedPrefsStore)
    /**
     * Single, so HomeActivity and, through authInfo, the HTTP client share one store; it needs the
     * preferences wrapper and the secure storage flag.
     */
    private val authStore = single(typed<AuthStore>(StoreFactory(serviceModule, context, preferencesWrapper, secureStorageFlag)))
    private val authInfo = typed<AuthStoreDelegate>(AuthInfoFactory(authModule, authStore))
    /**
     * One OkHttpClient, built with authInfo and gson, shared by Retrofit, the Apollo builder and
     * its WebSocket client.
     */
    private val okHttpClient = single(typed<OkHttpClient>(OkHttpClientFactory(authModule, context, authInfo, gson)))
    /**
     * One Retrofit over the shared OkHttpClient, given mediaUrl; offsetApi is created from it.
     */
    private val retrofit = single(typed<Retrofit>(RetrofitFactory(authModule, okHttpClient, mediaUrl)))
    private val offsetApi = single(typed<OffsetApi>(ScoreboardApiFactory(authModule, retrofit)))

    /**
     * Only the finished client is single; its builder combines graphqlUrl, the shared
     * OkHttpClient, a WebSocket client on webSocketUrl, SQL and HTTP caches that are both given
     * platformApiHost, and a new IdCacheKeyResolver.
     */
    private val apolloClient: Provider<ApolloClient> = single(ApolloClientFactory(cacheModule, ApolloBuilderFactory(
        cacheModule,
        graphqlUrl,
        okHttpClient,
        WebSocketClientFactory(cacheModule, webSocketUrl, okHttpClient),
        SqlCacheFactory(cacheModule, context, platformApiHost),
        Provider { ApolloCacheModule.IdCacheKeyResolver() },
        HttpCacheFactory(cacheModule, context, platformApiHost)
    )))
    /**
     * Single, so the seven view model providers that take gameApi all share one API on the one
     * Apollo client.
     */
    private val gameApi: Provider<GameApi> = single(NetworkApiFactory2(cacheModule, apolloClient))
    /**
     * Not single and built with a fresh NetworkModule; it wraps the same Apollo client, and only
     * the anonymous register view model takes it.
     */
    private val networkService = typed<ApolloNetworkService>(NetworkServiceFactory(NetworkModule(), apolloClient))
    /**
     * Single, so every NextPlay view model gets the same picks object.
     */
    private val nextPlayPicks = single(typed<NextPlayPicks>(NextPlayRepositoryFactory(serviceModule, preferencesWrapper)))

    /**
     * One FirebaseConfigProvider; the home view model reads it directly as well as through
     * appConfigs.
     */
    private val configProvider: Provider<ConfigProvider> = single(Provider { FirebaseConfigProvider() })
    private val appConfigs: Provider<AppConfigs> = single(ConfigFactory(appModule, configProvider))
    // not single: the factory builds new flags on each get, reading the config as it is then
    private val scheduleSource: Provider<ScheduleSource> = FeatureFlagsFactory(com.brilevan.app.AppModule(), appConfigs)
    /**
     * One tracker built from the context, used by the application, several view models and
     * screens.
     */
    private val analytics: Provider<AnalyticsTracker> = single(ContextHelperFactory(appModule, context))
    /**
     * Not single: each injected screen gets its own ChromeTabHelper.
     */
    private val chromeTab = Provider { ChromeTabHelper() }

    // media
    private val httpDataSourceFactory: Provider<HttpDataSource.Factory> =
        single(Provider { MediaModule.createHttpDataSourceFactory(context.get()) })
    /**
     * One download cache: the data source factory and the download manager both take this
     * instance.
     */
    private val downloadCache = single(typed<Cache>(DownloadCacheFactory(mediaModule, context)))
    /**
     * Built from the same cache and HTTP factory instances that the download manager takes.
     */
    private val dataSourceFactory: Provider<DataSource.Factory> = single(Provider {
        MediaModule.createCacheDataSourceFactory(context.get(), downloadCache.get(), httpDataSourceFactory.get())
    })
    /**
     * Needs dataSourceFactory, and is shared by the download manager, the streamer and
     * HomeGamesViewModel.
     */
    private val downloadTracker = single(typed<DownloadTracker>(DownloadTrackerFactory(mediaModule, context, dataSourceFactory)))
    private val downloadManager = single(typed<DownloadManager>(
        DownloadManagerFactory(mediaModule, context, downloadTracker, downloadCache, httpDataSourceFactory)
    ))
    /**
     * One streamer for all screens, so start on any screen releases the player another screen
     * started.
     */
    private val videoStreamer: Provider<HlsExoPlayerStreamer> =
        single(Provider { MediaModule.videoStreamer(dataSourceFactory.get(), downloadTracker.get()) })
    /**
     * One controller over that streamer; LivePlayerFactory takes it.
     */
    private val videoStreamController: Provider<VideoStreamController> =
        single(Provider { MediaModule.videoRepository(context.get(), videoStreamer.get()) })

    /**
     * The cast in mapValues is unchecked, so a provider whose value is not a ViewModel fails only
     * where that value is used; entries written as Provider { ... } construct a new model on every
     * get from the current gameApi and schedule flags.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        AnonymousRegisterViewModel::class.java to NetworkCoreFactory(networkService, authInfo, analytics),
        HomeViewModel::class.java to com.brilevan.home.HomeFactory(configProvider, appConfigs),
        HomeGamesViewModel::class.java to com.brilevan.home.home.HomeFactory(scheduleSource, downloadTracker, appConfigs),
        AboutViewModel::class.java to AboutFactory(appConfigs, analytics),
        LicensesViewModel::class.java to LicensesFactory(applicationProvider, gson),
        NextPlayPresenter::class.java to NextPlayFactory(gameApi, nextPlayPicks, analytics),
        ProfileViewModel::class.java to ProfileFactory(gameApi, authInfo, analytics),
        ScoreboardFactory::class.java to RankingFactory(gameApi),
        GameScoreboardViewModel::class.java to SummaryFactory(gameApi, offsetApi),
        LiveStreamViewModel::class.java to LivePlayerFactory(videoStreamController, platformApiUrl),
        LiveEventsViewModel::class.java to SingletonLivePlayerFactory.getInstance(),
        GameAnimationViewModel::class.java to UnityFactory(gameApi, webSocketUrl, gson, devProxyPreference),
        BaseViewModel::class.java to UiFragmentFactory.create(),
        ScheduleViewModelProvider::class.java to Provider { ScheduleViewModelProvider(gameApi.get()) },
        GameWeekViewModel::class.java to Provider { GameWeekViewModel(scheduleSource.get(), gameApi.get()) }
    ).mapValues { it.value as Provider<ViewModel> }
    /**
     * One factory over the map, handed to every BaseActivity and BaseFragment that injectMembers
     * reaches.
     */
    private val viewModelFactory: Provider<ViewModelProvider.Factory> = single(Provider { ViewModelFactory(viewModels) })

    /** One injector for the application, the activities and the fragments named in the injector declarations. */
    private val androidInjector: DispatchingAndroidInjector<Any> by lazy {
        // One factory serves every class below, and the injector it makes calls injectMembers. The
        // property is lazy because injectMembers reads androidInjector back; by its first access,
        // in inject(AAFApplication), every provider above exists.
        val injector = Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector { injectMembers(it) } } }
        // The second map, of class names, is empty, so only the exact classes listed get an
        // injector from this dispatcher.
        DispatchingAndroidInjector_Factory.newInstance<Any>(listOf(
            HomeActivity::class.java, WebActivity::class.java, VideoPlayerActivity::class.java,
            HomeLoadingFragment::class.java, HomeMainFragment::class.java, HomeFragment::class.java,
            HomeUnityFragment::class.java, SizzleReelPlayerFragment::class.java, ScheduleFragment::class.java,
            ScheduleWeekFragment::class.java, GamesFragment::class.java, NextPlayFragment::class.java,
            com.brilevan.home.games.scoreboard.screen.GameScoreboardFragment::class.java,
            com.brilevan.home.games.scoreboard.timeline.GameScoreboardFragment::class.java,
            UnityFragment::class.java, ProfileFragment::class.java, AboutFragment::class.java,
            LicensesFragment::class.java, WebViewFragment::class.java, VideoPlayerFragment::class.java,
            LiveVideoPlayerFragment::class.java
        ).associateWith { injector }, emptyMap())
    }

    /**
     * The four ifs are not exclusive, so an activity that is both a DaggerAppCompatActivity and a
     * BaseActivity gets both fields; the when then applies at most one branch, the first whose
     * type matches.
     */
    private fun injectMembers(target: Any) {
        if (target is DaggerAppCompatActivity) DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, androidInjector)
        if (target is DaggerFragment) DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector)
        // Every get returns the same single factory, so all screens share it.
        if (target is BaseActivity) target.viewModelFactory = viewModelFactory.get()
        if (target is BaseFragment) target.viewModelFactory = viewModelFactory.get()
        // A target matching no branch gets only the fields set above.
        when (target) {
            is HomeActivity -> target.authStore = authStore.get()
            is HomeLoadingFragment -> target.authInfo = authInfo.get()
            is HomeMainFragment -> {
                target.appConfig = appConfigs.get()
                target.analytics = analytics.get()
                target.chromeTab = chromeTab.get()
            }
            is HomeUnityFragment -> target.analytics = analytics.get()
            is SizzleReelPlayerFragment -> target.appConfig = appConfigs.get()
            is ScheduleWeekFragment -> {
                target.chromeTab = chromeTab.get()
                target.analytics = analytics.get()
            }
            is AboutFragment -> target.chromeTab = chromeTab.get()
            is LicensesFragment -> target.chromeTab = chromeTab.get()
            is ScoreboardFragment<*> -> target.appConfig = appConfigs.get()
            is LiveVideoPlayerFragment -> {
                // scheduleSource is not single, so the flags reflect the config at the moment of
                // injection.
                target.gameSettings = scheduleSource.get()
                target.appConfig = appConfigs.get()
                target.analytics = analytics.get()
            }
        }
    }

    /**
     * The application gets the dispatcher that later injects the listed activities and fragments,
     * so they can only be injected after this has run.
     */
    override fun inject(instance: AAFApplication) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector)
        // A new handler each time inject runs; it is not shared through the graph.
        instance.rxJavaErrorHandler = UndeliverableErrorHandler()
        // The same single tracker the screens receive.
        instance.analytics = analytics.get()
    }

    override fun injectVideoDownloadService(service: VideoDownloadService) {
        // The single download manager, built with the shared tracker, download cache and HTTP
        // factory.
        service.manager = downloadManager.get()
    }

    override fun injectGlideModule(module: AAFGlideModule) {
        // Each call sets both fields again from the same providers, which the builder's strings
        // feed.
        module.platformApi = platformApiUrl.get()
        module.rasterizerUrl = imageProxyUrl.get()
    }
}
