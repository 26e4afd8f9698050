/*
 * View callbacks for a discovery feed: showing images, opening the camera or album, toggling
 * refresh and load-more state, delivering initial or appended FriendsShowBean lists, and reporting
 * errors, toasts and a successful shield.
 */
package com.galtatix.platform.discovery.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.galtatix.platform.discovery.bean.FriendsShowBean;

import java.util.ArrayList;

/**
 * 视图接口
 */

public interface DiscoveryViewInterface {
    void showImage(Bitmap bitmap, ImageView imageView);
    void openCamera();
    void openAlbum();
    void setEnableLoadMore(boolean isEnable);
    void setRefreshing(boolean isRefresh);
    void loadRecyclerData(ArrayList<FriendsShowBean> datas);
    void showError();
    void loadMoreData(ArrayList<FriendsShowBean> list);
    void loadMoreEnd(boolean loadMoreEndGone);
    void loadMoreComplete();
    void showToast(String message);
    void shieldSuccess();
}
