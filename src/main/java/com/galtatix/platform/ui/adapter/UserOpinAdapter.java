/*
 * Binds each UserOpinBean into the item_user_opinion_show row for a list of one user's opinions.
 * convert picks a layout by the item's type, then fills the nine-photo grid, the optional project
 * card and the time. Last, it builds a fresh DynamicFootView for the like and comment bar, using
 * the item and the current userId stored in preferences. The Activity passed in is kept for that
 * footer and for navigation to the opinion detail screen.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.DynamicFootBean;
import com.galtatix.platform.bean.service.UserOpinBean;
import com.galtatix.platform.ui.view.DynamicFootView;
import com.galtatix.platform.utils.SkipUtil;

import java.util.List;

public class UserOpinAdapter extends BaseQuickAdapter<UserOpinBean, BaseViewHolder> {

    /**
     * Host screen, used to build each footer view and as the launch context for opinion details.
     */
    Activity activity;

    public UserOpinAdapter(@Nullable List<UserOpinBean> data,Activity activity) {
        super(R.layout.item_user_opinion_show, data);
        this.activity = activity;
    }

    /**
     * Scratch value shared by all rows; every convert call resets it from the item's myLike flag
     * before it is read, so it carries nothing from one row to the next.
     */
    Boolean isLike = false;
    @Override
    protected void convert(BaseViewHolder holder, final UserOpinBean item) {
        // Type 1 shows a bare opinion in tv_view. Types 2 and 3 show the head block with the
        // parent text and the opinion, and differ only in their two labels (question/opinion
        // versus arena topic/his opinion). Any other type changes neither view, so both keep
        // whatever visibility the recycled holder had.
        switch (item.getType()) {
            case 1:
                holder.setVisible(R.id.tv_view,true);
                holder.getView(R.id.ll_head).setVisibility(View.GONE);
                holder.setText(R.id.tv_view, item.getViewContent());
                break;
            case 2:
                holder.getView(R.id.tv_view).setVisibility(View.GONE);
                holder.setVisible(R.id.ll_head,true);
                holder.setText(R.id.tv_problem_flag,"问题");
                holder.setText(R.id.tv_response2_flag,"观点");
                holder.setText(R.id.tv_problem, item.getParContent());
                holder.setText(R.id.tv_response2, item.getViewContent());
                break;
            case 3:
                holder.setVisible(R.id.tv_view,false);
                holder.setVisible(R.id.ll_head,true);
                holder.setText(R.id.tv_problem_flag,"擂台话题");
                holder.setText(R.id.tv_response2_flag,"他的观点");
                holder.setText(R.id.tv_problem, item.getParContent());
                holder.setText(R.id.tv_response2, item.getViewContent());
                break;
        }
        // A null or empty image list hides the grid; otherwise the whole list is handed to the
        // grid, replacing what a recycled row showed.
        if (item.getImgs()!=null&&item.getImgs().size()>0) {
            holder.getView(R.id.phpto).setVisibility(View.VISIBLE);
            ((BGANinePhotoLayout) holder.getView(R.id.phpto)).setData(item.getImgs());
        } else {
            holder.getView(R.id.phpto).setVisibility(View.GONE);
        }

        // A non-null project id shows the project card with its name, description and image.
        // tv_problem is written again with the parent content, the same value types 2 and 3 set.
        if (item.getProjectId()!=null){
            holder.setVisible(R.id.ll_project_content,true);
            holder.setText(R.id.tv_project_desc,item.getDesc());
            holder.setText(R.id.tv_project_name,item.getProjectName());
            holder.setText(R.id.tv_problem, item.getParContent());
            ImageView ivProImg = holder.getView(R.id.iv_project_img);

            Glide.with(mContext).load(item.getProImg()).into(ivProImg);
        }else {
            holder.getView(R.id.ll_project_content).setVisibility(View.GONE);
        }


        // Only the exact string "1" counts as liked; null or any other value, such as "0", gives
        // false.
        if ("1".equals(item.getMyLike())) {
            isLike = true;
        } else {
            isLike = false;
        }
        holder.setText(R.id.tv_before_time,item.getDeployTime());
        // The like count is turned into text with +"", so a count of 12 is passed as "12". The
        // userId is read from preferences again on every bind.
        DynamicFootBean bean = new DynamicFootBean(item.getViewId(), (String) IPreference.Companion.getPrefHolder().getPreference(mContext).get("userId", IPreference.DataType.STRING),item.getLike()+"", item.getComments()
               , item.getParId(), isLike);
        // The container is emptied before the new footer is added, so a recycled row never shows
        // two footers.
        DynamicFootView dynamicFootView = new DynamicFootView(activity, bean);
        ((FrameLayout) holder.getView(R.id.fl_bottom_content)).removeAllViews();
        ((FrameLayout) holder.getView(R.id.fl_bottom_content)).addView(dynamicFootView.getRootView());
        // Tapping the footer's input action opens opinion details for this item's viewId.
        dynamicFootView.setInputPopupInterceptor(new DynamicFootView.InputPopupInterceptor() {
            @Override
            public void doAction() {
                SkipUtil.INSTANCE.toOpinionDetailsActivity(activity,item.getViewId());
            }
        });

    }

}
