/*
 * One region entry: a display label, a code value held as a string, and isLeaf marking whether it
 * has no children.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class ProvinceCityCountyEntity implements Serializable {

    /**
     * label : 河南省
     * value : 140700
     * leaf : false
     */

    public String label;
    public String value;
    public boolean isLeaf;
}
