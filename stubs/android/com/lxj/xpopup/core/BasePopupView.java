// Stand-in for XPopup (no registry serves it): a popup is a view laid over the activity's window.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

public class BasePopupView extends FrameLayout {
    public XPopup.Builder options;
    protected FrameLayout popupContainer;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        options = new XPopup.Builder(context);
        popupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getMaxHeight()));
            }
        };
        popupContainer.setClickable(true);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options.dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    private static int cap(int spec, int max) {
        int mode = MeasureSpec.getMode(spec);
        if (max <= 0 || mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max) {
            return spec;
        }
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return options.maxHeight;
    }

    protected int getPopupWidth() {
        return 0;
    }

    // Where the popup's content sits in the window; centred unless a popup type says otherwise.
    protected LayoutParams getContentParams() {
        return new LayoutParams(getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected int getShadowColor() {
        return 0x7F000000;
    }

    /**
     * Appears at once with no animation, and the back key does not close it here; XPopup animates
     * the popup in and by default dismisses it on back.
     */
    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            setBackgroundColor(getShadowColor());
            addView(popupContainer, getContentParams());
            if (getImplLayoutId() != 0) {
                inflate(getContext(), getImplLayoutId(), popupContainer);
            }
            onCreate();
        }
        return this;
    }

    /**
     * Removes the view at once, whereas XPopup first plays its dismiss animation.
     */
    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public boolean isDismiss() {
        return getParent() == null;
    }
}
