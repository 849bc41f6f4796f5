/*
 * Lays out and draws a horizontal stacked bar chart. For each point index, the values of all
 * series at that index are stacked outward from a zero line: positive values to the right,
 * negative values to the left, in a band barWidth thick centred on the point's y. updateBarSpacing
 * derives barWidth from the spacing of the first series' points. updateTouchRegions and onDraw
 * both walk the series in order, using running offsets to find each segment's extent. onDraw also
 * decides which segments keep the end shape from drawBar or drawScaledBar and which are squared
 * off with plain rectangles.
 */
package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import chart.series.BasicDataPoint;
import chart.series.BasicDataSeries;
import chart.series.DataSeries;

import java.util.ArrayList;

public class HorizontalStackBarChartView extends StackedBarChartView {

    public HorizontalStackBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaleFactor is reset on only one axis, the one matching the orientation field as read
        // back after setOrientation.
        setOrientation(Orientation.HORIZONTAL);
        if (orientation == Orientation.VERTICAL) {
            verticalAxis.scaleFactor = 1.0F;
        }else {
            horizontalAxis.scaleFactor = 1.0F;
        }
    }

    @Override
    public final void updateTouchRegions(ArrayList<ArrayList<Region>> regions, ArrayList<DataSeries> dataSeries) {
        // Requires a non-empty series list in which every series is a BasicDataSeries holding at
        // least as many BasicDataPoint entries as the first. regions must hold an entry for every
        // series and point index.
        int seriesSize = dataSeries.size();
        int pointCount = dataSeries.get(0).points.size();
        float zeroPosition = getZeroPosition();

        for (int pos = 0; pos < pointCount; pos++) {

            // start tracks the outer edge of the positive stack and end the outer edge of the
            // negative stack; both begin at the zero position.
            float left = zeroPosition,start = left,end=left, negativeOffset = 0,positiveOffset=0;
            for (int serie = 0; serie < seriesSize; serie++) {
                    BasicDataSeries bds = (BasicDataSeries) dataSeries.get(serie);
                    BasicDataPoint dp = (BasicDataPoint) bds.getPoint(pos);
                    float length = Math.abs(zeroPosition - dp.x);
                    // Regions of series that are not dirty keep their previous bounds.
                    if (bds.dirty) {
                        if (dp.value > 0) {
                            // Each positive segment ends at zero + length - positiveOffset, and
                            // positiveOffset drops by length - 2. Lengths 50 then 30 give regions
                            // [zero, zero+50] and [zero+50, zero+78]. onDraw subtracts the full
                            // length instead, so its second segment ends at zero+80.
                            float right = length - positiveOffset;
                            right += zeroPosition;
                            regions.get(serie).get(pos).set((int) start, (int) (dp.y - barWidth / 2),
                                    (int) (right), (int) (dp.y + barWidth / 2));
                            positiveOffset -= (length - 2);
                            start = right;
                       } else if (dp.value < 0) {
                            // Negative segments stack leftward: lengths 40 then 20 give regions
                            // [zero-40, zero] and [zero-60, zero-40].
                            left = zeroPosition - (length + negativeOffset);
                            negativeOffset += length;
                            regions.get(serie).get(pos).set((int) left, (int) (dp.y - barWidth / 2),
                                    (int) (end), (int) (dp.y + barWidth / 2));
                            end = left;
                        } else {
                            // A zero value gets a region from the current positive edge to zero +
                            // 1 - positiveOffset; with nothing stacked yet this is [zero, zero+1].
                            regions.get(serie).get(pos).set((int) start, (int) (dp.y - barWidth / 2),
                                    (int) (1 - positiveOffset + zeroPosition), (int) (dp.y + barWidth / 2));
                        }
                    }
            }

        }
    }

    @Override
    public final void onDraw(Canvas canvas, ArrayList<DataSeries> dataSeries) {
        int seriesSize = dataSeries.size();
        int pointCount = dataSeries.get(0).points.size();
        float zeroPosition = getZeroPosition();

        for (int pos = 0; pos < pointCount; pos++) {
            BarStyle style = barStyle;
            // The background spans the whole inner chart width, in the same band as the bar, using
            // the first series' y for this index.
            if (style.hasBackground) {
                canvas.drawRoundRect(new RectF(Math.round((int) getInnerChartLeft()), Math.round((int) (dataSeries.get(0).getPoint(pos).y - barWidth / 2)),
                        Math.round((int) getInnerChartRight()), Math.round((int) (dataSeries.get(0).getPoint(pos).y + barWidth / 2))), style.cornerRadius, style.cornerRadius, style.backgroundPaint);
            }
            // 有负值时取最后一个负值的序号，否则取第一个非零值的序号
            int firstNotZeroData = -1;
            // 有正值时取最后一个正值的序号，否则取第一个非零值的序号
            int firstNotZeroPosData = -1;
            for (int serie = 0; serie < seriesSize; serie++) {
                if (dataSeries.get(serie).getPoint(pos).value < 0) {
                    firstNotZeroData = seriesSize - 1;
                    for (int i = firstNotZeroData; i >= 0; i--) {
                        if (dataSeries.get(i).getPoint(pos).value < 0) {
                            firstNotZeroData = i;
                            break;
                        }
                    }
                    break;
                }
            }
            // Without negatives, firstNotZeroData becomes the first nonzero series, which is then
            // positive. For values 0, 3, 5 it is 1, while firstNotZeroPosData is 2.
            if (firstNotZeroData == -1) {
                firstNotZeroData = 0;
                while (firstNotZeroData < seriesSize && dataSeries.get(firstNotZeroData).getPoint(pos).value == 0) {
                    firstNotZeroData++;
                }
            }
            for (int serie = 0; serie < seriesSize; serie++) {
                if (dataSeries.get(serie).getPoint(pos).value > 0) {
                    firstNotZeroPosData = seriesSize - 1;
                    for (int i = firstNotZeroPosData; i >= 0; i--) {
                        if (dataSeries.get(i).getPoint(pos).value > 0) {
                            firstNotZeroPosData = i;
                            break;
                        }
                    }
                    break;
                }
            }
            // Without positives, firstNotZeroPosData becomes the first nonzero series, which is
            // then negative. For values -2, -4 it is 0, while firstNotZeroData is 1.
            if (firstNotZeroPosData == -1) {
                firstNotZeroPosData = 0;
                while (firstNotZeroPosData < seriesSize && dataSeries.get(firstNotZeroPosData).getPoint(pos).value == 0) {
                    firstNotZeroPosData++;
                }
            }

            // The running edges and offsets restart for every point index, so each row stacks
            // independently.
            float left = zeroPosition, start = left, end = left, negativeOffset = 0, positiveOffset = 0;
            for (int serie = 0; serie < seriesSize; serie++) {
                BasicDataSeries bds = (BasicDataSeries) dataSeries.get(serie);
                BasicDataPoint dp = (BasicDataPoint) bds.getPoint(pos);
                float length = Math.abs(zeroPosition - dp.x);
                if (bds.dirty) {
                    style.barPaint.setColor(dp.color);
                    applyColors(style.barPaint,  bds.progress, dp.colors);
                    float top = (dp.y - barWidth / 2);
                    float bottom = (dp.y + barWidth / 2);
                    // Alpha is restored to full on every series because a zero-value marker lowers
                    // it to 100 on the shared paint.
                    style.barPaint.setAlpha(255);
                    if (dp.value > 0) {
                        // The edges follow the same stacking as the touch regions, but subtract
                        // the full length, so adjacent segments abut exactly.
                        float right = length - positiveOffset;
                        right += zeroPosition;
                        // A positive segment matches firstNotZeroData only when no value is
                        // negative. That makes it the innermost positive segment, the one starting
                        // at zero.
                        if (serie == firstNotZeroData) {
                            if (style.showValues) {
                                drawScaledBar(canvas, (int) start, (int) top,
                                        (int) (right), (int) bottom, dp.x / dp.scale * dp.value);
                            } else {
                                drawBar(canvas, (int) start, (int) top,
                                        (int) (right), (int) bottom);
                            }
                            // When more positive segments follow and corners are rounded, the
                            // outer half is repainted as a plain rectangle so this segment meets
                            // the next one squarely.
                            if (firstNotZeroData != firstNotZeroPosData && style.cornerRadius != 0)
                                canvas.drawRect(new Rect((int) (right - (right - start) / 2), (int) top, (int) right, (int) bottom), style.barPaint);

                            // A strip at the zero line squares the inner end. Thresholds 8, 6 and
                            // 3 give widths of 12, 6 and 3 px, and values under 3 get no strip; a
                            // value of 7, for example, gets 6 px.
                            if (dp.value >= 1 * 4 * 2) {
                                canvas.drawRect(new Rect((int) (zeroPosition), (int) (top),
                                        (int) (zeroPosition + 12), (int) (bottom)), style.barPaint);
                            } else if (dp.value >= 1 * 3 * 2) {
                                canvas.drawRect(new Rect((int) (zeroPosition), (int) (top),
                                        (int) (zeroPosition + 6), (int) (bottom)), style.barPaint);
                            } else if (dp.value >= 1 * 3 / 2F * 2) {
                                canvas.drawRect(new Rect((int) (zeroPosition), (int) (top),
                                        (int) (zeroPosition + 3), (int) (bottom)), style.barPaint);
                            }


                        } else if (serie == firstNotZeroPosData) {
                            // This branch is reached for the outermost positive segment when it is
                            // not also the innermost. Its inner half is covered by a plain
                            // rectangle, so only the outer end keeps the drawBar shape.
                            if (style.showValues) {
                                drawScaledBar(canvas, (int) start, (int) top,
                                        (int) (right), (int) bottom, dp.value * (dp.x / dp.scale));
                            } else {
                                drawBar(canvas, (int) start, (int) top,
                                        (int) (right), (int) bottom);
                            }
                            canvas.drawRect(new Rect((int) (start), (int) top,
                                    (int) ((right - start) / 2 + start), (int) bottom), style.barPaint);

                        } else {
                            // Segments between the ends are plain rectangles, square on both
                            // sides.
                            canvas.drawRect(new Rect((int) (start), (int) top,
                                    (int) (right), (int) bottom), style.barPaint);
                        }
                        if (length != 0)
                            positiveOffset -= (length - 0);
                        start = right;
                    } else if (dp.value < 0) {
                        // This mirrors the positive case, with negativeOffset as the stacked
                        // length on the left and end as the edge the segment grows from.
                        left = zeroPosition - (length + negativeOffset);
                        negativeOffset += (length != 0 ? length : 0);
                        // A negative segment matches firstNotZeroData when it is the last negative
                        // series, which is the outermost one on the left.
                        if (serie == firstNotZeroData) {
                            if (style.showValues) {
                                drawScaledNegativeBar(canvas, (int) left, (int) top,
                                        (int) (end), (int) bottom, dp.value * (dp.scale / dp.x));
                            } else {
                                drawBar(canvas, (int) left, (int) top,
                                        (int) (end), (int) bottom);
                            }
                            // With rounded corners and a different firstNotZeroPosData, the half
                            // nearer zero is squared off. The zero strip that follows uses the
                            // same 8, 6 and 3 thresholds on the absolute value, with the Rect's
                            // right edge lying left of zero.
                            if (firstNotZeroData != firstNotZeroPosData && style.cornerRadius != 0)
                                canvas.drawRect(new Rect((int) (end - (end - left) / 2), (int) top, (int) end, (int) bottom), style.barPaint);
                            if (Math.abs(dp.value) >= 1 * 4 * 2) {
                                canvas.drawRect(new Rect((int) (zeroPosition), (int) (top),
                                        (int) (zeroPosition - 12), (int) (bottom)), style.barPaint);
                            } else if (Math.abs(dp.value) >= 1 * 3 * 2) {
                                canvas.drawRect(new Rect((int) (zeroPosition), (int) (top),
                                        (int) (zeroPosition - 6), (int) (bottom)), style.barPaint);
                            } else if (Math.abs(dp.value) >= 1 * 3 / 2F * 2) {
                                canvas.drawRect(new Rect((int) (zeroPosition), (int) (top),
                                        (int) (zeroPosition - 3), (int) (bottom)), style.barPaint);
                            }
                        } else if (serie == firstNotZeroPosData) {
                            // This branch matches only when no value is positive and this is the
                            // innermost negative segment. The outer half is covered, so the end at
                            // zero keeps the bar shape.
                            if (style.showValues) {
                                drawScaledNegativeBar(canvas, (int) left, (int) top,
                                        (int) (end), (int) bottom, dp.value * (dp.scale / dp.x));
                            } else {
                                drawBar(canvas, (int) left, (int) top,
                                        (int) (end), (int) bottom);
                            }
                            canvas.drawRect(new Rect((int) (left), (int) top,
                                    (int) (left + (end - left) / 2), (int) bottom), style.barPaint);
                        } else {
                            canvas.drawRect(new Rect((int) (left), (int) top,
                                    (int) (end), (int) bottom), style.barPaint);
                        }
                        end = left;
                    } else if (serie == 0) {
                        // Zero values are drawn only for the first two series, as faint alpha-100
                        // markers. Series 0 gets a marker ending 3 px past the positive edge, with
                        // its label 16 px to the right. Series 1 gets a marker on the negative
                        // side, with its label one text size to the left. Neither marker moves
                        // start, end or the offsets.
                        float right = length - positiveOffset;
                        right += zeroPosition;
                        if (style.showValues) {
                            canvas.drawText(((int) (dp.value * (dp.x / dp.scale))) + style.valueSuffix, Math.round(right) + 16, Math.round(top) + style.textPaint.getTextSize() + 2, style.textPaint);
                        }
                        style.barPaint.setAlpha(100);
                        canvas.drawRoundRect(new RectF(Math.round(start), Math.round(top),
                                Math.round(right) + 3, Math.round(bottom)), style.cornerRadius, style.cornerRadius, style.barPaint);
                    } else if (serie == 1) {
                        left = zeroPosition - (length + negativeOffset);
                        if (style.showValues) {
                            canvas.drawText(((int) Math.abs(dp.value * (dp.scale / dp.x))) + style.valueSuffix, Math.round(left) - style.textPaint.getTextSize(), Math.round(top) + style.textPaint.getTextSize() + 2, style.textPaint);
                        }
                        style.barPaint.setAlpha(100);
                        canvas.drawRoundRect(new RectF(Math.round(left), Math.round(top),
                                    Math.round(end) - 3, Math.round(bottom)), style.cornerRadius, style.cornerRadius, style.barPaint);
                    }
                }
            }

        }
    }

    @Override
    public final void updateBarSpacing(ArrayList<DataSeries> dataSeries) {
        // A single point gets a bar filling the inner chart height, less the border spacing at
        // both ends.
        if (dataSeries.get(0).points.size() == 1) {
            barWidth = getInnerChartBottom() - getInnerChartTop() - getBorderSpacing() * 2;
        } else {
            // Otherwise the width is the y gap between the first two points minus barSpacing; for
            // example, y 300 and 200 with spacing 20 give 80. It is positive only when the first
            // point lies lower on screen than the second, and it is used for every row.
            float secondPoint = dataSeries.get(0).getPoint(1).y;
            float firstPoint = dataSeries.get(0).getPoint(0).y;
            this.barWidth = firstPoint - secondPoint - barStyle.barSpacing;
        }

    }

}
