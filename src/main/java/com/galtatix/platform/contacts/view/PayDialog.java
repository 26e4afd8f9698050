package com.galtatix.platform.contacts.view;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatix.payment.PayService;
import com.galtatix.platform.R;
import com.galtatix.platform.ui.adapter.PaypriceListAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 支付弹框：选金额后发起支付
 */
public class PayDialog extends BottomSheetDialog {

    private List<String> prices = Arrays.asList("6", "12", "30", "68", "128", "298");

    public PayDialog(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_pay, null);
        RecyclerView rvPrice = view.findViewById(R.id.rv_price);
        rvPrice.setLayoutManager(new GridLayoutManager(activity, 3));
        PaypriceListAdapter adapter = new PaypriceListAdapter(prices);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (PayService.PAID.equals(PayService.pay(prices.get(position)))) {
                    ToastUtils.showToast("支付成功");
                    dismiss();
                } else {
                    ToastUtils.showToast("支付未完成");
                }
            }
        });
        rvPrice.setAdapter(adapter);
        setContentView(view);
        setCanceledOnTouchOutside(true);
    }
}
