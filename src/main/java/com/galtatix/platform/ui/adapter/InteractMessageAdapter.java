/*
 * Shows interaction messages in the item_interact_message row: sender name, post, company, a round
 * avatar, and a time line whose suffix depends on the message type. The view type then decides
 * which extra views are shown and which detail screen a tap on the row opens. A tap on the avatar
 * opens the sender's home screen. Because rows are recycled, convert resets visibility and label
 * text for each view type instead of relying on the layout defaults. addData and setNewData call
 * the base methods and then redraw every row.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.InteractMessageChildBean;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.Collection;
import java.util.List;

public class InteractMessageAdapter extends BaseQuickAdapter<InteractMessageChildBean, BaseViewHolder> {
    private Activity mActivity;
    private String userID;

    public InteractMessageAdapter(Activity activity, List<InteractMessageChildBean> datas) {
        super(R.layout.item_interact_message, datas);
        this.mActivity = activity;
        userID = (String) IPreference.prefHolder.getPreference(mActivity).get("userId", IPreference.DataType.STRING);

    }

    @Override
    public void addData(@NonNull Collection<? extends InteractMessageChildBean> newData) {
        super.addData(newData);
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@Nullable List<InteractMessageChildBean> newData) {
        Log.d(TAG, "setNewData: ---->" + newData);
        super.setNewData(newData);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, InteractMessageChildBean item) {
        Log.d(TAG, "convert: ----->" + helper.getItemId());
        // A trailing space is added so that the type phrase chosen below reads as the time, a
        // space, then the phrase.
        String mTime = item.getCreateTime() + " ";
        // The index badge in the shared row layout is hidden for every message in this list.
        helper.getView(R.id.tv_set_index).setVisibility(View.GONE);
        helper.setText(R.id.user_info_name, item.getSenderName());
        helper.setText(R.id.user_info_name1, item.getSenderPost());
        helper.setText(R.id.tv_user_job, item.getSenderCompany());
        Glide.with(mActivity).load(item.getSenderImg()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into((ImageView) helper.getView(R.id.tv_user_notice_head));
        //查看详情
       helper.getView(R.id.tv_user_notice_head).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               SkipUtil.INSTANCE.toUserHomeActivity(mActivity, item.getSenderId());
           }
       });
        // msgType values 1 to 4 each put their own phrase after the time. Any other value leaves
        // tv_time as it was, and a null msgType throws NullPointerException from the string
        // switch.
        switch (item.getMsgType()) {
            case "1":
                helper.setText(R.id.tv_time, mTime + "给您点了赞");
                break;
            case "2":
                helper.setText(R.id.tv_time, mTime + "评论了您的问题");
                break;
            case "3":
                helper.setText(R.id.tv_time, mTime + "回答了您的问题");
                break;
            case "4":
                helper.setText(R.id.tv_time, mTime + "赞赏了您的消息");
                break;
        }

        // viewType 1 shows only the content line. Type 2 shows question and answer with their
        // layout labels. Type 3 shows them with arena labels. Each of these types sets its own row
        // click target; an unknown type leaves the previous listener in place.
        switch (item.getViewType()) {

            case "1":
                helper.getView(R.id.ll_problem).setVisibility(View.GONE);
                helper.getView(R.id.tv_left_response).setVisibility(View.GONE);
                helper.setText(R.id.tv_response, item.getContent());
                helper.getView(R.id.item_main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUtil.INSTANCE.toOpinionDetailsActivity(mActivity, item.getActivityId());
                    }
                });
                break;
            case "2":
                helper.getView(R.id.ll_problem).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_left_response).setVisibility(View.VISIBLE);
                TextView problemLabel = helper.getView(R.id.tv_left_problem);
                // Restores label text saved by an earlier type 3 bind of this recycled view; a
                // view never bound as type 3 has no tag and keeps its layout text.
                if (problemLabel.getTag() != null) problemLabel.setText((CharSequence) problemLabel.getTag());
                TextView responseLabel = helper.getView(R.id.tv_left_response);
                if (responseLabel.getTag() != null) responseLabel.setText((CharSequence) responseLabel.getTag());
                helper.setText(R.id.tv_problem, item.getTitle());
                helper.setText(R.id.tv_response, item.getContent());

                helper.getView(R.id.item_main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUtil.INSTANCE.toProblemDetailActivity(mActivity, item.getActivityId());
                    }
                });
                break;
            case "3":
                helper.getView(R.id.ll_problem).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_left_response).setVisibility(View.VISIBLE);
                TextView voteProblemLabel = helper.getView(R.id.tv_left_problem);
                // Before the labels are overwritten, their layout text is saved once in the view
                // tag so that a later type 2 bind can put it back. Example: a row bound as type 3
                // stores its original label and shows the arena label; when rebound as type 2, the
                // tag is found and the original label returns.
                if (voteProblemLabel.getTag() == null) voteProblemLabel.setTag(voteProblemLabel.getText());
                TextView voteResponseLabel = helper.getView(R.id.tv_left_response);
                if (voteResponseLabel.getTag() == null) voteResponseLabel.setTag(voteResponseLabel.getText());
                helper.setText(R.id.tv_problem, item.getTitle());
                helper.setText(R.id.tv_response, item.getContent());
                helper.setText(R.id.tv_left_problem, "擂台问题");
                helper.setText(R.id.tv_left_response, "擂台观点");
                helper.getView(R.id.item_main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUtil.INSTANCE.toVoteActivity(mActivity, item.getActivityId());
                    }
                });
                break;

        }


    }

}
