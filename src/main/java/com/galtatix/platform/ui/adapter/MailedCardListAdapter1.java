/*
 * Shows a list of mailed-card records in a RecyclerView, one row per CardMailBean, with name,
 * post, company, delivery time and a circular avatar. Rows are filled from an internal list that
 * addDatas appends to and setData replaces. Row taps are forwarded, with the bound position, to an
 * optional OnRecycleCallBack set through setRecycleCallBack.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.galtatix.platform.bean.service.CardMailBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class MailedCardListAdapter1 extends RecyclerView.Adapter<MailedCardListAdapter1.ViewHolder> {

  /**
   * Used as the Glide context, so image loads follow this activity's lifecycle.
   */
  private Activity mActivity;
  /**
   * Stays null until addDatas or setData gives it contents; getItemCount reports 0 while it is
   * null.
   */
  private List<CardMailBean> mData;
  private OnRecycleCallBack recycleCallBack;

  public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
    this.recycleCallBack = recycleCallBack;
  }

  public MailedCardListAdapter1(Activity mActivity) {
    this.mActivity = mActivity;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Passing parent with attachToRoot false gives the row the parent's layout params while
    // leaving the RecyclerView to attach the view itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mailed_card, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Holders are reused, so every row shows llPosition and hides tvText on each bind, which
    // overwrites whatever state the previous row left.
    CardMailBean bean = mData.get(position);
    holder.tvName.setText(bean.getName());
    holder.llPosition.setVisibility(View.VISIBLE);
    holder.tvPosition.setText(bean.getPost());
    holder.tvBrief.setText(bean.getCompany());
    holder.tvText.setVisibility(View.GONE);
    // A fixed suffix is appended to the delivery time, for example a time of 10:30 shows as that
    // time followed by the suffix text.
    holder.tvMailTime.setText(mData.get(position).getDeliverTime() + " 投递了名片");
    Glide.with(mActivity)
        .load(bean.getHeadImg())
        .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
        .into(holder.ivIcon);
    // The listener captures the position passed to this bind, and it does nothing when no callback
    // is set.
    holder.view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (recycleCallBack != null) {
          recycleCallBack.onClick(view, position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return mData == null ? 0 : mData.size();
  }
  /**
   * list must be non-null because addAll is called on it; the whole list is redrawn after the
   * append.
   */
  public void addDatas(List<CardMailBean> list){
    if(mData==null){
      mData=new ArrayList<>();
    }
    mData.addAll(list);
    notifyDataSetChanged();
  }
  public void setData(List<CardMailBean> mData) {
    if (this.mData != null) {
      this.mData.clear();
    }
    // Stores a copy, so later edits to the caller's list do not reach the adapter; no notify call
    // is made here, so the RecyclerView shows the new contents after the next notify.
    this.mData = mData == null ? null : new ArrayList<>(mData);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_mail_time)
    TextView tvMailTime;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.iv_financing)
    ImageView ivFinancing;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    View view;

    public ViewHolder(View view) {
      super(view);
      this.view = view;
      // Fills the @BindView fields through the generated binding class for this holder.
      ButterKnife.bind(this, view);
    }
  }
}
