package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry
 * serves: an item that tells BaseMultiItemQuickAdapter which of its layouts it uses.
 */
public interface MultiItemEntity {
    int getItemType();
}
