// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library): no registry serves the
// support-library 2.9.x API the app is written against. A list entry that is a section header or an item.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
