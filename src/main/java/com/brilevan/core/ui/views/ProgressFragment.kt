/*
 * Shows a non-cancelable force-upgrade dialog whose upgrade button calls onUpgrade on a
 * ViewCacheHost. onAttach finds that host in the nearest ancestor fragment, or else the activity,
 * and throws if neither implements it. The button handler is attached in onStart and replaces the
 * default one, so a press does not dismiss the dialog.
 */
package com.brilevan.core.ui.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import com.brilevan.R

class ProgressFragment : androidx.fragment.app.DialogFragment() {

    private lateinit var listener: ViewCacheHost

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // look for the listener among the parent fragments first, then the activity
        var fragment = parentFragment
        // Stops at the nearest ancestor that implements ViewCacheHost, or leaves fragment null
        // when none does.
        while (fragment != null && fragment !is ViewCacheHost) {
            fragment = fragment.parentFragment
        }
        val target = fragment as? ViewCacheHost ?: activity as? ViewCacheHost
        listener = target ?: throw ClassCastException("$activity or $parentFragment must implement ${ViewCacheHost::class.simpleName}")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
                .setTitle(R.string.app_name)
                .setMessage(R.string.force_upgrade_notice)
                .setPositiveButton(R.string.upgrade, null)
                .setCancelable(false)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back finishes the whole activity because the dialog itself cannot be cancelled;
                // returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    activity!!.finish()
                    return true
                }
                return false
            }
        })

        return dialog
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog as AlertDialog
        // The button exists only once the dialog has been shown, which super.onStart does, so this
        // lookup cannot move into onCreateDialog.
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener { listener.onUpgrade() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
