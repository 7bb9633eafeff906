/*
 * Lists the About screen rows in display order. Each pairs an icon with a title resource, and
 * AboutFragment switches on each constant to decide what a tap does.
 */
package com.brilevan.home.about

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilevan.R

enum class AboutItem(@DrawableRes val iconRes: Int,
                     @StringRes val titleRes: Int) {
    COMPANY(R.drawable.ic_company, R.string.company),
    FAQ(R.drawable.ic_help, R.string.faq),
    TERMS(R.drawable.ic_edit, R.string.terms_conditions),
    PRIVACY(R.drawable.ic_privacy, R.string.privacy_policy),
    ATTRIBUTION(R.drawable.ic_attributions, R.string.attributions),
    SHARE_APP(R.drawable.ic_share, R.string.share_app),
    COMMENTS(R.drawable.ic_email, R.string.comments);
}
