/*
 * Offers a bottom sheet for sharing a web link through the WeChat SDK. The constructor registers
 * the app with the SDK and creates the sheet, and showShareDialog inflates the choices. Each
 * choice builds a webpage message with a fixed title, description and thumbnail, then sends it to
 * a chat or to moments.
 */
package com.galtatix.platform.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galtatix.platform.R;
import com.galtatix.platform.app.utils.BitmapUtil;

/**
 * 微信分享弹窗
 */
public class ShareDialogUtil {

    BottomSheetDialog mShareBottomSheetDialog;
    public Activity activity;
    private IWXAPI mWxapi;
    private static final int THUMB_SIZE = 150;

    public ShareDialogUtil(Activity context) {
        this.activity = context;

        // Registration happens first, so mWxapi is set before any share button can call
        // weChatShare.
        regToWX(context);

        mShareBottomSheetDialog = new BottomSheetDialog(context);

        mShareBottomSheetDialog.setCanceledOnTouchOutside(true);

    }

    public void showShareDialog(String shareurl) {
        //1.获取到我们的BottomSheetDialog布局
        View bottomSheetsView = LayoutInflater.from(activity).inflate(R.layout.layout_share_fragment_dialog, null);
        //2.设置BottomSheetDialog显示哪个布局
        mShareBottomSheetDialog.setContentView(bottomSheetsView);

        mShareBottomSheetDialog.show();


        bottomSheetsView.findViewById(R.id.iv_share_msg).setOnClickListener(v ->{
            // The flag goes straight into the request scene: 0 sends to a chat and 1 to moments,
            // matching the SDK's session and timeline scene values.
            weChatShare(0,shareurl);
            mShareBottomSheetDialog.cancel();
        });

        bottomSheetsView.findViewById(R.id.iv_share_group).setOnClickListener(v ->{
            weChatShare(1,shareurl);
            mShareBottomSheetDialog.cancel();
        });

        bottomSheetsView.findViewById(R.id.tv_cancel).setOnClickListener(v ->{
            mShareBottomSheetDialog.cancel();
        });
    }

    private void weChatShare(int flag, String sharUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = sharUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "全球高端投融创社区诚邀您加入！";
        msg.description = "在「瓶什么」社区寻找资源、拓展人脉，让社交不再低效～";
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.wx_share);
        // If the drawable cannot be decoded, the message is sent without a thumbnail.
        if (thumb != null) {
            msg.thumbData = BitmapUtil.bitmapBytes(thumb, 32);

        }
        SendMessageToWX.Req shareReq = new SendMessageToWX.Req();
        shareReq.message = msg;
        shareReq.scene = flag;
        mWxapi.sendReq(shareReq);
    }

    private void regToWX(Activity context) {
        //微信开放平台的APP_ID
        String appId = "YOUR_WECHAT_APP_ID";
        String WXAppId = appId;
        // The last argument turns on the SDK's signature check when the API object is created.
        mWxapi = WXAPIFactory.createWXAPI(context, WXAppId, true);
        //将应用的appId注册到微信
        mWxapi.registerApp(WXAppId);
    }

}
