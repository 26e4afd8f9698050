/*
 * Builds a footer view for one dynamic item that shows its second and talk counts and handles taps
 * on the second, talk and admire areas. Counts and the icon state live in the DynamicFootBean.
 * initData copies them into the views, and it runs again after every tap and after a successful
 * second post. A second tap posts through OpinionRestory, with isReClick keeping a single request
 * in flight. A talk tap opens a 140-character input popup unless an InputPopupInterceptor has been
 * set.
 */
package com.galtatix.platform.ui.view;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.DynamicFootBean;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.restory.OpinionRestory;
import com.galtatix.platform.ui.popup.InputPopupWindow;
import com.galtatix.platform.utils.BrataDorUtils;

public class DynamicFootView implements View.OnClickListener {

    private Activity mContext;
    private TextView tvSecond;
    private TextView tvTalk;
    private TextView tvAdmire;
    private ImageView ivSecond;
    private LinearLayout llSecond;
    private LinearLayout llTalk;
    private LinearLayout llAdmire;
    private DynamicFootBean dynamicFootBean;
    private View mRootView;

    /**
     * initView must run before initData, because initData writes into the views that initView
     * looks up.
     */
    public DynamicFootView(Activity context, DynamicFootBean dynamicFootBean) {
        mContext = context;
        this.dynamicFootBean = dynamicFootBean;
        initView();
        initData();
    }

    private OpinionRestory opinionRestory;
    /**
     * Set while a second request is in flight and cleared by its callbacks; while it is set,
     * further taps only show the repeat-click toast.
     */
    private boolean isReClick = false;

    private void initData() {
        if (opinionRestory == null) {
            opinionRestory = new OpinionRestory();
        }
        // A null count shows as 0; any other value is shown as its string form.
        if (dynamicFootBean.getSecondCount() == null) {
            tvSecond.setText("0");
        } else {
            tvSecond.setText(dynamicFootBean.getSecondCount() + "");
        }
        if (dynamicFootBean.getTalkCount() == null) {
            tvTalk.setText("0");
        } else {
            tvTalk.setText(dynamicFootBean.getTalkCount() + "");
        }
        // The icon follows the bean's isClick flag rather than the last tap.
        if (dynamicFootBean.isClick()) {
            ivSecond.setImageResource(R.drawable.second_select);
        } else {
            ivSecond.setImageResource(R.drawable.second);
        }
    }

    private void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_dynamic_foot, null);
        tvSecond = mRootView.findViewById(R.id.tv_second);
        tvTalk = mRootView.findViewById(R.id.tv_talk);
        tvAdmire = mRootView.findViewById(R.id.tv_admire);
        ivSecond = mRootView.findViewById(R.id.iv_second);

        llSecond = mRootView.findViewById(R.id.ll_second);
        llSecond.setOnClickListener(this);
        llTalk = mRootView.findViewById(R.id.ll_talk);
        llTalk.setOnClickListener(this);
        llAdmire = mRootView.findViewById(R.id.ll_admire);
        llAdmire.setOnClickListener(this);

    }

    public View getRootView() {
        return mRootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_second:
                // Posts only when the bean is not yet marked clicked and no request is pending;
                // otherwise the tap falls to the repeat-click toast.
                if (!dynamicFootBean.isClick() && !isReClick) {
                    isReClick = true;
                    opinionRestory.postOpinionLike(dynamicFootBean.getParentId(), dynamicFootBean.getUserID(), String.valueOf(dynamicFootBean.getId()), new OnResponseCallBack() {
                        @Override
                        public void onSuccess(Object content) {
                            // The reply must parse to 1 to count as success; any other value
                            // returns before the bean or the count changes.
                            if (Integer.parseInt(content.toString()) != 1)
                                return;
                            dynamicFootBean.setClick(true);
                            // The new count is read back from the displayed text, so a shown 4 is
                            // stored as 5 and initData then displays 5.
                            int count = Integer.parseInt(tvSecond.getText().toString());
                            dynamicFootBean.setSecondCount(String.valueOf(count + 1));
                            ToastUtils.showToast("点赞成功");
                            initData();
                            new BrataDorUtils().action("OPINION_LIKE",mContext);
                            isReClick = false;
                        }

                        @Override
                        public void onFail(String error) {
                            ToastUtils.showToast("网络异常");
                            isReClick = false;
                        }
                    });
                } else {
                    ToastUtils.showToast("已经点赞了,请勿重复点击");
                }
                break;
            case R.id.ll_talk:
                // An interceptor, when set, replaces both the comment popup and its action report.
                if (inputPopupInterceptor != null) {
                    inputPopupInterceptor.doAction();
                } else {
                    buildPopupWindows();
                    new BrataDorUtils().action("OPINION_COMMENT",mContext);
                }
                break;
            case R.id.ll_admire:
                ToastUtils.showToast("暂未开放，敬请期待");
                break;
        }
        // Runs after every tap, before any request above has answered, so it redraws from the bean
        // as it stands at that moment.
        initData();
    }

    /**
     * Opens an input popup over this footer with a 140-character limit. Non-empty text is posted
     * as a comment with the same parent, user and id used by the second post.
     */
    private void buildPopupWindows() {
        InputPopupWindow window = new InputPopupWindow(mContext);
        window.show(mRootView);
        window.setInputPopupCallBack(new InputPopupWindow.OnInputPopupCallBack() {
            @Override
            public void initView(TextView tvLimit, EditText etInput) {
                tvLimit.setText("输入0-140个字");
            }

            @Override
            public void onDismissCallBack(EditText etInput) {

            }

            @Override
            public void InputComplete(String msg) {
                if (StringUtil.isEmpty(msg)) {
                    ToastUtils.showToast("发送内容不能为空");
                } else {
                    opinionRestory.postOpinionComment(dynamicFootBean.getParentId(), dynamicFootBean.getUserID(), String.valueOf(dynamicFootBean.getId()), msg, new OnResponseCallBack() {
                        @Override
                        public void onSuccess(Object content) {
                            ToastUtils.showToast("评论成功");
                            // A successful comment recolours the second count's text with the main
                            // colour and leaves the counts unchanged.
                            tvSecond.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                        }

                        @Override
                        public void onFail(String error) {
                            ToastUtils.showToast("评论失败");
                        }
                    });
                }
            }

            @Override
            public int setLimitText() {
                return 140;
            }
        });
    }

    private InputPopupInterceptor inputPopupInterceptor;

    public void setInputPopupInterceptor(InputPopupInterceptor inputPopupInterceptor) {
        this.inputPopupInterceptor = inputPopupInterceptor;
    }

    public interface InputPopupInterceptor {
        void doAction();
    }
}
