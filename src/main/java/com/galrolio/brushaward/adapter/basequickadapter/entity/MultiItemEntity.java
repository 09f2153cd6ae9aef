/*
 * Contract for list entries that report an integer item type for choosing the row kind.
 */
package com.galrolio.brushaward.adapter.basequickadapter.entity;

public interface MultiItemEntity {
    int getItemType();
}
