// Stand-in for PagerBottomTabStrip (no registry serves it): keeps the checked tab and the pager's page the same.
package me.majiajie.pagerbottomtabstrip;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class NavigationController {
    private final List<BaseTabItem> items;
    private ViewPager viewPager;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        select(0);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }
}
