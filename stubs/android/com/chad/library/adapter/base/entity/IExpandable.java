package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9 (no registry serves it): an item with sub-items
 * that the adapter shows below it while it is expanded.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
