/*
 * Backs the config with Firebase Remote Config. init applies the settings and collected defaults,
 * then activates fetched values. fetch wraps a remote fetch in an Rx Single that uses a zero or
 * 12-hour cache age and activates results only when the cache counted as expired.
 */
package com.brilevan.config.provider

import com.brilevan.core.Duration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Single
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

class FirebaseConfigProvider : ConfigProvider() {

  companion object {
    private val cacheDurationMillis = TimeUnit.HOURS.toMillis(12)
  }

  private val cacheDisabled = false
  private val firebase: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

  override fun init() {
    firebase.setConfigSettings(
        FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(cacheDisabled)
            .build()
    )
    // values must already hold every registered default at this point.
    firebase.setDefaults(values)
    firebase.activateFetched()
  }

  override fun fetch(): Single<Unit> {
    return Single.create { emitter ->
      val wasExpired =
        cacheDisabled || firebase.info.lastFetchStatus != 2 || Duration(
            Date(),
            cacheDurationMillis
        ).let { it.durationMs + it.start.time } < firebase.info
            .fetchTimeMillis

      // A cache age of 0 forces a network fetch; otherwise Firebase may serve values up to 12
      // hours old.
      firebase.fetch(if (wasExpired) 0 else cacheDurationMillis)
          .addOnCompleteListener {
            if (it.isSuccessful) {
              Timber.d("Remote config fetch success!")
              if (wasExpired) firebase.activateFetched()
              emitter.onSuccess(Unit)
            } else {
              emitter.onError(RuntimeException("Unable to fetch Firebase data"))
            }
          }
    }
  }

  override fun getBoolean(key: String): Boolean = firebase.getBoolean(key)

  override fun getString(key: String): String = firebase.getString(key)

  /**
   * Firebase returns a long; toInt keeps the low 32 bits, so out-of-range values wrap.
   */
  override fun getInt(key: String): Int = firebase.getLong(key).toInt()
}
