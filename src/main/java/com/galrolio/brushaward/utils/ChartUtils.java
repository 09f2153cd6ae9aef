package com.galrolio.brushaward.utils;

import com.galrolio.brushaward.entity.LineChartEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */
public class ChartUtils {

    /**
     * 把每一项画成一个点：x 为序号（轴上标日期），y 为数值
     */
    public static void initLineChart(LineChart lineChart, List<LineChartEntity> chartEntities) {
        List<Entry> entries = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        if (chartEntities != null) {
            for (int i = 0; i < chartEntities.size(); i++) {
                LineChartEntity entity = chartEntities.get(i);
                entries.add(new Entry(i, entity.value));
                dates.add(entity.date);
            }
        }
        lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dates));
        lineChart.setData(new LineData(new LineDataSet(entries, "")));
        lineChart.invalidate();
    }
}
