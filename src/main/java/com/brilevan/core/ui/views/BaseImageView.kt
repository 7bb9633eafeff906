package com.brilevan.core.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import com.brilevan.core.di.glide.GlideRequests
import com.brilevan.resources.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

open class BaseImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs, 0) {
    companion object {
        private fun storeTint(view: BaseImageView, tint: ColorStateList?) {
            view.imageTint = tint
        }

        private fun isTintDisabled(view: BaseImageView): Boolean {
            return view.disableTintForImage
        }

        private fun refreshImage(view: BaseImageView) {
            view.applyImage()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    // Attrs
    private var placeholderResId = 0 // TODO: Document 0 is "do not set placeholder"
    private var errorResId = 0 // TODO: Document 0 is "do not set error"
    private var centerCrop = false
    private var centerInside = false
    private var circleCrop = false
    private var fitCenterOverride = false // used to trigger fitCenter
    private var disableTintForImage =
        false // set this to true to clear the tint once the image has loaded.
    var imageTint: ColorStateList? = null

    var imageLoader: GlideRequests? = null
    var imageSource: String? = null

    ////////////////////////////////////////////////////////////////////////////////////////////////

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.BaseImageView, 0, 0
            )

            // Image properties
            placeholderResId = a.getResourceId(
                R.styleable.BaseImageView_biv_placeholder, 0
            )
            errorResId =
                a.getResourceId(R.styleable.BaseImageView_biv_error, 0)

            // Image transformation properties
            val transformations = a.getInt(
                R.styleable.BaseImageView_biv_transformation, 0
            )
            // The transformation attribute is a bit set: bit 0 center crop, bit 1 center inside,
            // bit 2 circle crop, bit 3 fit center override.
            centerCrop = (transformations and 1) > 0
            centerInside = (transformations and (1 shl 1)) > 0
            circleCrop = (transformations and (1 shl 2)) > 0
            fitCenterOverride = (transformations and (1 shl 3)) > 0

            // Disable tint over image
            disableTintForImage = a.getBoolean(
                R.styleable.BaseImageView_biv_disableTintForImage,
                false
            )
            a.recycle()
        }

        // Set the placeholder at startup
        if (placeholderResId != 0) {
            setImageResource(placeholderResId)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // If the fit center override isn't set, request the image again any time the view bounds change
        if (!fitCenterOverride) {
            // When the override is on, the image is loaded from setImage or the pre-draw listener
            // instead, not on every resize.
            applyImage()
        }
    }

    /**
     * Loads an image programmatically
     */
    fun setImage(loader: GlideRequests, source: String?) {
        if (imageTint != null) {
            // Restores a tint that was stored and cleared by an earlier load.
            setImageTintList(imageTint)
        }
        this.imageLoader = loader
        this.imageSource = source
        applyImage()
    }

    /**
     * Applies the current placeholder and options to the current image.
     */
    private fun applyImage() {
        // Path for measured height
        val isNormalHeight = measuredHeight > 0
        val isFitCenterOverride = fitCenterOverride
        // Path for fit center override - without a width, the height is used to size the image
        val isNormalWidth = measuredWidth > 0
        // Normally both sizes must be known; with the override, only the height is needed because
        // the width is kept as-is.
        if (isNormalHeight && (isNormalWidth || isFitCenterOverride)) {
            imageLoader?.loadString(imageSource)
                ?.apply(options())
                ?.listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false

                    // Returning false leaves the transition to Glide; this hook only moves the
                    // tint aside.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // Keep the tint for later and clear it from the loaded image
                        if (isTintDisabled(this@BaseImageView)) {
                            storeTint(this@BaseImageView, imageTintList)
                            imageTintList = null
                        }
                        return false
                    }
                })
                ?.into(this)
        } else if (measuredHeight == 0 && isFitCenterOverride) {
            // Special case for fitCenterOverride. Glide needs the height, so wait for the next
            // pre-draw pass to have valid measurements before requesting the image.
            // The listener removes itself once it has run.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first so it runs only once per request.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    refreshImage(this@BaseImageView)
                    return true
                }
            })
        }
    }

    /**
     * Specify options for Glide
     */
    open fun options(): RequestOptions {
        var options = RequestOptions()
            .apply {
                // Only positive resource ids are passed on, so zero skips the placeholder and the
                // error image.
                if (placeholderResId > 0) {
                    placeholder(placeholderResId)
                }
                if (errorResId > 0) {
                    error(errorResId)
                }
                if (centerCrop) {
                    centerCrop()
                }
                if (centerInside) {
                    centerInside()
                }
                if (circleCrop) {
                    circleCrop()
                }
            }

        // Adjust image size based on image properties, as necessary
        if (fitCenterOverride) {
            // Int.MIN_VALUE keeps the original width
            options = options.fitCenter()
                .override(Int.MIN_VALUE, height)
        }
        return options
    }

    /**
     * Also records the id so later Glide loads use the same resource as their placeholder.
     */
    final override fun setImageResource(placeholderResId: Int) {
        this.placeholderResId = placeholderResId
        super.setImageResource(placeholderResId)
    }

    fun setImageOrHide(
        loader: GlideRequests,
        source: String?,
        vararg buddyViews: View?
    ) {
        // A null or blank source hides the view instead of starting a load.
        visibility = if (source.isNullOrBlank()) View.GONE else View.VISIBLE
        buddyViews.forEach { it?.visibility = visibility }
        if (visibility == View.VISIBLE) {
            setImage(loader, source)
        }
    }
}
