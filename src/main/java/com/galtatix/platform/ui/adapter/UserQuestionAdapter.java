/*
 * Binds each UserQuestionBean into the item_question_user_new row: the question title, the comment
 * count and previews of up to two user opinions. Tapping anywhere on the row opens the problem
 * detail screen for the question id. The number of previews follows the size of the item's opinion
 * list, and both preview blocks are shown or hidden on every bind so recycled rows keep no old
 * state.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.UserQuestionBean;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.List;

public class UserQuestionAdapter extends BaseQuickAdapter<UserQuestionBean, BaseViewHolder> {
    public UserQuestionAdapter(@Nullable List<UserQuestionBean> data) {
        super(R.layout.item_question_user_new, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final UserQuestionBean item) {
        holder.setText(R.id.tv_ques, item.getTitle());
        holder.setText(R.id.tv_comments, item.getComments());
        // The opinion list must be non-null, since its size is read directly. Only its first two
        // entries are ever shown.
        int viewSize = item.getUserViewDtoList().size();

        LinearLayout ll_content = holder.getView(R.id.ll_content);
        final LinearLayout ll_content2 = holder.getView(R.id.ll_content2);


        RelativeLayout rl_item_main = holder.getView(R.id.rl_item_main);
        // The question id is turned into text, so an id of 42 is passed as "42".
        rl_item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.INSTANCE.toProblemDetailActivity(v.getContext(), item.getQuestionId()+"");
            }
        });
        // The two checks run one after the other. Size 0 hides both blocks. Size 1 shows the first
        // block, and the second check's else hides the second. Size 2 or more shows both, and a
        // third entry is ignored. Each avatar is drawn through a circular transform.
        if (viewSize > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ImageView iv_icon1 = holder.getView(R.id.iv_icon);
            holder.setText(R.id.tv_ques_content, item.getUserViewDtoList().get(0).getViewContent());
            Glide.with(mContext).load(item.getUserViewDtoList().get(0).getImgUrl()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into(iv_icon1);
        }else {
            ll_content.setVisibility(View.GONE);
            ll_content2.setVisibility(View.GONE);
        }
        if (viewSize > 1) {
            ll_content.setVisibility(View.VISIBLE);
            ll_content2.setVisibility(View.VISIBLE);

            ImageView iv_icon2 = holder.getView(R.id.iv_icon2);
            holder.setText(R.id.tv_ques_content2, item.getUserViewDtoList().get(1).getViewContent());
            Glide.with(mContext).load(item.getUserViewDtoList().get(1).getImgUrl()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into(iv_icon2);
        } else {
            ll_content2.setVisibility(View.GONE);
        }
    }
}
