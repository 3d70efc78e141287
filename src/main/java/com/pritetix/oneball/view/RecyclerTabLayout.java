/*
 * Horizontal RecyclerView that mirrors a ViewPager's page titles as text tabs. setUpWithViewPager
 * attaches a page listener. Every page change, whether from a swipe or from a tab click calling
 * setCurrentItem, reaches select, which records mSelected, rebinds every tab to restyle it,
 * scrolls the tab into view and redraws. draw then paints the indicator under the selected tab, on
 * top of the list. Subclasses tune the protected size, color and width fields in their
 * constructors.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pritetix.oneball.utils.ScreenUtil;

/**
 * 标签栏：横向列出 ViewPager 各页的标题，点击切页，选中项变色加粗，下方画指示条
 */
public class RecyclerTabLayout extends RecyclerView {
    //未选中文字颜色
    protected int mTextColor = Color.parseColor("#646874");
    //选中文字颜色，mIndicatorText 为 true 时取指示条颜色
    protected int mSelectedTextColor = Color.parseColor("#2B2E38");
    /**
     * False here; subclass constructors switch it on.
     */
    protected boolean mIndicatorText;
    //文字大小 sp
    protected float mTextSize = 16;
    /**
     * Selected size; TextView.setTextSize(float) reads both sizes as sp.
     */
    protected float mSelectedTextSize = 20;
    //每项宽度，0 为按文字宽度
    protected int mItemWidth;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels, 2 dp by default; a value of 0 or less turns the indicator off.
     */
    private int mIndicatorHeight;
    /**
     * Index of the selected page; it is 0 until the first select call.
     */
    private int mSelected;
    /**
     * Null until setUpWithViewPager runs; until then getItemCount reports 0, so no tab is bound
     * and no click can reach the pager.
     */
    private ViewPager mViewPager;
    /**
     * Kept in a field so the same instance can be removed before it is added again.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A view flagged willNotDraw can be rendered without draw() being called, which would skip
        // the indicator.
        setWillNotDraw(false);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        mIndicatorPaint.setColor(Color.parseColor("#0086FF"));
        mIndicatorHeight = ScreenUtil.dp2px(context, 2);
        // The adapter is set once; its items come from mViewPager's adapter.
        setAdapter(new TabAdapter());
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Removing first keeps a second call from registering the listener twice.
        viewPager.removeOnPageChangeListener(mPageListener);
        viewPager.addOnPageChangeListener(mPageListener);
        // Syncs the selection with the pager's current page.
        select(viewPager.getCurrentItem());
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        // Rebinds because the selected text may take the indicator color.
        getAdapter().notifyDataSetChanged();
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        mIndicatorHeight = height;
        invalidate();
    }

    private void select(int position) {
        mSelected = position;
        getAdapter().notifyDataSetChanged();
        // Scrolls only to a tab that exists, so nothing scrolls while the count is still 0.
        if (position < getAdapter().getItemCount()) {
            smoothScrollToPosition(position);
        }
        invalidate();
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        // findViewByPosition returns null when the selected tab is off screen, and then no
        // indicator is drawn.
        View item = getLayoutManager().findViewByPosition(mSelected);
        if (item != null && mIndicatorHeight > 0) {
            // The indicator is 20 dp wide and centered on the tab: a tab spanning 100 to 180 px at
            // density 3 gives 110 to 170 px, and a corner radius of half the height rounds its
            // ends.
            float center = (item.getLeft() + item.getRight()) / 2f, half = ScreenUtil.dp2px(getContext(), 10);
            c.drawRoundRect(center - half, getHeight() - mIndicatorHeight, center + half, getHeight(),
                    mIndicatorHeight / 2f, mIndicatorHeight / 2f, mIndicatorPaint);
        }
    }

    private class TabAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            int padding = ScreenUtil.dp2px(parent.getContext(), 12);
            textView.setPadding(padding, 0, padding, 0);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only changes the pager page; the tab styling follows when
                    // onPageSelected calls select.
                    mViewPager.setCurrentItem(getChildAdapterPosition(v));
                }
            });
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            boolean selected = position == mSelected;
            // A positive mItemWidth fixes every tab's width in pixels; otherwise each tab wraps
            // its text.
            textView.setLayoutParams(new LayoutParams(mItemWidth > 0 ? mItemWidth : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            textView.setText(mViewPager.getAdapter().getPageTitle(position));
            // Unselected tabs use mTextColor; a selected tab uses the indicator color when
            // mIndicatorText is set, and mSelectedTextColor otherwise.
            textView.setTextColor(!selected ? mTextColor : mIndicatorText ? mIndicatorPaint.getColor() : mSelectedTextColor);
            textView.setTextSize(selected ? mSelectedTextSize : mTextSize);
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

        @Override
        public int getItemCount() {
            // The count comes from the pager's adapter and is 0 before setup or when the pager has
            // no adapter.
            PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
            return adapter == null ? 0 : adapter.getCount();
        }
    }
}
