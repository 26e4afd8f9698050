/*
 * Binds each opinion item into an item_vote row: author name, post and company, a circle-cropped
 * avatar, a photo grid, the posting time, and the question and answer text. The current user's id
 * is read once, in the constructor, and shared with every footer. On each bind a new
 * DynamicFootView is built and its root replaces whatever fl_content held. The card button's
 * colours and label follow the item's deliver state. Taps open the author's home page, a card
 * popup, or the opinion details page, and the footer's input popup is redirected to the details
 * page as well.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.DynamicFootBean;
import com.galtatix.platform.bean.service.ProjectOpinionListBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.ui.popup.CardPopupWindow;
import com.galtatix.platform.ui.view.DynamicFootView;
import com.galtatix.platform.utils.DrawableUtils;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class ProjectdetailAdapter extends BaseQuickAdapter<ProjectOpinionListBean, BaseViewHolder> {

    private Activity mActivity;
    private BGANinePhotoLayout.Delegate delegate;
    private String userID;
    private OnRecycleCallBack recycleCallBack;


    /**
     * The user id comes from preferences only here, so every footer built later gets the value
     * that was stored when the adapter was created.
     */
    public ProjectdetailAdapter(@Nullable List<ProjectOpinionListBean> data, Activity activity, BGANinePhotoLayout.Delegate delegate) {
        super(R.layout.item_vote, data);
        this.mActivity = activity;
        this.delegate = delegate;
        userID = (String) IPreference.prefHolder.getPreference(mActivity).get("userId", IPreference.DataType.STRING);

    }

    /**
     * Rows are recycled, so each bind resets what it shows, such as the photo grid, the footer and
     * the listeners, so that no data from an earlier item is left behind.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProjectOpinionListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_position, item.getPost());
        helper.setVisible(R.id.ll_position, true);
        // This is the default card style, which the deliver switch below overwrites for "0", "1"
        // and "2". For any other value the row keeps this style and the card text it already had.
        helper.setVisible(R.id.tv_card, true).getView(R.id.tv_card).setBackground(
                DrawableUtils.buildGradientDrawable(
                        ContextCompat.getColor(mContext, R.color.color_FFF5E7),
                        ContextCompat.getColor(mContext, R.color.color_F6A42B), 5, 1));
        helper.setText(R.id.tv_brief, item.getCompany());
        // Glide loads the avatar URL and applies GlideCircleTransform before putting the bitmap
        // into iv_icon.
        Glide.with(mContext)
                .load(item.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into((ImageView) helper.getView(R.id.iv_icon));
        if (item.getImgs() != null && !item.getImgs().equals("demoData") && item.getImgs().size() > 0) {
            if (delegate != null) {
                BGANinePhotoLayout mPhotosSnpl = (BGANinePhotoLayout) helper.getView(R.id.npl_item_moment_photos);
                mPhotosSnpl.setDelegate(delegate);
                // The raw cast only works if getImgs returns an ArrayList at runtime.
                mPhotosSnpl.setData((ArrayList) item.getImgs());
            }
        } else {
            // Setting an empty list clears the photos a recycled row may still be showing.
            BGANinePhotoLayout mPhotosSnpl = (BGANinePhotoLayout) helper.getView(R.id.npl_item_moment_photos);
            mPhotosSnpl.setData(new ArrayList<String>());
        }
        helper.setText(R.id.tv_before_time, item.getDeployTime());

        // Calling equals on the literal means a null myLike gives false instead of throwing.
        boolean isPraiseMe = "1".equals(item.getMyLike());

        helper.getView(R.id.to_foot_view).setVisibility(View.GONE);

        // Each footer gets the view id, the user id, the like and comment counts, the parent id
        // and the liked flag. For example, myLike "1" makes the liked flag true.
        DynamicFootView dynamicFootView = new DynamicFootView(mActivity, new DynamicFootBean(item.getViewId(), userID, item.getLike(), item.getComments(), item.getParId(), isPraiseMe));
        View view = dynamicFootView.getRootView();
        FrameLayout frameLayout = helper.getView(R.id.fl_content);
        // The container is cleared first so that a recycled row holds one footer, not one added on
        // each bind.
        frameLayout.removeAllViews();
        frameLayout.addView(view);

        String state = item.getDeliver();

        // Each known state sets a white background together with a matching border and text
        // colour: main colour for "0", gray for "1" and orange for "2".
        switch (state) {
            case "0":
                helper.setVisible(R.id.tv_card, true).getView(R.id.tv_card).setBackground(
                        DrawableUtils.buildGradientDrawable(
                                ContextCompat.getColor(mContext, R.color.white),
                                ContextCompat.getColor(mContext, R.color.main_color), 5, 1));
                helper.setTextColor(R.id.tv_card, ContextCompat.getColor(mContext, R.color.main_color));
                helper.setText(R.id.tv_card, "投递名片");
                break;
            case "1":
                helper.setVisible(R.id.tv_card, true).getView(R.id.tv_card).setBackground(
                        DrawableUtils.buildGradientDrawable(
                                ContextCompat.getColor(mContext, R.color.white),
                                ContextCompat.getColor(mContext, R.color.gray_C5D3E1), 5, 1));
                helper.setTextColor(R.id.tv_card, ContextCompat.getColor(mContext, R.color.gray_C5D3E1));
                helper.setText(R.id.tv_card, "已投递");
                break;
            case "2":
                helper.setVisible(R.id.tv_card, true).getView(R.id.tv_card).setBackground(
                        DrawableUtils.buildGradientDrawable(
                                ContextCompat.getColor(mContext, R.color.white),
                                ContextCompat.getColor(mContext, R.color.color_F6A42B), 5, 1));
                helper.setTextColor(R.id.tv_card, ContextCompat.getColor(mContext, R.color.color_F6A42B));
                helper.setText(R.id.tv_card, "已交换");
                break;
        }

        helper.setText(R.id.tv_problem, item.getParContent());
        helper.setText(R.id.tv_response2, item.getViewContent());

        // Each listener captures the current item, so setting it again on every bind keeps
        // recycled rows pointing at the right user or view id.
        helper.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.INSTANCE.toUserHomeActivity(mContext, item.getUserId());
            }
        });


        helper.setOnClickListener(R.id.tv_card, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The popup is built with the author's user id and shown anchored to the tapped card
              // view.
              new CardPopupWindow(mActivity, item.getUserId())
                        .show(v);
            }
        });

       helper.setOnClickListener(R.id.item_main, new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               SkipUtil.INSTANCE.toOpinionDetailsActivity(mActivity, item.getViewId());
           }
       });

        // This sends the footer's input action to the same details page that a tap on the row
        // opens.
        dynamicFootView.setInputPopupInterceptor(new DynamicFootView.InputPopupInterceptor() {
            @Override
            public void doAction() {
                SkipUtil.INSTANCE.toOpinionDetailsActivity(mActivity, item.getViewId());
            }
        });

    }

    /**
     * The callback is called only when one is registered. With no callback set, nothing happens.
     */
    private void setThisRecycleCallBack(View mRootView, int pos) {

        if (recycleCallBack != null) {
            recycleCallBack.onClick(mRootView, pos);
        }
    }

    /**
     * This replaces any callback set before, and passing null turns callbacks off.
     */
    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;
    }

}
