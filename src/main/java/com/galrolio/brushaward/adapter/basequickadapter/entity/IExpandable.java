/*
 * Contract for expandable list entries: nesting level, expanded state and child items of type T.
 */
package com.galrolio.brushaward.adapter.basequickadapter.entity;

import java.util.List;

public interface IExpandable<T> {
    int getLevel();

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
