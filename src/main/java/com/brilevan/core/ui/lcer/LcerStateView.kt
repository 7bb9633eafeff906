/*
 * Shows a title, an optional description and an optional action button, all read from XML
 * attributes. The constructor reads them, and onFinishInflate inflates lcer_state_view into this
 * layout and binds them. Clicks on the action go to actionListener, which LceView sets to its
 * refresh when it inflates a state.
 */
package com.brilevan.core.ui.lcer

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getStringOrThrow
import com.brilevan.core.ui.extensions.setTextOrGone
import com.brilevan.resources.R

class LcerStateView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // region fields
    private lateinit var title: String
    private var description: String? = null
    private var button: String? = null
    var actionListener: (() -> Unit)? = null
    // endregion

    init {
        // region read attributes
        context.obtainStyledAttributes(attrs, R.styleable.LcerStateView, 0, 0).apply {
            // Throws when the title attribute is missing, so title is always set before
            // onFinishInflate reads it.
            title = getStringOrThrow(R.styleable.LcerStateView_lcerStateTitle)
            description = getString(R.styleable.LcerStateView_lcerStateDescription)
            button = getString(R.styleable.LcerStateView_lcerStateButton)
            recycle()
        }
    }

    // Binding happens here, not in init, so it only runs for views inflated from XML.
    override fun onFinishInflate() {
        super.onFinishInflate()

        // region inflate/bind container
        inflate(context, R.layout.lcer_state_view, this)
        // endregion

        // region bind title
        findViewById<TextView>(R.id.lcer_state_view_title).text = title
        // endregion

        // region bind description
        findViewById<TextView>(R.id.lcer_state_view_description).setTextOrGone(description)
        // endregion

        // region bind button
        findViewById<TextView>(R.id.lcer_state_view_action).setTextOrGone(button)
        // endregion

        // region initialize listeners
        findViewById<TextView>(R.id.lcer_state_view_action).setOnClickListener {
            // Null until a listener is set, so clicks before that do nothing.
            actionListener?.invoke()
        }
        // endregion
    }
}
