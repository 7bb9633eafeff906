// Stand-in for SimpleTooltip (io.github.douglasjunior.androidSimpleTooltip, not served): a popup
// (android.widget.PopupWindow) anchored to a view, above or below it, that shows the content view it is
// given on the given background colour, built through its Builder.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class SimpleTooltip {
    private final View anchorView;
    private final View contentView;
    private final int gravity;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        contentView = builder.contentView;
        gravity = builder.gravity;
        popup = new PopupWindow(builder.context);
        popup.setContentView(contentView);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
        // A modal tooltip takes the focus, so touches meant for what lies behind it stop at it.
        popup.setFocusable(builder.modal);
        if (!builder.animated) popup.setAnimationStyle(0);
        if (builder.dismissOnInsideTouch) {
            popup.setTouchInterceptor((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) dismiss();
                return false;
            });
        }
    }

    /** Shows the tooltip below its anchor, or above it for Gravity.TOP. */
    public void show() {
        // Only TOP moves the popup; the library also handles START, END and CENTER, and draws an
        // arrow, which this stub never draws.
        if (gravity == Gravity.TOP) {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup.showAsDropDown(anchorView, 0, -(anchorView.getHeight() + contentView.getMeasuredHeight()));
        } else {
            popup.showAsDropDown(anchorView);
        }
    }

    public void dismiss() {
        popup.dismiss();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getContentView() {
        return (T) contentView;
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private View contentView;
        private int gravity = Gravity.BOTTOM;
        private int backgroundColor;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch;
        private boolean modal;
        private boolean animated = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** Gravity.TOP or Gravity.BOTTOM: the side of the anchor the tooltip shows on. */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            dismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public SimpleTooltip build() {
            // No argument check here; the library's build() throws IllegalArgumentException when
            // no anchor view is set.
            return new SimpleTooltip(this);
        }
    }
}
