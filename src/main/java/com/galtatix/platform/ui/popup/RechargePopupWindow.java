package com.galtatix.platform.ui.popup;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatix.payment.PayService;
import com.galtatix.platform.R;
import com.galtatix.platform.ui.adapter.PaypriceListAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 充值
 */
public class RechargePopupWindow {
    private Activity mActivity;
    private CommonPopupWindow window;
    private List<String> prices = Arrays.asList("6", "12", "30", "68", "128", "298");

    public RechargePopupWindow(final Activity activity) {
        this.mActivity = activity;
        window = new CommonPopupWindow(activity, R.layout.dialog_pay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                RecyclerView rvPrice = getContentView().findViewById(R.id.rv_price);
                rvPrice.setLayoutManager(new GridLayoutManager(activity, 3));
                PaypriceListAdapter adapter = new PaypriceListAdapter(prices);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (PayService.PAID.equals(PayService.pay(prices.get(position)))) {
                            ToastUtils.showToast("充值成功");
                            getPopupWindow().dismiss();
                        } else {
                            ToastUtils.showToast("充值未完成");
                        }
                    }
                });
                rvPrice.setAdapter(adapter);
            }

            @Override
            protected void initEvent() {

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
    }
}
