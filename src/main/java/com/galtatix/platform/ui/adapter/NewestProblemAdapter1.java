/*
 * Binds the same question rows as a plain RecyclerView.Adapter, using ButterKnife-bound view
 * holders. The adapter owns a list that starts as null; setData replaces it and addDatas appends
 * to it, and each refreshes the whole list. onBindViewHolder reads the item at the given position
 * to fill the avatar, texts and up to two answer previews. It also styles the card button from the
 * item's deliver code. Row and card clicks go to one OnRecycleCallBack, tagged so the callback can
 * tell them apart, together with the position captured when the row was bound.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.NewsProblemBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.utils.DrawableUtils;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class NewestProblemAdapter1 extends RecyclerView.Adapter<NewestProblemAdapter1.ViewHolder> {
    private Activity mContext;
    /**
     * Stays null until setData or addDatas runs; getItemCount reports 0 meanwhile, so
     * onBindViewHolder never reads a null list.
     */
    private List<NewsProblemBean> mData;
    private OnRecycleCallBack recycleCallBack;

    public NewestProblemAdapter1(Activity context) {
        mContext = context;
    }

    @Override
    @NonNull
    public NewestProblemAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, because the RecyclerView attaches rows itself. Passing the
        // parent still lets the root's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_start_problem, parent, false);
        NewestProblemAdapter1.ViewHolder holder = new NewestProblemAdapter1.ViewHolder(view);
        return holder;
    }

    /**
     * Returns the adapter's own list, so any change made through it needs a notify call before it
     * shows on screen.
     */
    public List<NewsProblemBean> getData() {
        return mData;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Glide loads the avatar in the background, cropped to a circle, and ties the request to
        // the Activity's lifecycle.
        Glide.with(mContext)
                .load(mData.get(position).getImgUrl())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into(holder.ivIcon);
        holder.tvName.setText(mData.get(position).getName());
        holder.tvPosition.setText(mData.get(position).getPost());
        holder.llPosition.setVisibility(View.GONE);
        holder.tvBrief.setText(mData.get(position).getCompany());
        holder.tvProblem.setText(mData.get(position).getTitle());
        holder.tvContent.setText(mData.get(position).getContent());
        // A null or empty list hides both previews and shows a zero count. With three views, the
        // first two texts are shown and the count reads 3, since it uses the full list size.
        if (mData.get(position).getUserViewDtoList() != null && mData.get(position).getUserViewDtoList().size() > 0) {

            holder.llResponse1.setVisibility(View.VISIBLE);
            holder.tvResponse.setText(mData.get(position).getUserViewDtoList().get(0).getViewContent());
            if (mData.get(position).getUserViewDtoList().size() > 1) {
                holder.llResponse2.setVisibility(View.VISIBLE);

                holder.tvResponse2.setText(mData.get(position).getUserViewDtoList().get(1).getViewContent());
            } else {
                holder.llResponse2.setVisibility(View.GONE);

            }

            holder.tvCount.setText(mData.get(position).getUserViewDtoList().size() + "位创业者，企业家，投资人发表了看法");
        } else {
            holder.tvCount.setText("0位创业者，企业家，投资人发表了看法");
            holder.llResponse2.setVisibility(View.GONE);
            holder.llResponse1.setVisibility(View.GONE);
        }
        // The listeners are replaced on every bind. They report the position captured at bind time
        // and tag the view so the callback can tell a row click from a card click.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag("CLICK_VIEW");
                if (recycleCallBack != null) {
                    recycleCallBack.onClick(view, position);
                }
            }
        });
        holder.tvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag("CLICK_CARD");
                if (recycleCallBack != null) {
                    recycleCallBack.onClick(view, position);
                }
            }
        });

        // An empty or null deliver maps to -1 and falls into default, which leaves tvCard as it
        // was. "0", "1" and "2" parse to the matching case; for example, "1" gives a grey border
        // and grey text.
        switch (TextUtils.isEmpty(mData.get(position).getDeliver()) ? -1 : Integer.valueOf(mData.get(position).getDeliver())) {
            case 0:
                // DrawableUtils builds the background from white plus the state colour, and the
                // text uses the same colour.
                holder.tvCard.setBackground(DrawableUtils
                        .buildGradientDrawable(ContextCompat.getColor(mContext, R.color.white), ContextCompat
                                .getColor(mContext, R.color.main_color), 5, 1));
                holder.tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                holder.tvCard.setText("投递名片");
                break;
            case 1:
                holder.tvCard.setBackground(DrawableUtils
                        .buildGradientDrawable(ContextCompat.getColor(mContext, R.color.white), ContextCompat
                                .getColor(mContext, R.color.gray_C5D3E1), 5, 1));
                holder.tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.gray_C5D3E1));
                holder.tvCard.setText("已投递");

                break;
            case 2:
                holder.tvCard.setBackground(DrawableUtils
                        .buildGradientDrawable(ContextCompat.getColor(mContext, R.color.white), ContextCompat
                                .getColor(mContext, R.color.color_F6A42B), 5, 1));
                holder.tvCard.setTextColor(ContextCompat.getColor(mContext, R.color.color_F6A42B));
                holder.tvCard.setText("已交换");

                break;
            default:
                break;
        }
    }

    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;
    }

    @Override
    public int getItemCount() {
        // Treats a list that was never set as empty, so the RecyclerView asks for no rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Creates the list on first use, then appends and redraws every row. Calling this on a
     * two-item list with three new items gives five rows.
     */
    public void addDatas(List<NewsProblemBean> data) {
        if (mData == null) mData = new ArrayList<>();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * show up after the next notify. A null argument becomes an empty list, which clears the rows.
     */
    public void setData(List<NewsProblemBean> data) {
        mData = data;
        if (mData == null) {
            mData = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    /**
     * Holds the views of one row. ButterKnife fills the annotated fields from the item view by
     * their ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.ll_position)
        LinearLayout llPosition;
        @BindView(R.id.tv_brief)
        TextView tvBrief;
        @BindView(R.id.tv_response2)
        TextView tvResponse2;
        @BindView(R.id.ll_response2)
        LinearLayout llResponse2;
        @BindView(R.id.ll_response1)
        LinearLayout llResponse1;
        @BindView(R.id.tv_response)
        TextView tvResponse;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_problem)
        TextView tvProblem;
        @BindView(R.id.tv_card)
        TextView tvCard;
        @BindView(R.id.tv_count)
        TextView tvCount;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            // The root is kept for the row click listener, and it must be set after super.
            // ButterKnife binding needs the inflated item view, so it runs here as well.
            view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
