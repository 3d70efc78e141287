// Stand-in for PagerBottomTabStrip (no registry serves it): lays the tab items it is given out in a row.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            LinearLayout row = new LinearLayout(getContext());
            for (BaseTabItem item : items) {
                row.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return new NavigationController(items);
        }
    }
}
