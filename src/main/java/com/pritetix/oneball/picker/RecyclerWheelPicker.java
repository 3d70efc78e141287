/*
 * Single-column wheel built on RecyclerView. The constructor sets a vertical linear layout, pads
 * the top and bottom by two row heights, and attaches a LinearSnapHelper so scrolling settles with
 * one row in the middle. onMeasure forces a height of exactly five rows, so that middle row is the
 * selection. The adapter draws one fixed-height TextView per Data row, and draw adds two divider
 * lines framing the middle row. setData must run before getSelected, because getSelected reads the
 * snapped child's adapter position from the same list.
 */
package com.pritetix.oneball.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pritetix.oneball.utils.ScreenUtil;

import java.util.List;

/**
 * 滚轮：竖直列表显示 5 行，停下时对齐到中间一行，中间一行为选中项
 */
public class RecyclerWheelPicker extends RecyclerView {
    //可见行数
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Shared row height for padding, measuring, the adapter's item views and the divider lines.
     * All four must agree or the snapped row will not sit between the lines.
     */
    private final int mItemHeight;
    /**
     * Reused for both divider lines on every frame. It is set up once in the constructor.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    /**
     * Does the snapping that centres a row once a scroll ends. It also locates that centre view
     * for getSelected.
     */
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    //中间一行上下各画一条线
    private final IDecoration mDecoration = new IDecoration() {
        @Override
        public void drawDecoration(RecyclerWheelPicker picker, Canvas canvas, Rect picker_bounds, Paint paint) {
            // The middle row's top edge is the vertical centre minus half a row. With 44dp rows
            // and a height of 220dp, the lines fall at 88dp and 132dp.
            float top = picker_bounds.exactCenterY() - mItemHeight / 2f;
            canvas.drawLine(picker_bounds.left, top, picker_bounds.right, top, paint);
            canvas.drawLine(picker_bounds.left, top + mItemHeight, picker_bounds.right, top + mItemHeight, paint);
        }
    };
    /**
     * Null until setData is called. The adapter then reports 0 items, so the wheel can be shown
     * empty.
     */
    private List<Data> mData;

    public RecyclerWheelPicker(Context context) {
        super(context);
        // 44dp is converted to pixels once per instance, so the row size follows screen density.
        mItemHeight = ScreenUtil.dp2px(context, 44);
        setLayoutManager(new LinearLayoutManager(context));
        // VISIBLE_ITEMS / 2 is integer division, giving 2. Each side gets 2 × 44dp = 88dp, which
        // lets the first and last rows scroll into the middle slot.
        setPadding(0, mItemHeight * (VISIBLE_ITEMS / 2), 0, mItemHeight * (VISIBLE_ITEMS / 2));
        // Without this, rows scrolled into the padding would be clipped and the two rows above and
        // below the middle would not show.
        setClipToPadding(false);
        // A view flagged will-not-draw can be drawn through dispatchDraw alone, which would skip
        // the draw override that adds the lines.
        setWillNotDraw(false);
        // Attached after the padding is set, so the centre used for snapping is the middle of the
        // padded list.
        mSnapHelper.attachToRecyclerView(this);
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        mPaint.setStrokeWidth(ScreenUtil.dp2px(context, 1));
        setAdapter(new WheelAdapter());
    }

    public void setData(List<Data> data) {
        mData = data;
        // getAdapter cannot be null here, because the constructor always sets a WheelAdapter.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The row in the middle, or the first row before the wheel has been laid out.
     */
    public Data getSelected() {
        // Returns null when no child views have been laid out yet.
        View center = mSnapHelper.findSnapView(getLayoutManager());
        // Before layout this falls back to index 0. In every case mData must hold at least one
        // row, or get throws.
        return mData.get(center == null ? 0 : getChildAdapterPosition(center));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Height is fixed at exactly five rows whatever the parent asks for, while the width spec
        // is passed through unchanged.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(mItemHeight * VISIBLE_ITEMS, MeasureSpec.EXACTLY));
    }

    @Override
    public void draw(Canvas c) {
        // super.draw runs first so the divider lines are painted over the rows, not under them.
        super.draw(c);
        // Bounds are reset to the full view on each frame, so a size change is picked up without
        // any extra hook.
        mBounds.set(0, 0, getWidth(), getHeight());
        mDecoration.drawDecoration(this, c, mBounds, mPaint);
    }

    private class WheelAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Row height matches mItemHeight exactly. A different height would break the two-row
            // padding and line positions.
            textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#2B2E38"));
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mData.get(position).getData());
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, which keeps layout working before setData.
            return mData == null ? 0 : mData.size();
        }
    }
}
