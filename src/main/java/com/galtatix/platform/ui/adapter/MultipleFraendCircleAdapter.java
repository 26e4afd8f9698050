/*
 * Binds a mixed friends-circle feed of three entry kinds to rows, using the multi-item adapter
 * that picks a layout by each item's type. convert first fills the header, photo grid, time,
 * optional project card and a like/comment footer, then sets the content and click targets for
 * that type. After that it styles the card button by delivery status and hides it on the viewer's
 * own posts. The viewer id is read once in the constructor and shared by every footer and the
 * own-post check. The host activity is held for image loading, navigation and popups.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.DynamicFootBean;
import com.galtatix.platform.bean.service.FriendsCircleBean;
import com.galtatix.platform.ui.popup.CardPopupWindow;
import com.galtatix.platform.ui.view.DynamicFootView;
import com.galtatix.platform.utils.DrawableUtils;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MultipleFraendCircleAdapter extends
    BaseMultiItemQuickAdapter<FriendsCircleBean, BaseViewHolder> {
  /**
   * Host activity, passed to Glide, the navigation helper, the popup and each footer view, so rows
   * act within this screen.
   */
  private Activity mContext;
  /**
   * Viewer id, read once at construction; later changes to the stored preference are not seen by
   * this adapter instance.
   */
  private String userID;
  /**
   * Callback handed to each visible photo grid; when null every row hides its grid, even if the
   * item has images.
   */
  private BGANinePhotoLayout.Delegate delegate;

  /**
   * Maps item type 1 to the dynamic layout and types 2 and 3 to the shared opinion layout, then
   * loads the viewer id from preferences.
   */
  public MultipleFraendCircleAdapter(Activity context, BGANinePhotoLayout.Delegate delegate,
      List<FriendsCircleBean> data) {
    super(data);
    this.delegate = delegate;
    mContext = context;
    addItemType(1, R.layout.item_big_start_dynamic);
    addItemType(2, R.layout.item_friend_problem_opinion);
    addItemType(3, R.layout.item_friend_problem_opinion);
    // Read as a String by cast, so a non-String value stored under the key would throw
    // ClassCastException here.
    userID = (String) IPreference.prefHolder.getPreference(mContext).get("userId",
        IPreference.DataType.STRING);
  }

  /**
   * Only forwards to the base adapter.
   */
  @Override
  public void addData(@NonNull Collection<? extends FriendsCircleBean> newData) {
    super.addData(newData);
  }

  /**
   * Called for each row as it is shown; rows are recycled, so every view this touches must be set
   * on both branches, or a row keeps the previous item's visibility, text or listener.
   */
  @Override
  protected void convert(BaseViewHolder holder, FriendsCircleBean item) {
    switch (item.getItemType()) {
      case 1:
        //这里是关于动态布局的姓名，头像等东西的默认展示
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_position, item.getPost());
        holder.setVisible(R.id.ll_position, true);
        holder.setText(R.id.tv_brief, item.getCompany());
        holder.setText(R.id.tv_content, item.getViewContent());
        if (item.getImgs() != null
            && !item.getImgs().equals("demoData")
            && item.getImgs().size() > 0
            && delegate != null) {
          // The grid is shown only when the image list is non-empty and a delegate exists; the
          // list must be an ArrayList or the cast below throws.
          BGANinePhotoLayout view = holder.getView(R.id.npl_item_moments_photos);
          view.setDelegate(delegate);
          view.setVisibility(View.VISIBLE);
          view.setData((ArrayList<String>) item.getImgs());
        } else {
          holder.getView(R.id.npl_item_moments_photos).setVisibility(View.GONE);
        }
        ImageView view = holder.getView(R.id.iv_icon);
        Glide.with(mContext)
            .load(item.getImgUrl())
            .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
            .into(view);

        holder.setText(R.id.tv_before_time, item.getDeployTime());

        // Only the exact string "1" counts as liked; null or any other value gives false, and
        // calling equals on the literal avoids a NullPointerException on null.
        boolean isLiked = "1".equals(item.getMyLike());

        // A null project id hides the whole project card; otherwise it is shown and filled.
        if (item.getProjectId() == null) {
          holder.getView(R.id.item_content_project).setVisibility(View.GONE);
        } else {
          holder.getView(R.id.item_content_project).setVisibility(View.VISIBLE);
          holder.setText(R.id.tv_project_name, item.getProjectName());
          holder.setText(R.id.tv_project_breif, item.getDesc());
          ImageView tvImg = holder.getView(R.id.iv_project_icon);
          Glide.with(mContext)
              .load(item.getImgUrl())
              .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
              .into(tvImg);
        }
        //关于动态签的点赞评论
        DynamicFootView dyView =
            new DynamicFootView(mContext,
                new DynamicFootBean(item.getViewId(), userID, item.getLike(),
                    item.getComments(), item.getParId(), isLiked));
        // A new footer is built on every bind, so the container is cleared first; without
        // removeAllViews a recycled row would stack one footer per bind.
        FrameLayout layout = holder.getView(R.id.ll_dynamic);
        layout.removeAllViews();
        layout.addView(dyView.getRootView());

        // Listeners are set again on each bind so they capture the current item, not the one a
        // recycled row last showed.
        holder.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SkipUtil.INSTANCE.toUserHomeActivity(mContext, item.getUserId());
          }
        });
        // The null check repeats the one above because the listener stays attached even while the
        // card is hidden.
        holder.setOnClickListener(R.id.item_content_project, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (item.getProjectId() != null) {
              SkipUtil.INSTANCE.toProjectDetailActivity(mContext, item.getProjectId());
            }
          }
        });

        holder.setOnClickListener(R.id.tv_card, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            CardPopupWindow cardPopupWindow =
                new CardPopupWindow(mContext, item.getUserId());
            cardPopupWindow.show(v);
          }
        });
        // For type 1 both the row tap and the footer's input hook open the opinion detail by view
        // id.
        holder.setOnClickListener(R.id.item_main, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SkipUtil.INSTANCE.toOpinionDetailsActivity(mContext, item.getViewId());
          }
        });
        // The interceptor routes the footer's input action to the same screen as a row tap,
        // matching item_main above.
        dyView.setInputPopupInterceptor(new DynamicFootView.InputPopupInterceptor() {
          @Override
          public void doAction() {
            SkipUtil.INSTANCE.toOpinionDetailsActivity(mContext, item.getViewId());
          }
        });
        break;
      // Type 2 fills the same header and footer as type 1, but its body shows the parent question
      // and the reply, and its taps go to the question by parent id.
      case 2:
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_position, item.getPost());
        holder.setVisible(R.id.ll_position, true);
        holder.setText(R.id.tv_brief, item.getCompany());
        Glide.with(mContext)
            .load(item.getImgUrl())
            .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
            .into((ImageView) holder.getView(R.id.iv_icon));
        if (item.getImgs() != null && !item.getImgs().equals("demoData")
            && item.getImgs().size() > 0
            && delegate != null) {
          BGANinePhotoLayout view1 = holder.getView(R.id.npl_item_moments_photos);
          view1.setDelegate(delegate);
          view1.setVisibility(View.VISIBLE);
          view1.setData((ArrayList<String>) item.getImgs());
        } else {
          holder.getView(R.id.npl_item_moments_photos).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_before_time, item.getDeployTime());
        // isLiked is declared in case 1, but a switch shares one scope, so this reuses the
        // variable; its initializer did not run on this path, so it must be assigned here before
        // use.
        isLiked = "1".equals(item.getMyLike());
        if (item.getProjectId() == null) {
          holder.getView(R.id.item_content_project).setVisibility(View.GONE);
        } else {
          holder.getView(R.id.item_content_project).setVisibility(View.VISIBLE);
          holder.setText(R.id.tv_project_name, item.getProjectName());
          holder.setText(R.id.tv_project_breif, item.getDesc());
          ImageView tvImg = holder.getView(R.id.iv_project_icon);
          Glide.with(mContext)
              .load(item.getImgUrl())
              .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
              .into(tvImg);
        }
        DynamicFootView dyView2 = new DynamicFootView(mContext,
            new DynamicFootBean(item.getViewId(), userID, item.getLike(),
                item.getComments(), item.getParId(), isLiked));
        FrameLayout layout2 = holder.getView(R.id.ll_dynamic);
        layout2.removeAllViews();
        layout2.addView(dyView2.getRootView());
        // Parent question text and this user's view text go into the two body fields of the
        // opinion layout.
        holder.setText(R.id.tv_problem, item.getParContent());
        holder.setText(R.id.tv_response2, item.getViewContent());
        holder.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SkipUtil.INSTANCE.toUserHomeActivity(mContext, item.getUserId());
          }
        });
        holder.setOnClickListener(R.id.item_content_project, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (item.getProjectId() != null) {
              SkipUtil.INSTANCE.toProjectDetailActivity(mContext, item.getProjectId());
            }
          }
        });

        holder.setOnClickListener(R.id.tv_card, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            CardPopupWindow cardPopupWindow =
                new CardPopupWindow(mContext, item.getUserId());
            cardPopupWindow.show(v);
          }
        });
        // Row tap and footer input both open the question detail by parent id, not by view id as
        // in type 1.
        holder.setOnClickListener(R.id.item_main, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SkipUtil.INSTANCE.toProblemDetailActivity(mContext, item.getParId());
          }
        });
        dyView2.setInputPopupInterceptor(new DynamicFootView.InputPopupInterceptor() {
          @Override
          public void doAction() {
            SkipUtil.INSTANCE.toProblemDetailActivity(mContext, item.getParId());
          }
        });
        break;
      // Type 3 reuses the type 2 layout and binding, then relabels the two body captions and sends
      // taps to the vote screen.
      case 3:
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_position, item.getPost());
        holder.setVisible(R.id.ll_position, true);
        holder.setText(R.id.tv_brief, item.getCompany());
        Glide.with(mContext)
            .load(item.getImgUrl())
            .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
            .into((ImageView) holder.getView(R.id.iv_icon));
        if (item.getImgs() != null && !item.getImgs().equals("demoData")
            && item.getImgs().size() > 0
            && delegate != null) {
          BGANinePhotoLayout view1 = holder.getView(R.id.npl_item_moments_photos);
          view1.setDelegate(delegate);
          view1.setVisibility(View.VISIBLE);
          view1.setData((ArrayList<String>) item.getImgs());
        } else {
          holder.getView(R.id.npl_item_moments_photos).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_before_time, item.getDeployTime());
        isLiked = "1".equals(item.getMyLike());
        if (item.getProjectId() == null) {
          holder.getView(R.id.item_content_project).setVisibility(View.GONE);
        } else {
          holder.getView(R.id.item_content_project).setVisibility(View.VISIBLE);
          holder.setText(R.id.tv_project_name, item.getProjectName());
          holder.setText(R.id.tv_project_breif, item.getDesc());
          ImageView tvImg = holder.getView(R.id.iv_project_icon);
          Glide.with(mContext)
              .load(item.getImgUrl())
              .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
              .into(tvImg);
        }
        DynamicFootView dyView4 =
            new DynamicFootView(mContext,
                new DynamicFootBean(item.getViewId(), userID, item.getLike(),
                    item.getComments(), item.getParId(), isLiked));
        FrameLayout layout4 = holder.getView(R.id.ll_dynamic);
        layout4.removeAllViews();
        layout4.addView(dyView4.getRootView());
        holder.setText(R.id.tv_problem, item.getParContent());
        holder.setText(R.id.tv_response2, item.getViewContent());
        // Only type 3 sets these captions; type 2 rows keep the layout's own text, since each view
        // type is recycled only among rows of the same type.
        holder.setText(R.id.tv_problem_flag, "擂台话题");
        holder.setText(R.id.tv_response2_flag, "他的观点");
        holder.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SkipUtil.INSTANCE.toUserHomeActivity(mContext, item.getUserId());
          }
        });
        holder.setOnClickListener(R.id.item_content_project, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (item.getProjectId() != null) {
              SkipUtil.INSTANCE.toProjectDetailActivity(mContext, item.getProjectId());
            }
          }
        });

        holder.setOnClickListener(R.id.tv_card, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            CardPopupWindow cardPopupWindow =
                new CardPopupWindow(mContext, item.getUserId());
            cardPopupWindow.show(v);
          }
        });
        // Row tap and footer input both open the vote screen with the parent id.
        holder.setOnClickListener(R.id.item_main, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SkipUtil.INSTANCE.toVoteActivity(mContext, item.getParId());
          }
        });
        dyView4.setInputPopupInterceptor(new DynamicFootView.InputPopupInterceptor() {
          @Override
          public void doAction() {
            SkipUtil.INSTANCE.toVoteActivity(mContext, item.getParId());
          }
        });
        break;
    }

    // Runs for every type after the switch; an empty or null delivery status skips styling and
    // leaves the card button as already set.
    if (item != null && !StringUtil.isEmpty(item.getDeliver())) {
      switch (item.getDeliver()) {
        // Each known status shows the button and sets its background fill and border colour, text
        // colour and label together, so a recycled row never mixes two states; the trailing 5 and
        // 1 are passed to the drawable builder unchanged.
        case "2":
          holder.setVisible(R.id.tv_card, true)
              .getView(R.id.tv_card)
              .setBackground(DrawableUtils.buildGradientDrawable(
                  ContextCompat.getColor(mContext, R.color.color_FFF5E7),
                  ContextCompat.getColor(mContext, R.color.color_F6A42B), 5, 1));
          holder.setTextColor(R.id.tv_card,
              ContextCompat.getColor(mContext, R.color.color_F6A42B));
          holder.setText(R.id.tv_card, "已交换");
          break;
        // Status "0" uses the main colour for border and text on white.
        case "0":
          holder.setVisible(R.id.tv_card, true)
              .getView(R.id.tv_card)
              .setBackground(DrawableUtils.buildGradientDrawable(
                  ContextCompat.getColor(mContext, R.color.white),
                  ContextCompat.getColor(mContext, R.color.main_color), 5, 1));
          holder.setTextColor(R.id.tv_card,
              ContextCompat.getColor(mContext, R.color.main_color));
          holder.setText(R.id.tv_card, "投递名片");
          break;
        // Status "1" uses grey for border and text on white.
        case "1":
          holder.setVisible(R.id.tv_card, true)
              .getView(R.id.tv_card)
              .setBackground(DrawableUtils.buildGradientDrawable(
                  ContextCompat.getColor(mContext, R.color.white),
                  ContextCompat.getColor(mContext, R.color.gray_C5D3E1), 5, 1));
          holder.setTextColor(R.id.tv_card,
              ContextCompat.getColor(mContext, R.color.gray_C5D3E1));
          holder.setText(R.id.tv_card, "已投递");
          break;
      }
    }

    // Checked last so it overrides the visibility set by the status switch: the viewer never sees
    // a card button on their own post; getUserId must be non-null here or equals throws.
    if (item.getUserId().equals(userID)) {
      holder.getView(R.id.tv_card).setVisibility(View.GONE);
    }
  }
}
