/*
 * Shows a bottom-sheet confirmation over BlacklistActivity: confirming calls the activity's
 * initdata and closes the sheet, and cancelling only closes it.
 */
package com.galtatix.platform.utils;

import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtatix.platform.R;
import com.galtatix.platform.ui.activity.BlacklistActivity;

public class BlackDialogUtil {

    BottomSheetDialog mShareBottomSheetDialog;
    public BlacklistActivity activity;

    public BlackDialogUtil(BlacklistActivity activity) {
        this.activity = activity;

        // One dialog is created per helper and reused; each showDialog call inflates a fresh
        // layout and swaps it in.
        mShareBottomSheetDialog = new BottomSheetDialog(activity);

        mShareBottomSheetDialog.setCanceledOnTouchOutside(true);

    }

    public void showDialog() {
        //1.获取到我们的BottomSheetDialog布局
        View bottomSheetsView = LayoutInflater.from(activity).inflate(R.layout.popup_blacking, null);
        //2.设置BottomSheetDialog显示哪个布局
        mShareBottomSheetDialog.setContentView(bottomSheetsView);
        //3.适当设置background颜色，不然就会有error alert
        try {
            ((ViewGroup) bottomSheetsView.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            // Reached when the content view has no parent or its parent is not a ViewGroup; the
            // error is only logged and the sheet still opens.
            e.printStackTrace();
        }
        mShareBottomSheetDialog.show();


        bottomSheetsView.findViewById(R.id.tv_ok).setOnClickListener(v ->{
            activity.initdata();
            mShareBottomSheetDialog.cancel();
        });

        bottomSheetsView.findViewById(R.id.tv_cancel).setOnClickListener(v ->{
            mShareBottomSheetDialog.cancel();
        });

        bottomSheetsView.findViewById(R.id.tv_cancel).setOnClickListener(v ->{
            mShareBottomSheetDialog.cancel();
        });
    }

}
