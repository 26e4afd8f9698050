/*
 * Binds twelve views of a post detail screen into the activity's fields, covering the post's
 * header and text, a nine-photo grid, a comment list, the comment and delete controls, and the
 * toolbar with its title. The constructor resolves every field in one pass from a single root
 * view. Unbind nulls the target reference before clearing the same fields, so a field is either
 * bound or null.
 */
package com.galtatix.platform.discovery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.galtatix.platform.R;

public class FriendsGroupDetailActivity_ViewBinding implements Unbinder {
  private FriendsGroupDetailActivity target;

  @UiThread
  public FriendsGroupDetailActivity_ViewBinding(FriendsGroupDetailActivity target) {
    // Resolves views under the window decor view, which holds the layout only after the activity
    // has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsGroupDetailActivity_ViewBinding(FriendsGroupDetailActivity target, View source) {
    this.target = target;

    target.ivDiscoveryIcon = Utils.findRequiredViewAsType(source, R.id.iv_discovery_icon, "field 'ivDiscoveryIcon'", ImageView.class);
    target.tvDiscoveryName = Utils.findRequiredViewAsType(source, R.id.tv_discovery_name, "field 'tvDiscoveryName'", TextView.class);
    target.tvDiscoveryContent = Utils.findRequiredViewAsType(source, R.id.tv_discovery_content, "field 'tvDiscoveryContent'", TextView.class);
    target.tvDiscoveryTime = Utils.findRequiredViewAsType(source, R.id.tv_discovery_time, "field 'tvDiscoveryTime'", TextView.class);
    target.tvDiscoveryVote = Utils.findRequiredViewAsType(source, R.id.tv_discovery_vote, "field 'tvDiscoveryVote'", TextView.class);
    target.nplItemMomentPhotos = Utils.findRequiredViewAsType(source, R.id.npl_item_moment_photos, "field 'nplItemMomentPhotos'", BGANinePhotoLayout.class);
    // CommentListView is resolved without an import, from this same package, so the layout element
    // with this id must be that custom class and not a plain list.
    target.commentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'commentList'", CommentListView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_publish_comment, "field 'mTvComment'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvIcon'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The title id comes from another library's R class rather than the app's, so the layout
    // supplying tv_title must carry that library's id.
    target.mTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsGroupDetailActivity target = this.target;
    // Rejects a second unbind by throwing an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDiscoveryIcon = null;
    target.tvDiscoveryName = null;
    target.tvDiscoveryContent = null;
    target.tvDiscoveryTime = null;
    target.tvDiscoveryVote = null;
    target.nplItemMomentPhotos = null;
    target.commentList = null;
    target.mTvComment = null;
    target.mTvDelete = null;
    target.mIvIcon = null;
    target.mToolbar = null;
    target.mTitle = null;
  }
}
