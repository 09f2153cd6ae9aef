/*
 * Home-page navigation data split into two ClassifyDetailEntity lists, categoryList and special.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类导航列表
 */

public class HomePageCategoryEntity implements Serializable {
    public List<ClassifyDetailEntity> categoryList;
    public List<ClassifyDetailEntity> special;
}
