// Stand-in for XPopup (no registry serves it): builds popups with the options the app sets.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        public View atView;
        public boolean dismissOnTouchOutside = true;
        public boolean isCenterHorizontal;
        public int offsetY;
        public int maxHeight;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        // The popup is a view over the content: it leaves the status bar alone.
        public Builder isLightStatusBar(boolean light) {
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            isCenterHorizontal = center;
            return this;
        }

        // The popup never takes the focus.
        public Builder isRequestFocus(boolean request) {
            return this;
        }

        public Builder offsetY(int offset) {
            offsetY = offset;
            return this;
        }

        public Builder maxHeight(int height) {
            maxHeight = height;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.options = this;
            return popup;
        }

        public LoadingPopupView asLoading() {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context));
        }

        /**
         * iconIds is ignored here, so each row shows its text only, whereas XPopup draws each icon
         * beside its text.
         */
        public AttachPopupView asAttachList(final String[] data, int[] iconIds, final OnSelectListener listener) {
            return (AttachPopupView) asCustom(new AttachPopupView(context) {
                @Override
                protected void onCreate() {
                    LinearLayout list = new LinearLayout(getContext());
                    list.setOrientation(LinearLayout.VERTICAL);
                    list.setBackgroundColor(Color.WHITE);
                    for (int i = 0; i < data.length; i++) {
                        final int position = i;
                        TextView item = new TextView(getContext());
                        item.setText(data[i]);
                        item.setTextColor(Color.BLACK);
                        item.setPadding(40, 24, 40, 24);
                        item.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onSelect(position, data[position]);
                                dismiss();
                            }
                        });
                        list.addView(item);
                    }
                    popupContainer.addView(list);
                }
            });
        }

        /**
         * srcView is ignored in this stub, so the viewer opens with no zoom from the tapped image,
         * unlike XPopup, which animates from it.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), null, loader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<?> urls,
                                                  OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, position, urls, listener, loader));
        }
    }
}
