/*
 * Home-page button with an id, a name and an int image id.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 首页功能按钮
 */

public class HomePageFunctionBtEntity implements Serializable {
    public String id;
    public int imageId;
    public String name;
}
