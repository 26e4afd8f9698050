/*
 * Lets the user name and classify a clicked element, previews its click history as a bar chart,
 * and uploads the mark. The MarkBean arrives as the "click_mark_view_bean" extra. Two page buttons
 * set pageType and pageKey, three type rows set markType, and every change goes through refresh().
 * refresh() builds a cache key from pageType plus the bean's tag, location or type id, then shows
 * the chart from dataCache or fetchData() and fills the name from beanCache, which onCreate seeds
 * from PageDataStore. MarkReceiver listens for LoginActivity's broadcasts and replays a refresh or
 * a save after a successful login.
 */
package com.bratador.analysis;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计用户点击的Activity
 */
public class MarkActivity extends Activity {


    /**
     * Page scope: "0" is the current page and "1" is all pages; this value is the first character
     * of every cache key.
     */
    private String pageType = "0";
    /**
     * Statistics type: "1" matches by tag, "2" by location and "3" by type id; refresh() and
     * updateDescription() handle only these three values.
     */
    private String markType = "1";

    private MarkBean markBean;

    private TextView currentPageButton;

    private TextView allPageButton;


    private TextView typeLabel1;

    private TextView typeLabel2;

    private TextView typeLabel3;

    private EditText eventNameInput;

    private ImageView addSelectIcon;

    private ImageView typeIcon1;
    private ImageView typeIcon2;
    private ImageView typeIcon3;

    private BarChart barChart;

    private TextView descriptionView;

    // 页面指针
    private String pageKey;

    // 点击事件缓存
    private HashMap<String, MarkBean> beanCache = new HashMap<>();

    // 数据缓存
    private HashMap<String, String> dataCache = new HashMap<>();

    /**
     * Registered in onCreate and unregistered in onDestroy, so login results arrive even while
     * this activity is paused under LoginActivity.
     */
    private MarkReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mark_view_layout);

        // Only "login_mark_receiver" is registered, so LoginActivity's AB-test login broadcasts
        // never reach this screen.
        receiver=new MarkReceiver();
        IntentFilter filter=new IntentFilter();
        filter.addAction("login_mark_receiver");
        registerReceiver(receiver,filter);


        markBean = (MarkBean) getIntent().getSerializableExtra("click_mark_view_bean");

        barChart = (BarChart) findViewById(R.id.bar_chart);

        eventNameInput = (EditText) findViewById(R.id.select_event_name);

        currentPageButton = (TextView) findViewById(R.id.current_page_b);
        allPageButton= (TextView) findViewById(R.id.all_page_b);

        currentPageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current page is read again from AnalysisHelper on each press rather than
                // reusing the value from onCreate.
                pageKey = AnalysisHelper.getCurrentPage();
                pageType = "0";
                currentPageButton.setBackgroundResource(R.drawable.sdk_mark_page_select_bg);
                allPageButton.setBackgroundResource(R.drawable.sdk_mark_page_bg);
                currentPageButton.setTextColor(Color.parseColor("#ffffff"));
                allPageButton.setTextColor(Color.parseColor("#447ed9"));
                refresh();
            }
        });

        allPageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For all pages, the saved package name becomes the url later set on the mark.
                pageKey = AnalysisHelper.getSavedPackageName();
                pageType = "1";
                currentPageButton.setBackgroundResource(R.drawable.sdk_mark_page_bg);
                allPageButton.setBackgroundResource(R.drawable.sdk_mark_page_select_bg);
                currentPageButton.setTextColor(Color.parseColor("#447ed9"));
                allPageButton.setTextColor(Color.parseColor("#ffffff"));
                refresh();
            }
        });

        typeIcon1= (ImageView) findViewById(R.id.mark_iv1);

        typeIcon2= (ImageView) findViewById(R.id.mark_iv2);

        typeIcon3= (ImageView) findViewById(R.id.mark_iv3);

        typeLabel1= (TextView) findViewById(R.id.mark_tv1);
        typeLabel2= (TextView) findViewById(R.id.mark_tv2);
        typeLabel3= (TextView) findViewById(R.id.mark_tv3);

        descriptionView= (TextView) findViewById(R.id.tag_type_description_tv);

        findViewById(R.id.mark_ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each type row highlights itself, resets the other two, then refreshes so the
                // key, description and chart follow the new type.
                typeIcon1.setBackgroundResource(R.drawable.type_select);
                typeIcon2.setBackgroundResource(R.drawable.type_default);
                typeIcon3.setBackgroundResource(R.drawable.type_default);
                typeLabel1.setTextColor(Color.parseColor("#447ed9"));
                typeLabel2.setTextColor(Color.parseColor("#666666"));
                typeLabel3.setTextColor(Color.parseColor("#666666"));
                markType = "1";
                refresh();
            }
        });

        findViewById(R.id.mark_ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeIcon2.setBackgroundResource(R.drawable.type_select);
                typeIcon1.setBackgroundResource(R.drawable.type_default);
                typeIcon3.setBackgroundResource(R.drawable.type_default);
                typeLabel2.setTextColor(Color.parseColor("#447ed9"));
                typeLabel1.setTextColor(Color.parseColor("#666666"));
                typeLabel3.setTextColor(Color.parseColor("#666666"));
                markType = "2";
                refresh();
            }
        });

        findViewById(R.id.mark_ll3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeIcon3.setBackgroundResource(R.drawable.type_select);
                typeIcon1.setBackgroundResource(R.drawable.type_default);
                typeIcon2.setBackgroundResource(R.drawable.type_default);
                typeLabel3.setTextColor(Color.parseColor("#447ed9"));
                typeLabel1.setTextColor(Color.parseColor("#666666"));
                typeLabel2.setTextColor(Color.parseColor("#666666"));
                markType = "3";
                refresh();
            }
        });

        addSelectIcon= (ImageView) findViewById(R.id.add_select_iv);
        // A null decode result leaves the layout's own image in place.
        Bitmap bitmap=BitmapUtils.decodeBase64(ConfigManager.getInstance().getString(ConfigManager.ConfigKey.CLICK_BITMAP_DATA));
        if(bitmap!=null){
            addSelectIcon.setImageBitmap(bitmap);
        }

        findViewById(R.id.select_event_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMark();
            }
        });

        findViewById(R.id.select_event_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarkActivity.this.finish();
            }
        });



        // 历史数据
        HashMap<String, MarkBean> datas = PageDataStore.getAll();

        // These six lookups cover every key refresh() can build, "0" or "1" followed by the tag,
        // location or type id, so a stored name can show for any scope and type; for example, tag
        // "btn" brings in "0btn" and "1btn" when stored.
        if (datas.containsKey("1" + markBean.getTag())) {
            beanCache.put("1" + markBean.getTag(), datas.get("1" + markBean.getTag()));
        }
        if (datas.containsKey("1" + markBean.getLocation())) {
            beanCache.put("1" + markBean.getLocation(), datas.get("1" + markBean.getLocation()));
        }
        if (datas.containsKey("1" + markBean.getTypeId())) {
            beanCache.put("1" + markBean.getTypeId(), datas.get("1" + markBean.getTypeId()));
        }
        if (datas.containsKey("0" + markBean.getTag())) {
            beanCache.put("0" + markBean.getTag(), datas.get("0" + markBean.getTag()));
        }
        if (datas.containsKey("0" + markBean.getLocation())) {
            beanCache.put("0" + markBean.getLocation(), datas.get("0" + markBean.getLocation()));
        }
        if (datas.containsKey("0" + markBean.getTypeId())) {
            beanCache.put("0" + markBean.getTypeId(), datas.get("0" + markBean.getTypeId()));
        }



        // These defaults match the first branch of refresh(), which onResume runs right after
        // onCreate, so the first chart shown is the current page with type "1".
        pageKey = AnalysisHelper.getCurrentPage();
        pageType = "0";
        markType = "1";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(receiver!=null){
            unregisterReceiver(receiver);
        }
    }

    /**
     * 保存当前的点击事件
     */
    private void saveMark() {
        // Without a network, only a toast is shown and the screen stays open.
        if (AnalysisHelper.isNetworkAvailable(this)) {
            // The current scope, name and type are copied in just before posting, so the upload
            // reflects the screen as it is now.
            markBean.setUrl(pageKey);
            markBean.setTagName(eventNameInput.getText().toString());
            markBean.setTagType(markType);
            markBean.setCrossPage(pageType);

            SjkAgent.postMark(markBean, new AbTestCallback() {
                @Override
                public void onSuccess(ResponseData responseData) {
                    ToastUtils2.getInstance().showText("保存成功!");
                    // The screen finishes only on success, so after a failure toast the input
                    // stays for a retry.
                    MarkActivity.this.finish();
                }

                @Override
                public void onFailure(ResponseData responseData) {
                    ToastUtils2.getInstance().showText(responseData.getMessage());
                }
            });
        } else {
            ToastUtils2.getInstance().showText("网络不可用，请检查网络并重试!");
        }
    }

    /**
     * 显示或者更新当前的图表
     */
    private void showChart(final String key) {
        Logger.logDebug(MarkActivity.class,"key = "+key);
        // The bean is updated before the cache check because fetchData posts markBean itself, so a
        // chart request must carry the current page and type.
        markBean.setUrl(pageKey);
        markBean.setTagName(eventNameInput.getText().toString());
        markBean.setTagType(markType);
        markBean.setCrossPage(pageType);

        // Cached data is parsed again on each show; for example,
        // [{"access_time":"d1","click":"7"}] becomes values {7} and dates {"d1"}. A JSON error
        // here only prints the trace and leaves the chart as it was.
        if (dataCache.containsKey(key)) {
            String data = dataCache.get(key);
            try {
                JSONArray jsonArray = new JSONArray(data);
                String[] datesStr = new String[jsonArray.length()];
                int[] values = new int[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String time = jsonObject.getString("access_time");
                    int click = Integer.parseInt(jsonObject.getString("click"));
                    values[i] = click;
                    datesStr[i] = time;
                }
                barChart.setData(values, datesStr);
                barChart.animate(true);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } else {
            if (AnalysisHelper.isNetworkAvailable(this)) {
                // The chart is cleared first so old bars don't stay visible while the request
                // runs.
                barChart.setData(null, null);
                barChart.animate(true);
                fetchData(key);
            } else {
                ToastUtils2.getInstance().showText("网络不可用，请检查网络并重试!");
            }
        }
    }

    /**
     * 根据点击类型更新描述
     */
    private void updateDescription(){
        String description=null;
        // Type "1" has two texts, depending on whether the bean carries a label; any value outside
        // "1" to "3" returns early and keeps the previous text.
        if(markType.equals("1")){
            if(!markBean.getLabel().isEmpty()){
                description="统计当前内容为（"+markBean.getLabel()+"）的元素，内容不同将不统计。";
            }else {
                description="统计当前元素，与元素内容无关。";
            }
        }else if(markType.equals("2")){
            description="统计当前位置，例如广告位，出现的图片经常变化，此时统计出现在该广告位的所有图片的数据。";
        }else if(markType.equals("3")){
            description="统计同类元素，例如资讯列表页面中出现多条资讯，此时统计出现在该列表中的所有资讯。";
        }else {
            return;
        }
        descriptionView.setText(description);
    }

    /**
     * 从网络请求数据
     */
    private void fetchData(final String key) {
        // The key is captured, so the reply is stored under the selection that requested it even
        // if the user has switched since.
        SjkAgent.postMarkBarChart(markBean, new AbTestCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                String data = String.valueOf(responseData);
                Logger.logDebug(MarkActivity.class,"data = "+data);
                // The raw string is cached before parsing, so a reply that fails to parse is
                // cached too, and later shows of that key go through the parse in showChart.
                dataCache.put(key, responseData.getData());
                JSONArray jsonArray = null;
                String[] datesStr = null;
                int[] values = null;
                try {
                    jsonArray = new JSONArray(responseData.getData());
                    datesStr = new String[jsonArray.length()];
                    values = new int[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String time = jsonObject.getString("access_time");
                        int click = Integer.parseInt(jsonObject.getString("click"));
                        values[i] = click;
                        datesStr[i] = time;
                    }
                } catch (JSONException e) {
                    // On a parse error the chart is drawn empty instead of keeping old bars.
                    datesStr = new String[0];
                    values = new int[0];
                }

                barChart.setData(values, datesStr);
                barChart.animate(true);
            }

            @Override
            public void onFailure(ResponseData responseData) {
                ToastUtils2.getInstance().showText(responseData.getMessage());
            }
        });
    }

    /**
     * 刷新当前的展示界面
     */
    private void refresh() {
        // The name field is reset to empty black text and gets the stored name in the highlight
        // color only when beanCache has an entry for the new key.
        eventNameInput.setText("");
        eventNameInput.setTextColor(Color.BLACK);
        String key = null;
        // For example, pageType "1" with markType "2" and location "L" gives key "1L"; an unknown
        // pair leaves the key null.
        if (pageType.equals("0")) {
            if (markType.equals("1")) {
                key = "0" + markBean.getTag();
            } else if (markType.equals("2")) {
                key = "0" + markBean.getLocation();
            } else if (markType.equals("3")) {
                key = "0" + markBean.getTypeId();
            }
        } else if (pageType.equals("1")) {
            if (markType.equals("1")) {
                key = "1" + markBean.getTag();
            } else if (markType.equals("2")) {
                key = "1" + markBean.getLocation();
            } else if (markType.equals("3")) {
                key = "1" + markBean.getTypeId();
            }
        }
        updateDescription();

        // showChart runs before the empty-key check, so it is also called when the key is null.
        showChart(key);
        if (TextUtils.isEmpty(key)){
            return;
        }
        if (beanCache.containsKey(key)) {
            MarkBean bean = beanCache.get(key);
            // A key that is present with a null value leaves the field empty.
            if (bean == null){
                return;
            }
            eventNameInput.setTextColor(Color.parseColor("#63a5ff"));
            eventNameInput.setText(bean.getTagName());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume rebuilds the view, including the first one after onCreate and the return
        // from LoginActivity.
        refresh();
    }

    class MarkReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents whose token differs from LoginActivity's per-process value are ignored.
            if(!LoginActivity.LOGIN_BROADCAST_TOKEN.equals(intent.getStringExtra("login_token"))){
                return;
            }
            LoginActivity.LoginType loginType= (LoginActivity.LoginType) intent.getSerializableExtra("login_type");
            if(loginType==null){
                return;
            }
            Logger.logDebug(MarkActivity.class,"MarkReceiver  onReceive() = "+String.valueOf(loginType));
            // BarChartLogin redraws the chart and UploadLogin retries the save; other types do
            // nothing here.
            switch (loginType){
                case BarChartLogin:
                    MarkActivity.this.refresh();
                    break;
                case UploadLogin:
                    MarkActivity.this.saveMark();
                    break;
            }

        }
    }
}
