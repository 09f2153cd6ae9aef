/*
 * Defines the id and the displayed label of that extra category entry.
 */
package com.galrolio.brushaward.constants;

/**
 * 分类列表末尾的“更多”入口：不是服务器的分类，点击进入二级分类页
 */
public class AppConstants2 {
    public static final String CLASSIFY_MORE_ID = "classify_more";
    public static final String CLASSIFY_MORE_NAME = "更多";
}
