/*
 * Gives subclasses a screen whose toolbar serves as the action bar. Every setContentView variant
 * puts the subclass layout inside the screen_content frame instead of replacing the whole window.
 */
package com.brilevan.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.brilevan.core.ui.BaseActivity
import com.brilevan.resources.R
import kotlinx.android.synthetic.main.screen_toolbar.*

/**
 * [BaseActivity] with a [Toolbar].
 */
abstract class ToolbarActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the super version, because this class's overrides inflate into screen_content,
        // which does not exist until this layout is set. Subclasses must therefore call
        // setContentView only after super.onCreate.
        super.setContentView(R.layout.screen_toolbar)
        setSupportActionBar(screen_toolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroy() {
        // Detaches the toolbar from the action bar before the parent teardown runs.
        setSupportActionBar(null)
        super.onDestroy()
    }

    override fun setContentView(layoutResID: Int) {
        layoutInflater.inflate(layoutResID, screen_content as FrameLayout, true)
    }

    override fun setContentView(view: View?) {
        (screen_content as FrameLayout).addView(view)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        (screen_content as FrameLayout).addView(view, params)
    }

    final override fun onSupportNavigateUp(): Boolean {
        // Close the screen when the super implementation did not handle it.
        if (!super.onSupportNavigateUp()) {
            finish()
        }
        // Returns true in both branches, so up navigation always counts as handled.
        return true
    }
}
