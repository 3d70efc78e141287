package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9 (no registry serves it): keeps the sub-items
 * and the expanded state of an expandable item.
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {
    protected boolean mExpanded = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
