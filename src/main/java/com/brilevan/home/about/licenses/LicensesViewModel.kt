/*
 * Loads licenses from a raw JSON resource with Gson when the licenses Single is subscribed. It
 * drops same-named duplicates and sorts the result by name.
 */
package com.brilevan.home.about.licenses

import android.app.Application
import com.brilevan.R
import com.brilevan.core.ui.BaseViewModel
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.InputStreamReader

class LicensesViewModel(context: Application, gson: Gson) : BaseViewModel() {

  /**
   * Single.create defers the work, so the resource is read again on each subscription.
   */
  val licenses: Single<List<License>> =
      Single.create(LicenseLoader(context, gson))

  class LicenseLoader(private val context: Application,
                      private val gson: Gson) : SingleOnSubscribe<List<License>> {
    override fun subscribe(emitter: SingleEmitter<List<License>>) {
      try {
        // use closes the reader after parsing, even when Gson throws; any exception then reaches
        // onError.
        val licenses = InputStreamReader(context.resources.openRawResource(R.raw.licenses))
            .use { gson.fromJson(it, Array<License>::class.java) }

        // Licenses with the same name count as duplicates
        emitter.onSuccess(licenses
            .distinct()
            .sortedWith(LicenseComparator()))
      } catch (exception: Exception) {
        emitter.onError(exception)
      }
    }

    // Orders by name through compareValues, which is case-sensitive string order.
    class LicenseComparator : Comparator<License> {
      override fun compare(o1: License, o2: License): Int {
        return compareValues(o1.name, o2.name)
      }
    }
  }
}
