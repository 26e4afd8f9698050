// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library): no registry serves the
// support-library 2.9.x API the app is written against. An item that names its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
