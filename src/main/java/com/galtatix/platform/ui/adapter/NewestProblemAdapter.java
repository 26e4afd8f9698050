/*
 * Binds question items to the rows of a BaseQuickAdapter list. For each item, convert fills the
 * avatar, name, post, company, title and content, plus up to two answer previews and a count of
 * all answers. It then styles the card button from the item's deliver code and hides that button
 * on the current user's own questions. Row, card and avatar clicks all go to one
 * OnRecycleCallBack. Each click tags the clicked view so the callback can tell the three targets
 * apart. The current user's id is read from preferences once, in the constructor, and compared
 * with each item's owner on every bind.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.NewsProblemBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.utils.DrawableUtils;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.Collection;
import java.util.List;

public class NewestProblemAdapter extends BaseQuickAdapter<NewsProblemBean, BaseViewHolder> {

    /**
     * Receives every click from the rows; while it is null, clicks are ignored because each
     * listener checks it before calling.
     */
    private OnRecycleCallBack recycleCallBack;
    /**
     * Current user's id, read once at construction from the "userId" string preference, so a later
     * change to that preference is not seen by this adapter.
     */
    private String userID;
    private Activity mContext;

    public NewestProblemAdapter(Activity context, List<NewsProblemBean> list) {
        super(R.layout.item_big_start_problem, list);
        mContext = context;
        userID = (String) IPreference.prefHolder.getPreference(mContext).get("userId", IPreference.DataType.STRING);

    }

    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;
    }


    /**
     * Both overrides only delegate to the base adapter, so appending and replacing behave exactly
     * as in BaseQuickAdapter.
     */
    @Override
    public void addData(@NonNull Collection<? extends NewsProblemBean> newData) {
        super.addData(newData);
    }

    @Override
    public void setNewData(@Nullable List<NewsProblemBean> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NewsProblemBean item) {

        // The position row is hidden for every item, whatever the item holds.
        helper.getView(R.id.ll_position).setVisibility(View.GONE);
        // Glide loads the avatar in the background and crops it to a circle; passing the Activity
        // ties the request to that Activity's lifecycle.
        Glide.with(mContext)
                .load(item.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_position, item.getPost());
        helper.setText(R.id.tv_brief, item.getCompany());
        helper.setText(R.id.tv_problem, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // A null or empty list hides both previews and shows a zero count. One view shows only the
        // first preview. With three views, the first two texts are shown and the count reads 3.
        if (item.getUserViewDtoList() != null && item.getUserViewDtoList().size() > 0) {

            helper.getView(R.id.ll_response1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_response, item.getUserViewDtoList().get(0).getViewContent());
            if (item.getUserViewDtoList().size() > 1) {
                helper.getView(R.id.ll_response2).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_response2, item.getUserViewDtoList().get(1).getViewContent());
            } else {
                helper.getView(R.id.ll_response2).setVisibility(View.GONE);

            }

            // The count is the full list size, not the number of previews shown.
            helper.setText(R.id.tv_count, item.getUserViewDtoList().size() + "位创业者，企业家，投资人发表了看法");
        } else {
            helper.setText(R.id.tv_count, "0位创业者，企业家，投资人发表了看法");
            helper.getView(R.id.ll_response2).setVisibility(View.GONE);
            helper.getView(R.id.ll_response1).setVisibility(View.GONE);
        }
        // Each listener tags the view before calling back, so the single callback can tell row,
        // card and avatar clicks apart. The position is read from the holder when the click
        // happens, not when the row was bound.
        helper.setOnClickListener(R.id.item_main, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag("CLICK_VIEW");
                if (recycleCallBack != null) {
                    recycleCallBack.onClick(view, helper.getPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.tv_card, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag("CLICK_CARD");
                if (recycleCallBack != null) {
                    recycleCallBack.onClick(view, helper.getPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag("CLICK_HEAD");
                if (recycleCallBack != null) {
                    recycleCallBack.onClick(view, helper.getPosition());
                }
            }
        });


        // The deliver code picks the card button's look: "0" uses the main colour, "1" grey and
        // "2" orange, each with its own label. An empty code, or any value outside these three,
        // leaves tv_card's visibility, background and text as this bind found them.
        if (item != null && !StringUtil.isEmpty(item.getDeliver())) {
            switch (item.getDeliver()) {
                case "0"://名片可点击
                    // setVisible returns the holder, so the same chain fetches tv_card to set a
                    // background that DrawableUtils builds from white plus the state colour. The
                    // text colour below matches that state colour.
                    helper.setVisible(R.id.tv_card, true).getView(R.id.tv_card).setBackground(DrawableUtils
                            .buildGradientDrawable(ContextCompat.getColor(mContext, R.color.white), ContextCompat
                                    .getColor(mContext, R.color.main_color), 5, 1));
                    helper.setTextColor(R.id.tv_card, ContextCompat.getColor(mContext, R.color.main_color));
                    helper.setText(R.id.tv_card, "投递名片");
                    break;
                case "1"://名片不可点
                    helper.setVisible(R.id.tv_card, true).getView(R.id.tv_card).setBackground(DrawableUtils
                            .buildGradientDrawable(ContextCompat.getColor(mContext, R.color.white), ContextCompat
                                    .getColor(mContext, R.color.gray_C5D3E1), 5, 1));
                    helper.setTextColor(R.id.tv_card, ContextCompat.getColor(mContext, R.color.gray_C5D3E1));
                    helper.setText(R.id.tv_card, "已投递");
                    break;
                case "2"://已交换
                    helper.setVisible(R.id.tv_card, true).getView(R.id.tv_card).setBackground(DrawableUtils
                            .buildGradientDrawable(ContextCompat.getColor(mContext, R.color.white), ContextCompat
                                    .getColor(mContext, R.color.color_F6A42B), 5, 1));
                    helper.setTextColor(R.id.tv_card, ContextCompat.getColor(mContext, R.color.color_F6A42B));
                    helper.setText(R.id.tv_card, "已交换");
                    break;
            }
        }
        // Runs after the switch, so it overrides any visibility the switch set: the card button
        // never shows on a question whose owner matches the stored user id.
        if (item.getUserId().equals(userID)) {//自己的不显示
            helper.getView(R.id.tv_card).setVisibility(View.GONE);
        }

    }
}
