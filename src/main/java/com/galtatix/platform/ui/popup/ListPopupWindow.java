package com.galtatix.platform.ui.popup;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galtatix.platform.R;
import com.galtatix.platform.callback.OnRecycleCallBack;

import java.util.List;

/**
 * 标题下拉的选项列表
 */
public class ListPopupWindow {
    private CommonPopupWindow window;
    private CommonPopupWindow.LayoutGravity layoutGravity;
    private ListView lvList;
    private OnRecycleCallBack callBack;

    public ListPopupWindow(final Activity activity, final List<String> items) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        window = new CommonPopupWindow(activity, R.layout.popup_list, (int) (metric.widthPixels * 0.4), ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                lvList = getContentView().findViewById(R.id.lv_list);
                lvList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
            }

            @Override
            protected void initEvent() {
                lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (callBack != null) {
                            callBack.onClick(view, position);
                        }
                        getPopupWindow().dismiss();
                    }
                });
            }
        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(CommonPopupWindow.LayoutGravity.CENTER_HORI | CommonPopupWindow.LayoutGravity.TO_BOTTOM);
    }

    public void setCallBack(OnRecycleCallBack callBack) {
        this.callBack = callBack;
    }

    public void show(View v) {
        window.showBashOfAnchor(v, layoutGravity, 0, 0);
    }
}
