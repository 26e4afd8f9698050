/*
 * Shows a personal card as rows whose label comes from a fixed text array by position and whose
 * value comes from the current UserCardBoxBean by the same position. The row count is the size of
 * the DailyBean list, which addDatas or setData fill but nothing reads for display. setCardBoxBean
 * swaps the card data and redraws, and row taps go to an optional OnRecycleCallBack with the row
 * position.
 */
package com.galtatix.platform.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.DailyBean;
import com.galtatix.platform.bean.service.UserCardBoxBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.ViewHolder> {

    private List<DailyBean> mData;
    private Context mContext;
    private OnRecycleCallBack recycleCallBack;

    private UserCardBoxBean cardBoxBean;

    /**
     * Replaces the card data and redraws all rows; with null, each rebind hides the avatar and
     * leaves value texts as the holder last had them.
     */
    public void setCardBoxBean(UserCardBoxBean cardBoxBean){
        this.cardBoxBean = cardBoxBean;
        notifyDataSetChanged();
    }

    /**
     * Row labels indexed by adapter position; positions must stay within 0–9, or text[position]
     * throws.
     */
    private String[] text = {"头像", "真实姓名", "所在公司/机构", "职位", "手机", "微信", "邮箱", "行业标签", "职业标签", "身份选择"};
    public MyCardAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_card, viewGroup, false);

        return new ViewHolder(itemView);
    }

    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        viewHolder.tvItemName.setText(text[position]);
        // Only positions 3 and 6 switch the divider view on.
        if (3 == position || position == 6){
            viewHolder.vLin.setVisibility(View.VISIBLE);
        }
        // The avatar image is hidden by default and shown again only for position 0 when card data
        // exists, so text rows that reuse the avatar row's holder do not keep the image.
        viewHolder.ivItemContent.setVisibility(View.GONE);
        // With card data, position 0 clears the text and loads the circle-cropped head image, and
        // positions 1–9 each show one bean field.
        if (cardBoxBean != null) {

            switch (position){
                case 0:
                    viewHolder.ivItemContent.setVisibility(View.VISIBLE);
                    viewHolder.tvItemContent.setText("");
                    Glide.with(mContext)
                            .load(cardBoxBean.getHeadImg())
                            .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                            .into(viewHolder.ivItemContent);
                    break;
                case 1:
                    viewHolder.tvItemContent.setText(cardBoxBean.getName());
                    break;
                case 2:
                    viewHolder.tvItemContent.setText(cardBoxBean.getCompany());
                    break;
                case 3:
                    viewHolder.tvItemContent.setText(cardBoxBean.getPost());
                    break;
                case 4:
                    viewHolder.tvItemContent.setText(cardBoxBean.getPhone());
                    break;
                case 5:
                    viewHolder.tvItemContent.setText(cardBoxBean.getWxCode());
                    break;
                case 6:
                    viewHolder.tvItemContent.setText(cardBoxBean.getEMail());
                    break;
                case 7:
                    viewHolder.tvItemContent.setText(cardBoxBean.getIndustryName());
                    break;
                case 8:
                    viewHolder.tvItemContent.setText(cardBoxBean.getProfessionName());
                    break;
                case 9:
                    viewHolder.tvItemContent.setText(cardBoxBean.getIndentityName());
                    break;
            }


        }


        viewHolder.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (recycleCallBack != null) {
                    // Passes the clicked view and the position captured at bind time; nothing
                    // happens when no callback is set.
                    recycleCallBack.onClick(v,position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // An unset list gives zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_content)
        TextView tvItemContent;
        @BindView(R.id.iv_item_content)
        ImageView ivItemContent;
        @BindView(R.id.iv_item_next)
        ImageView ivItemNext;
        @BindView(R.id.v_line)
        View vLin;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Appends to the list, creating it on first use, then redraws everything; a null argument
     * throws from addAll.
     */
    public void addDatas(List<DailyBean> positionContentBean) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(positionContentBean);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference without notifying, so the new row count appears on the next
     * redraw, such as after setCardBoxBean or addDatas.
     */
    public void setData(List<DailyBean> dailyData){
        mData = dailyData;
    }
}
