/*
 * Fills an MPAndroidChart line chart with a single unlabeled data set built from the list.
 */
package com.galrolio.brushaward.utils;

import com.galrolio.brushaward.entity.LineChartEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */
public class ChartUtils {

    /**
     * 把每一项画成一个点：x 为序号，y 为数值
     */
    public static void initLineChart(LineChart lineChart, List<LineChartEntity> chartEntities) {
        List<Entry> entries = new ArrayList<>();
        // A null list produces an empty data set, and the chart is still redrawn. For example,
        // values [3, 5] become the points (0,3) and (1,5).
        if (chartEntities != null) {
            for (int i = 0; i < chartEntities.size(); i++) {
                LineChartEntity entity = chartEntities.get(i);
                entries.add(new Entry(i, entity.value));
            }
        }
        // This replaces any data the chart already had, and invalidate triggers the redraw.
        lineChart.setData(new LineData(new LineDataSet(entries, "")));
        lineChart.invalidate();
    }
}
