package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9 (no registry serves it): an item that tells a
 * multi-type adapter which of its layouts to use.
 */
public interface MultiItemEntity {
    int getItemType();
}
