package com.galtatix.platform.ui.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.allen.library.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtatix.platform.R;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.UserHomeBean;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.restory.CardRestory;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;
import com.xuhuanli.androidutils.sharedpreference.IPreference;

/**
 * 用户名片
 */
public class CardPopupWindow {
    private Activity mActivity;
    private String userId;
    private CommonPopupWindow window;
    private ImageView ivHead;
    private TextView tvName, tvPost, tvPhone, tvWechat, tvEmail;
    private TextView tvCard, tvClick;

    public CardPopupWindow(final Activity activity, String userId) {
        this.mActivity = activity;
        this.userId = userId;
        window = new CommonPopupWindow(activity, R.layout.popup_card, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                ivHead = view.findViewById(R.id.iv_head);
                tvName = view.findViewById(R.id.tv_name);
                tvPost = view.findViewById(R.id.tv_post);
                tvPhone = view.findViewById(R.id.tv_phone);
                tvWechat = view.findViewById(R.id.tv_wechat);
                tvEmail = view.findViewById(R.id.tv_email);
                tvCard = view.findViewById(R.id.tv_card);
                tvClick = view.findViewById(R.id.tv_click);
            }

            @Override
            protected void initEvent() {
                tvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUtil.INSTANCE.toUserHomeActivity(mActivity, CardPopupWindow.this.userId);
                        getPopupWindow().dismiss();
                    }
                });
                getContentView().findViewById(R.id.tv_deliver).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String myUserId = (String) IPreference.prefHolder.getPreference(mActivity).get("userId", IPreference.DataType.STRING);
                        new CardRestory().postDeliverCard(myUserId, CardPopupWindow.this.userId, new OnResponseCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                ToastUtils.showToast("名片投递成功");
                            }

                            @Override
                            public void onFail(String error) {
                                ToastUtils.showToast(error);
                            }
                        });
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                        params.alpha = 1.0f;
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    public void show(View v) {
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.3f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(params);
        loadCard();
    }

    private void loadCard() {
        String myUserId = (String) IPreference.prefHolder.getPreference(mActivity).get("userId", IPreference.DataType.STRING);
        RxHttpUtils.createApi(ApiService.class)
                .qryUserIndex(myUserId, userId)
                .compose(Transformer.<BaseBean<UserHomeBean>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<UserHomeBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(BaseBean<UserHomeBean> bean) {
                        if (bean.getCode() == 200) {
                            UserHomeBean data = bean.getData();
                            tvName.setText(data.getName());
                            tvPost.setText(data.getPost() + " " + data.getCompany());
                            tvPhone.setText("电话：" + data.getPhone());
                            tvWechat.setText("微信：" + data.getWxCode());
                            tvEmail.setText("邮箱：" + data.getEmail());
                            tvCard.setText(data.getIndentityName());
                            Glide.with(mActivity)
                                    .load(data.getHeadImg())
                                    .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                                    .into(ivHead);
                        }
                    }
                });
    }
}
