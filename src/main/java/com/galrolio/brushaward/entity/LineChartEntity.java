/*
 * One line-chart point, pairing a float value with its date label.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 抽奖详情，查看期次详情
 */

public class LineChartEntity implements Serializable {
    public float value;                 //折线图Y轴坐标
    public String date;                 //折线图x轴坐标（值）
}
