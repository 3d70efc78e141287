/*
 * Draws a match timeline: a filled bar for the elapsed minutes inside an outlined track, tick
 * marks, a centred half-time image, and event icons for the home side above the track and the
 * visiting side below it. Callers push data through the setters, which store it in fields and
 * request a redraw. onDraw then paints the layers in a fixed order, so later layers cover earlier
 * ones. Every draw step shares one Paint and the size recorded in onSizeChanged. Minutes map to x
 * as a share of the inner width between the side insets, with 10 minutes added after minute 45 to
 * leave a gap for the break.
 */
package com.pritetix.oneball.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.pritetix.oneball.R;
import com.pritetix.oneball.mvp.model.BollProgressDataBean;

import java.util.List;

/**
 * Describe：水平进度条控件
 */
public class HorizontalProgressSeekBar extends View {

    //最大数据
    private int maxData = 80;
    //进度颜色
    private int PROGRESS_COLOR = Color.parseColor("#FE78A6");
    //已经进行时间
    private float proceedTime;
    //中场休息
    private int distance = 10;
    //得入球时间
    private List<Integer> goalTimes;
    //中图片
    private Bitmap progressContentBitmap;
    private Bitmap progressGoalBitmap;
    /**
     * Event icons are decoded and scaled once in the constructor. The visiting list reuses the
     * home red-card bitmap, so both sides show the same red-card icon.
     */
    private Bitmap bitmapHomeCornerKick;
    private Bitmap bitmapHomeTeamRedCard;
    private Bitmap bitmapHomeTeamScored;
    private Bitmap bitmapVisitingCornerKick;
    private Bitmap bitmapVisitingTeamScored;

    //临时变量，用来存放界面上矩形位置
    private RectF rectF;
    //临时变量，用来存放界面上矩形位置
    private RectF rectFStrokePain;
    /**
     * One Paint serves every draw step. Each step resets it or sets the style, width and colour it
     * needs before drawing.
     */
    private Paint strokePain;
    private Paint backgroundPaint;
    //左右边距
    private int distancePx;
    //角球图标的宽度
    private int bitmapHomeCornerKickWidth;
    //进球图标的宽度
    private int bitmapHomeTeamScoredWidth;

    //X++ 加后的范围
    private int distancePxMax;
    //X-- 减后的范围
    private int distancePxMin;

    //球类事件时间
    private float incidentTimeNumber;

    //主队贴图标集合
    private List<BollProgressDataBean> homeTeamIncidentList;
    /**
     * Holds the item the home loop is currently drawing. It is overwritten on each pass, and only
     * the loop reads it.
     */
    private BollProgressDataBean homeTeamIncidentListBean;
    //客队贴图标集合
    private List<BollProgressDataBean> visitingTeamIncidentList;
    /**
     * Same role for the visiting loop in drawGoalTimeButton.
     */
    private BollProgressDataBean visitingTeamIncidentListBean;
    //贴图类型集合
    private List<Integer> bitmapType;
    private float goalProportion;
    /**
     * Written only in onSizeChanged. Every coordinate in the draw methods is derived from these
     * two values.
     */
    private int viewWidth;
    private int viewHeight;

    public HorizontalProgressSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Chains to the three-argument constructor, which does all the attribute reading.
     */
    public HorizontalProgressSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Entries are read through the R.styleable.HorizontalProgressSeekBar_* indices.
        // hpsbBackgroundColor (index 6) is not read here.
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressSeekBar);
        try {
            PROGRESS_COLOR = type.getColor(R.styleable.HorizontalProgressSeekBar_hpsbProgressColor, PROGRESS_COLOR);
            maxData = type.getInt(R.styleable.HorizontalProgressSeekBar_hpsbMax, maxData);
            // getDimension returns float pixels and the int cast truncates them. The defaults are
            // converted from dp first, so 22 dp at density 2 is 44 px.
            int with = (int) type.getDimension(R.styleable.HorizontalProgressSeekBar_hpsbContentWidth, dipToPx(22));
            int height = (int) type.getDimension(R.styleable.HorizontalProgressSeekBar_hpsbContentHeight, dipToPx(25));
            // Defaults to R.mipmap.rest. createScaledBitmap stretches the image to exactly the
            // content width and height (22 by 25 dp by default), whatever its own aspect ratio.
            progressContentBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getContext().getResources(),
                    type.getResourceId(R.styleable.HorizontalProgressSeekBar_hpsbContentImage, R.mipmap.rest)), with, height, true);

            // All five event icons are scaled to this one square size, so every icon has the same
            // width and height.
            int iconSize = (int) type.getDimension(R.styleable.HorizontalProgressSeekBar_hpsbIconSize, dipToPx(22));

            bitmapHomeCornerKick = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getContext().getResources(),
                    R.mipmap.home_corner_kick_xiao), iconSize, iconSize, true);

            bitmapHomeTeamRedCard = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getContext().getResources(),
                    R.mipmap.ic_match_detail_zy_red), iconSize, iconSize, true);

            bitmapHomeTeamScored = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getContext().getResources(),
                    R.mipmap.ic_match_detail_remark_jqh), iconSize, iconSize, true);

            bitmapVisitingCornerKick = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getContext().getResources(),
                    R.mipmap.visiting_corner_kick_xiao), iconSize, iconSize, true);

            bitmapVisitingTeamScored = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getContext().getResources(),
                    R.mipmap.ic_match_detail_remark_jqa), iconSize, iconSize, true);

            // Only this inset reads the attribute. distancePxMax and distancePxMin below always
            // come from the distance field (12 dp and 8 dp), whatever hpsbDistance says.
            distancePx = type.getDimensionPixelOffset(R.styleable.HorizontalProgressSeekBar_hpsbDistance, dipToPx(distance));
            //图标宽度
            if (bitmapHomeCornerKick != null) {
                bitmapHomeCornerKickWidth = bitmapHomeCornerKick.getWidth();
            }

            if (bitmapHomeTeamScored != null) {
                bitmapHomeTeamScoredWidth = bitmapHomeTeamScored.getWidth();
            }

        } finally {
            // Recycling in finally releases the TypedArray even when decoding or scaling throws.
            type.recycle();
        }
        // Corner icons use these in place of distancePx. With the default 10 dp inset, this places
        // them 2 dp further right than the other icons in every placement helper.
        distancePxMax = dipToPx(distance + 2);
        distancePxMin = dipToPx(distance - 2);
        strokePain = new Paint();
        backgroundPaint = new Paint();
    }

    /**
     * max and time feed drawProgress. max also replaces the maximum that every icon helper divides
     * by, so it moves icons as well as the fill.
     */
    public void setGoalTime(int max, float time, List<Integer> goalTime) {
        //获取最大时间
        this.maxData = max;
        //获取已经过去多长时间
        this.proceedTime = time;
        //获取得分时间
        this.goalTimes = goalTime;
        invalidateView();
    }

    /**
     * The lists are held as passed and walked again on each onDraw. A null or empty list draws no
     * icons for that side.
     */
    public void setGoalTimeBitmap(int max, float proceedTime, List<BollProgressDataBean> homeTeamIncidentList, List<BollProgressDataBean> visitingTeamIncidentList) {
        //获取最大时间
        this.maxData = max;
        //获取已经过去多长时间
        this.proceedTime = proceedTime;
        //主队事件
        this.homeTeamIncidentList = homeTeamIncidentList;
        //客队事件
        this.visitingTeamIncidentList = visitingTeamIncidentList;
        invalidateView();
    }

    /**
     * Stores the list and requests a redraw.
     */
    public void setBitmapType(List<Integer> list) {
        this.bitmapType = list;
        invalidateView();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes are kept in fields instead of being read from getWidth and getHeight during each
        // draw.
        super.onSizeChanged(w, h, oldw, oldh);
        //W 是整个控件的宽度
        viewWidth = w;
        //h 是整个控件的高度
        viewHeight = h;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The fill is drawn first so the border and ticks stay visible on top of it. Icons come
        // last so nothing covers them.
        super.onDraw(canvas);
        //进度
        drawProgress(canvas);
        // 边框
        drawBorder(canvas);
        //刻度
        drawMeasureBorder(canvas);
        //中间图片
        drawImage(canvas);
        //主队事件图标
        drawGoalTime(canvas);
        //客队事件图标
        drawGoalTimeButton(canvas);
    }

    /***
     * 画边框
     *
     * @param canvas
     */
    private void drawBorder(Canvas canvas) {
        // drawProgress left the Paint in FILL mode, so it is reset before the outline is drawn.
        // The outline uses the same 35% to 65% height band as the fill.
        strokePain.reset();
        //设置是实心还是空心
        strokePain.setStyle(Paint.Style.STROKE);
        strokePain.setAntiAlias(true);
        //画笔宽度
        strokePain.setStrokeWidth(2);
        //设置画笔颜色
        strokePain.setColor(Color.parseColor("#151515"));
        //画边
        canvas.drawRect(rectFStrokePain = new RectF(
                distancePx,
                viewHeight * 0.35f,
                viewWidth - distancePx,
                viewHeight * 0.65f)
                , strokePain);
    }

    /***
     * 进度
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        // drawProgress runs first in onDraw, so reset clears whatever the previous frame's last
        // step left in the shared Paint.
        strokePain.reset();
        //设置是实心还是空心
        strokePain.setStyle(Paint.Style.FILL);
        strokePain.setAntiAlias(true);
        //画笔宽度
        strokePain.setStrokeWidth(2);
        //设置画笔颜色
        strokePain.setColor(Color.parseColor("#258940"));
        //不超过45分钟

        if (proceedTime <= 45) {
            // The bar spans distancePx to viewWidth - distancePx. Past 45 the time gets distance
            // (10) added to leave a gap for the break, and the icon helpers add the same 10.
            // From 90 on the width is capped at the bar, so stoppage time does not draw past the
            // border.
            rectF = new RectF(
                    //left
                    distancePx,
                    //top
                    viewHeight * 0.35f,
                    //right
                    distancePx + (viewWidth - distancePx * 2) * (proceedTime / maxData),
                    //bottom
                    viewHeight * 0.65f);
            //90分钟及以上
        } else if (proceedTime >= 90) {
            // The float division comes only from proceedTime being a float. With maxData 100,
            // minute 95 gives 105 / 100, which is clamped to 1, so the fill ends at viewWidth -
            // distancePx.
            rectF = new RectF(
                    //left
                    distancePx,
                    //top
                    viewHeight * 0.35f,
                    //right
                    distancePx + (viewWidth - distancePx * 2) * Math.min(1f, (proceedTime + distance) / maxData),
                    //bottom
                    viewHeight * 0.65f);
        } else {
            // Example with maxData 100, an inner width of 970 and distancePx 15: minute 60 gives
            // (60 + 10) / 100 = 0.7, so the fill ends at 15 + 679 = 694. Exactly 45 still takes
            // the first branch, so the 10-minute jump appears only once time passes 45.
            rectF = new RectF(
                    //left
                    distancePx,
                    //top
                    viewHeight * 0.35f,
                    //right
                    distancePx + (viewWidth - distancePx * 2) * ((proceedTime + distance) / maxData),
                    //bottom
                    viewHeight * 0.65f);
        }
        //绘画
        canvas.drawRect(rectF, strokePain);
    }

    /***
     * 画 刻度
     *
     * @param canvas
     */
    private void drawMeasureBorder(Canvas canvas) {
        // This relies on the paint state left by drawBorder, such as antialias; only style, width
        // and colour are set here. The spacing is divided as float, so an inner width of 970
        // gives 48.5 and tick 19 sits at 921.5px past the inset.
        strokePain.setStyle(Paint.Style.STROKE);
        //间距
        float h = (viewWidth - distancePx * 2) / 20f;
        //画笔宽度
        strokePain.setStrokeWidth(2);
        //设置画笔颜色
        strokePain.setColor(Color.parseColor("#FF424242"));
        //绘画范围
        for (int i = 1; i <= 19; i++) {
            // Tick 10 sits at distancePx + inner / 2, which is viewWidth / 2, where drawImage
            // centres its bitmap. That tick and its two neighbours are skipped, so 16 of the 19
            // lines are drawn.
            if (10 == i || i == 9 || i == 11) {
                continue;
            }
            // Even ticks run from 66% up to 45% of the height. Odd ones stop at 55%, so every
            // second tick is longer.
            if (i % 2 == 0) {
                canvas.drawLine(distancePx + i * h, viewHeight * 0.66f, distancePx + i * h, viewHeight * 0.45f, strokePain);
            } else {
                canvas.drawLine(distancePx + i * h, viewHeight * 0.66f, distancePx + i * h, viewHeight * 0.55f, strokePain);
            }
        }
    }

    /***
     * 画中间图标
     *
     * @param canvas
     */
    private void drawImage(Canvas canvas) {
        // Drawn after the ticks, so the image covers the middle of the track.
        if (progressContentBitmap != null) {
            //Bitmap宽度
            int w = progressContentBitmap.getWidth();
            //Bitmap高度
            int h = progressContentBitmap.getHeight();

            // Centred in the view. With width 1000 and a 44 px bitmap, left = 500 - 22 = 478. The
            // shared Paint is still in the state drawMeasureBorder left.
            canvas.drawBitmap(progressContentBitmap, (int) (viewWidth / 2d - w / 2d), (int) (viewHeight / 2d - h / 2f), strokePain);
        }
    }

    /***
     * 主队事件图标（顶部）
     *
     * @param canvas
     */
    private void drawGoalTime(Canvas canvas) {
        //先判断是否有数据
        if (homeTeamIncidentList != null && homeTeamIncidentList.size() > 0) {
            // Each item is placed by its minute bucket: exactly 0, above 0 up to 45, above 45 and
            // below 90, or 90 and over. Negative and NaN times match no branch and draw nothing.
            // Types "14", "2" and "1" pick the corner, red-card and scored icons; any other type
            // draws nothing.
            for (int i = 0; i < homeTeamIncidentList.size(); i++) {
                //获取集合数据
                homeTeamIncidentListBean = homeTeamIncidentList.get(i);
                String time = homeTeamIncidentListBean.getIncidentTime();
                String type = homeTeamIncidentListBean.getIncidentType();
                // incidentTimeNumber is a field and is not reset per item. A null time reuses the
                // previous item's value, and also any 90 clamp set below. An unparsable time is skipped.
                if (time != null) {
                    try {
                        incidentTimeNumber = Float.parseFloat(time);
                    } catch (Exception e) {
                        // Only this item is skipped. Items after it are still drawn.
                        continue;
                    }
                }
                // The float passed on is the icon's top as a share of the view height: 0.05 for
                // corners and 0.10 for the others, both above the track band that starts at 0.35.
                if (incidentTimeNumber == 0) {
                    //数据是否是均为null
                    if (type != null) {
                        //如果不为空
                        if ("14".equals(type)) {
                            //角球图
                            drawIncidentAtStart(canvas, bitmapHomeCornerKick, incidentTimeNumber, 0.05f, type);
                        } else if ("2".equals(type)) {
                            //红牌图
                            drawIncidentAtStart(canvas, bitmapHomeTeamRedCard, incidentTimeNumber, 0.10f, type);
                        } else if ("1".equals(type)) {
                            //进球图
                            drawIncidentAtStart(canvas, bitmapHomeTeamScored, incidentTimeNumber, 0.10f, type);
                        }
                    }

                } else if (incidentTimeNumber <= 45 && incidentTimeNumber > 0) {
                    if (type != null) {
                        //如果不为空
                        if ("14".equals(type)) {
                            //角球图
                            drawIncidentFirstHalf(canvas, bitmapHomeCornerKick, incidentTimeNumber, 0.05f, type);
                        } else if ("2".equals(type)) {
                            //红牌图
                            drawIncidentFirstHalf(canvas, bitmapHomeTeamRedCard, incidentTimeNumber, 0.10f, type);
                        } else if ("1".equals(type)) {
                            //进球图
                            drawIncidentFirstHalf(canvas, bitmapHomeTeamScored, incidentTimeNumber, 0.10f, type);
                        }
                    }
                } else if (incidentTimeNumber > 45 && incidentTimeNumber < 90) {
                    if (type != null) {
                        //如果不为空
                        if ("14".equals(type)) {
                            //角球图
                            drawIncidentSecondHalf(canvas, bitmapHomeCornerKick, incidentTimeNumber, 0.05f, type);
                        } else if ("2".equals(type)) {
                            //红牌图
                            drawIncidentSecondHalf(canvas, bitmapHomeTeamRedCard, incidentTimeNumber, 0.10f, type);
                        } else if ("1".equals(type)) {
                            //进球图
                            drawIncidentSecondHalf(canvas, bitmapHomeTeamScored, incidentTimeNumber, 0.10f, type);
                        }
                    }
                } else if (incidentTimeNumber >= 90) {
                    if (type != null) {
                        // Every event at 90 or later is drawn at the same end position.
                        // drawIncidentAtEnd is only ever called with this clamped value.
                        incidentTimeNumber = 90;
                        if ("14".equals(type)) {
                            //角球图
                            drawIncidentAtEnd(canvas, bitmapHomeCornerKick, incidentTimeNumber, 0.05f, type);
                        } else if ("2".equals(type)) {
                            //红牌图
                            drawIncidentAtEnd(canvas, bitmapHomeTeamRedCard, incidentTimeNumber, 0.10f, type);
                        } else if ("1".equals(type)) {
                            //进球图
                            drawIncidentAtEnd(canvas, bitmapHomeTeamScored, incidentTimeNumber, 0.10f, type);
                        }
                    }
                }
            }
        }
    }


    /***
     * 客队事件图标 （底部）
     *
     * @param canvas
     */
    private void drawGoalTimeButton(Canvas canvas) {
        //先判断是否有数据
        if (visitingTeamIncidentList != null && visitingTeamIncidentList.size() > 0) {
            // Same bucketing as the home loop, but icons go below the track: their top is at 0.5
            // of the height for corners and 0.45 for the others.
            for (int i = 0; i < visitingTeamIncidentList.size(); i++) {
                //获取集合数据
                visitingTeamIncidentListBean = visitingTeamIncidentList.get(i);
                //客队事件时间
                String time = visitingTeamIncidentListBean.getIncidentTime();
                //客队事件类型
                String type = visitingTeamIncidentListBean.getIncidentType();

                // onDraw runs the home loop first. So if the first visiting item has a null time,
                // it reuses whatever minute the home loop last left in incidentTimeNumber.
                if (time != null) {
                    try {
                        incidentTimeNumber = Float.parseFloat(time);
                    } catch (Exception e) {
                        continue;
                    }
                }
                if (incidentTimeNumber == 0) {
                    //数据是否是均为null
                    if (type != null) {
                        //如果不为空
                        if ("14".equals(type)) {
                            //角球图
                            drawIncidentAtStart(canvas, bitmapVisitingCornerKick, incidentTimeNumber, 0.5f, type);
                        } else if ("2".equals(type)) {
                            //红牌图
                            drawIncidentAtStart(canvas, bitmapHomeTeamRedCard, incidentTimeNumber, 0.45f, type);
                        } else if ("1".equals(type)) {
                            //进球图
                            drawIncidentAtStart(canvas, bitmapVisitingTeamScored, incidentTimeNumber, 0.45f, type);
                        }
                    }

                } else if (incidentTimeNumber <= 45 && incidentTimeNumber > 0) {
                    if (type != null) {
                        //如果不为空
                        if ("14".equals(type)) {
                            //角球图
                            drawIncidentFirstHalf(canvas, bitmapVisitingCornerKick, incidentTimeNumber, 0.5f, type);
                        } else if ("2".equals(type)) {
                            //红牌图
                            drawIncidentFirstHalf(canvas, bitmapHomeTeamRedCard, incidentTimeNumber, 0.45f, type);
                        } else if ("1".equals(type)) {
                            //进球图
                            drawIncidentFirstHalf(canvas, bitmapVisitingTeamScored, incidentTimeNumber, 0.45f, type);
                        }
                    }
                } else if (incidentTimeNumber > 45 && incidentTimeNumber < 90) {
                    if (type != null) {
                        //如果不为空
                        if ("14".equals(type)) {
                            //角球图
                            drawIncidentSecondHalf(canvas, bitmapVisitingCornerKick, incidentTimeNumber, 0.5f, type);
                        } else if ("2".equals(type)) {
                            //红牌图
                            drawIncidentSecondHalf(canvas, bitmapHomeTeamRedCard, incidentTimeNumber, 0.45f, type);
                        } else if ("1".equals(type)) {
                            //进球图
                            drawIncidentSecondHalf(canvas, bitmapVisitingTeamScored, incidentTimeNumber, 0.45f, type);
                        }
                    }
                } else if (incidentTimeNumber >= 90) {
                    if (type != null) {
                        // Same clamp as the home side, so late visiting events also share one end
                        // position.
                        incidentTimeNumber = 90;
                        if ("14".equals(type)) {
                            //角球图
                            drawIncidentAtEnd(canvas, bitmapVisitingCornerKick, incidentTimeNumber, 0.5f, type);
                        } else if ("2".equals(type)) {
                            //红牌图
                            drawIncidentAtEnd(canvas, bitmapHomeTeamRedCard, incidentTimeNumber, 0.45f, type);
                        } else if ("1".equals(type)) {
                            //进球图
                            drawIncidentAtEnd(canvas, bitmapVisitingTeamScored, incidentTimeNumber, 0.45f, type);
                        }
                    }
                }
            }
        }
    }


    //事件时间为 0
    private void drawIncidentAtStart(Canvas canvas, Bitmap bitmap, float incidentTimeNumber, float h, String type) {
        // x is the minute's share of the inner width, minus half the icon width, plus an inset.
        // Example at density 2 with default sizes: at minute 0 a 44 px icon lands at -22 + 24 = 2
        // for a corner and -22 + 20 = -2 for the others.
        if ("14".equals(type)) {
            //角旗
            //进行转移图片的位置
            canvas.drawBitmap(bitmap,
                    (int) ((viewWidth - distancePx * 2) * incidentTimeNumber / maxData - (bitmapHomeCornerKickWidth / 2) + (distancePxMax)),
                    viewHeight * h,
                    strokePain);
        } else {
            canvas.drawBitmap(bitmap,
                    (int) ((viewWidth - distancePx * 2) * incidentTimeNumber / maxData - (bitmapHomeCornerKickWidth / 2) + (distancePx)),
                    viewHeight * h,
                    strokePain);
        }
    }

    //45 - 90 分钟
    private void drawIncidentSecondHalf(Canvas canvas, Bitmap bitmap, float incidentTimeNumber, float h, String type) {
        // Adds the same 10-minute gap as drawProgress, so a non-corner icon is centred where the
        // fill ends at that minute. Every icon is iconSize square, so bitmapHomeTeamScoredWidth
        // equals the corner width used by the other helpers.
        if ("14".equals(type)) {
            //角旗
            //进行转移图片的位置
            canvas.drawBitmap(bitmap,
                    (int) ((viewWidth - distancePx * 2) * (incidentTimeNumber + distance) / maxData - (bitmapHomeTeamScoredWidth / 2)) + distancePxMax,
                    viewHeight * h,
                    strokePain);
        } else {
            canvas.drawBitmap(bitmap,
                    (int) ((viewWidth - distancePx * 2) * (incidentTimeNumber + distance) / maxData - (bitmapHomeTeamScoredWidth / 2)) + distancePx,
                    viewHeight * h,
                    strokePain);
        }
    }

    //90 分钟及以上
    private void drawIncidentAtEnd(Canvas canvas, Bitmap bitmap, float incidentTimeNumber, float h, String type) {
        // Uses the full viewWidth rather than the inner width, and subtracts the inset instead of
        // adding it. With the clamped 90, maxData 100, width 1000, a 44 px icon and density 2, x =
        // 1000 - 22 - 16 = 962 for a corner and 1000 - 22 - 20 = 958 for the others.
        if ("14".equals(type)) {
            canvas.drawBitmap(bitmap,
                    (int) ((viewWidth) * (incidentTimeNumber + distance) / maxData - (bitmapHomeTeamScoredWidth / 2)) - distancePxMin,
                    viewHeight * h,
                    strokePain);
        } else {
            canvas.drawBitmap(bitmap,
                    (int) ((viewWidth) * (incidentTimeNumber + distance) / maxData - (bitmapHomeTeamScoredWidth / 2)) - distancePx,
                    viewHeight * h,
                    strokePain);
        }
    }

    //0 - 45 分钟
    private void drawIncidentFirstHalf(Canvas canvas, Bitmap bitmap, float incidentTimeNumber, float h, String type) {
        // No break gap here. With maxData 100 and an inner width of 970, a non-corner icon at
        // minute 30 is centred at distancePx + 291.
        if ("14".equals(type)) {
            //角旗
            //进行转移图片的位置
            canvas.drawBitmap(bitmap,
                    (int) ((viewWidth - distancePx * 2) * incidentTimeNumber / maxData - (bitmapHomeCornerKickWidth / 2)) + distancePxMax,
                    viewHeight * h,
                    strokePain);
        } else {
            canvas.drawBitmap(bitmap,
                    (int) ((viewWidth - distancePx * 2) * incidentTimeNumber / maxData - (bitmapHomeCornerKickWidth / 2)) + distancePx,
                    viewHeight * h,
                    strokePain);
        }
    }


    //重新绘制
    private void invalidateView() {
        // invalidate must be called on the UI thread. From any other thread, postInvalidate queues
        // the redraw on it, so the setters can be called from a background thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /***
     * dip转像素px
     *
     * @param dip
     * @return
     */
    private int dipToPx(float dip) {
        // Rounds to the nearest pixel by adding 0.5 away from zero before truncating. At density
        // 2.75, 10 dp gives 27.5 + 0.5 = 28 px, and -2 dp gives -5.5 - 0.5 = -6 px.
        return ((int) (getResources().getDisplayMetrics().density * dip
                + (dip >= 0 ? 1 : -1) * 0.5f));
    }
}
