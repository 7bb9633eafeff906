// Stand-in for Anko's SeekBar listener helper (org.jetbrains.anko, anko-sdk listeners; not served): a
// SeekBar.OnSeekBarChangeListener whose three callbacks are set as lambdas.
package org.jetbrains.anko

import android.widget.SeekBar

class __SeekBar_OnSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    private var progressChangedListener: ((SeekBar?, Int, Boolean) -> Unit)? = null
    private var startTrackingTouchListener: ((SeekBar?) -> Unit)? = null
    private var stopTrackingTouchListener: ((SeekBar?) -> Unit)? = null

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        progressChangedListener?.invoke(seekBar, progress, fromUser)
    }

    fun onProgressChanged(listener: (SeekBar?, Int, Boolean) -> Unit) {
        progressChangedListener = listener
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        startTrackingTouchListener?.invoke(seekBar)
    }

    fun onStartTrackingTouch(listener: (SeekBar?) -> Unit) {
        startTrackingTouchListener = listener
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        stopTrackingTouchListener?.invoke(seekBar)
    }

    fun onStopTrackingTouch(listener: (SeekBar?) -> Unit) {
        stopTrackingTouchListener = listener
    }
}
