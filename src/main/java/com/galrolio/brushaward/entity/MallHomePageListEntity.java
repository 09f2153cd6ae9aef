/*
 * One primary category with its id and name, an int total quantity and a list of
 * ProductDetailEntity shelves.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

public class MallHomePageListEntity implements Serializable {
    public List<ProductDetailEntity> mallShelvesBaseList;
    public String primaryCategoryId;
    public String primaryCategoryName;
    public int totalQuantity;
}
