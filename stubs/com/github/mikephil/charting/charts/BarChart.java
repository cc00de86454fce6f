/*
 * Stand-in for the chart library com.github.mikephil.charting: a view that draws one BarDataSet as
 * vertical bars, one x unit per bar, scaled to the largest value and the limit lines. It also
 * draws each bar's value and icon above it, the dashed limit lines, the axis lines, grid lines and
 * labels its axes allow, and animateY grows the bars. Java, so that scaling can be switched both
 * as a property and through setScaleEnabled.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * Lays out and draws the whole chart in one onDraw pass. It works out the ranges, shrinks the
 * content area for labels and headroom, then draws grid, bars, limit lines, axis lines and labels.
 * It extends a plain View, whereas the library's BarChart is a ViewGroup through its Chart base
 * class, and it has none of the library's touch handling, highlighting or listeners.
 */
public class BarChart extends View {
    /** Room left above the highest value, as a share of the value range. */
    private static final float TOP_SPACE = 0.1f;
    private static final int GRID_COLOR = Color.LTGRAY;
    private static final int AXIS_COLOR = Color.GRAY;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ValueFormatter plainFormatter = new ValueFormatter();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private BarData data;
    private boolean scaleEnabled = true;
    /** Share of each bar's height drawn; animateY raises it from 0 to 1. */
    private float phaseY = 1f;
    /** Content area and value ranges, worked out at the start of each onDraw. */
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** The axis whose limit lines and bottom space also set the chart's scale. */
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** Whether touch may zoom the chart. This chart has no touch zooming, so the switch is only kept. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Grows the bars from nothing to their full height over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data set, the library draws only its no-data text, whereas this stub still draws
        // the grid, axis lines and labels around an empty content area.
        BarDataSet set = data == null ? null : data.getDataSet();
        List<BarEntry> entries = set == null ? Collections.<BarEntry>emptyList() : set.getEntries();
        measureRanges(entries);
        float gap = 4 * density;

        left = getPaddingLeft();
        top = getPaddingTop();
        right = getWidth() - getPaddingRight();
        bottom = getHeight() - getPaddingBottom();
        if (shows(xAxis)) {
            float band = textPaint(xAxis).getFontSpacing() + gap;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= band;
            else top += band;
        }
        List<Float> leftTicks = yTicks(axisLeft);
        List<Float> rightTicks = yTicks(axisRight);
        if (shows(axisLeft)) left += widest(axisLeft, leftTicks) + gap;
        if (shows(axisRight)) right -= widest(axisRight, rightTicks) + gap;
        float slot = (right - left) / (xMax - xMin + 1f);
        float barWidth = data == null ? 0f : data.getBarWidth() * slot;
        top += headroom(set, barWidth, gap);
        if (right <= left || bottom <= top) return;
        List<Float> xTicks = entries.isEmpty() ? new ArrayList<Float>()
                : ticks(xMin, xMax, step(xMax - xMin, xAxis.getLabelCount(), xAxis.getGranularity()));

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setPathEffect(null);
        paint.setColor(GRID_COLOR);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float x : xTicks) line(canvas, px(x), top, px(x), bottom);
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isDrawGridLinesEnabled()) continue;
            for (float y : axis == axisLeft ? leftTicks : rightTicks) line(canvas, left, py(y), right, py(y));
        }

        if (set != null) drawBars(canvas, set, barWidth, gap);

        for (LimitLine limit : limitLines()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(limit.getLineColor());
            paint.setPathEffect(limit.getDashPathEffect());
            float y = py(limit.getLimit());
            line(canvas, left, y, right, y);
            if (!limit.getLabel().isEmpty()) {
                // The library gives a limit line's label its own text colour and size, separate
                // from the line colour, while this stub writes the label in the line's colour at
                // the x axis text size.
                textPaint(xAxis).setColor(limit.getLineColor());
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(limit.getLabel(), right, y - gap, textPaint);
            }
        }
        paint.setPathEffect(null);

        paint.setColor(AXIS_COLOR);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
            line(canvas, left, y, right, y);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) line(canvas, left, top, left, bottom);
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) line(canvas, right, top, right, bottom);

        if (shows(xAxis)) {
            Paint p = textPaint(xAxis);
            p.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? getHeight() - getPaddingBottom() - p.descent() : getPaddingTop() - p.ascent();
            for (float x : xTicks) {
                String text = xAxis.getValueFormatter().getAxisLabel(x, xAxis);
                if (!text.isEmpty()) canvas.drawText(text, px(x), y, p);
            }
        }
        drawYLabels(canvas, axisLeft, leftTicks, left - gap, Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, rightTicks, right + gap, Paint.Align.LEFT);
    }

    /** Bars in their colours, each with its value and then its icon stacked above it. */
    private void drawBars(Canvas canvas, BarDataSet set, float barWidth, float gap) {
        List<BarEntry> entries = set.getEntries();
        float half = barWidth / 2f;
        float base = py(0f);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            BarEntry entry = entries.get(i);
            float x = px(entry.getX());
            float y = py(entry.getY() * phaseY);
            paint.setColor(set.getColor(i));
            canvas.drawRect(x - half, Math.min(y, base), x + half, Math.max(y, base), paint);
            float above = Math.min(y, base) - gap;
            if (set.isDrawValuesEnabled()) {
                // Value text here takes the x axis colour and size, unlike the library, where each
                // data set has its own value text colour and size.
                Paint p = textPaint(xAxis);
                p.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(plainFormatter.getAxisLabel(entry.getY(), null), x, above - p.descent(), p);
                above -= p.getFontSpacing();
            }
            Drawable icon = entry.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                float[] size = iconSize(icon, barWidth);
                icon.setBounds(Math.round(x - size[0] / 2), Math.round(above - size[1]),
                        Math.round(x + size[0] / 2), Math.round(above));
                icon.draw(canvas);
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> ticks, float x, Paint.Align align) {
        if (!shows(axis)) return;
        Paint p = textPaint(axis);
        p.setTextAlign(align);
        for (float y : ticks) {
            String text = axis.getValueFormatter().getAxisLabel(y, axis);
            if (!text.isEmpty()) canvas.drawText(text, x, py(y) - (p.ascent() + p.descent()) / 2, p);
        }
    }

    /** x from the first to the last entry; y from 0 (or below) to the highest value or limit line. */
    private void measureRanges(List<BarEntry> entries) {
        xMin = entries.isEmpty() ? 0f : Float.MAX_VALUE;
        xMax = entries.isEmpty() ? 0f : -Float.MAX_VALUE;
        yMin = 0f;
        yMax = 0f;
        for (BarEntry entry : entries) {
            xMin = Math.min(xMin, entry.getX());
            xMax = Math.max(xMax, entry.getX());
            yMin = Math.min(yMin, entry.getY());
            yMax = Math.max(yMax, entry.getY());
        }
        // Limit lines widen the y range here, so one far above the bars still shows; in the
        // library, limit lines do not change the axis range and can fall outside the chart.
        for (LimitLine limit : limitLines()) {
            yMin = Math.min(yMin, limit.getLimit());
            yMax = Math.max(yMax, limit.getLimit());
        }
        if (yMax <= yMin) yMax = yMin + 1f;
        float range = yMax - yMin;
        yMax += range * TOP_SPACE;
        yMin -= range * axisLeft.getSpaceBottom() / 100f;
    }

    /** Height kept free above the bars for their values and icons. */
    private float headroom(BarDataSet set, float barWidth, float gap) {
        if (set == null) return 0f;
        float values = set.isDrawValuesEnabled() ? textPaint(xAxis).getFontSpacing() : 0f;
        float icons = 0f;
        if (set.isDrawIconsEnabled()) {
            for (BarEntry entry : set.getEntries()) {
                if (entry.getIcon() != null) icons = Math.max(icons, iconSize(entry.getIcon(), barWidth)[1]);
            }
        }
        return values + icons > 0f ? values + icons + gap : 0f;
    }

    /** The icon's own size, shrunk to the bar's width. */
    private float[] iconSize(Drawable icon, float barWidth) {
        float width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : barWidth;
        float height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : width;
        if (width > barWidth) {
            height = height * barWidth / width;
            width = barWidth;
        }
        return new float[]{width, height};
    }

    /** Evenly spaced values of the axis, plus the values of its limit lines; none when it is off. */
    private List<Float> yTicks(YAxis axis) {
        if (!axis.isEnabled()) return new ArrayList<>();
        TreeSet<Float> ticks = new TreeSet<>(ticks(yMin, yMax, step(yMax - yMin, axis.getLabelCount(), axis.getGranularity())));
        // Adding each limit value as a tick gives it an axis label and grid line, which the
        // library's y axis does not do; a limit that lands on a regular tick is kept once by the
        // TreeSet.
        for (LimitLine limit : axis.getLimitLines()) ticks.add(limit.getLimit());
        return new ArrayList<>(ticks);
    }

    private List<LimitLine> limitLines() {
        List<LimitLine> lines = new ArrayList<>(axisLeft.getLimitLines());
        lines.addAll(axisRight.getLimitLines());
        return lines;
    }

    private float widest(YAxis axis, List<Float> ticks) {
        Paint p = textPaint(axis);
        float width = 0f;
        for (float y : ticks) width = Math.max(width, p.measureText(axis.getValueFormatter().getAxisLabel(y, axis)));
        return width;
    }

    private boolean shows(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private Paint textPaint(AxisBase axis) {
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(axis.getTextSize() * density);
        return textPaint;
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2) {
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, paint);
    }

    private float px(float x) {
        return left + (x - xMin + 0.5f) * (right - left) / (xMax - xMin + 1f);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    /** A round step (1, 2 or 5 times a power of ten, at least granularity) splitting range into about count parts. */
    private static float step(float range, int count, float granularity) {
        float raw = range / Math.max(count, 1);
        if (raw <= 0f) return Math.max(granularity, 1f);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double ratio = raw / magnitude;
        double round = ratio <= 1 ? 1 : ratio <= 2 ? 2 : ratio <= 5 ? 5 : 10;
        return Math.max((float) (round * magnitude), granularity);
    }

    /** The multiples of step from min to max. */
    private static List<Float> ticks(float min, float max, float step) {
        List<Float> ticks = new ArrayList<>();
        for (long i = (long) Math.ceil(min / step); i * step <= max + step * 1e-3f; i++) ticks.add(i * step);
        return ticks;
    }
}
