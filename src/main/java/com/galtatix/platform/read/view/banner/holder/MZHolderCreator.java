/*
 * Supplies view holders through its single createViewHolder method.
 */
package com.galtatix.platform.read.view.banner.holder;

/**
 * HolderCreator
 *
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
