package com.brilevan.unity

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

@Keep
object Plugin {

    /**
     * Holds whether the plugin is ready to be used.
     */
    val isReady: MutableLiveData<Boolean> = MutableLiveData(false)

    @Keep @JvmStatic
    fun setReady(ready: Boolean) {
        isReady.postValue(ready)
    }

}
