/*
 * Static entry points that receive UI and lifecycle events from injected call sites and either
 * forward them to the analytics core or only log them. The touch, pause and resume hooks read the
 * auto-collect flag from the ConfigManager singleton on every call and return early when it is
 * off. Otherwise they hand off to MarkViewUtil.recordClick or SjkAgent, catching and logging any
 * exception instead of rethrowing it. The show* wrappers make the real show call on the popup,
 * dialog, menu or toast themselves and then call trySaveNewWindow, so a call site must use the
 * wrapper in place of its own show call. The class keeps no state of its own and only reads the
 * shared status flag in SjkConstants.
 */
package com.bratador.analysis;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

public class AopInterceptor {

    public static final String SDK_VERSION = "3.0.2";

    /**
     * Reads the static flag held in SjkConstants at call time; nothing in this class sets it.
     */
    public static boolean getStartMarkStatus(){
        return SjkConstants.startMarkStatus;
    }

    public static void agentDispatchTouchEvent(Context context,MotionEvent event){

        try{
            // The flag is looked up on every touch rather than cached, so a change in
            // ConfigManager applies from the next event.
            boolean isAutoCollect=ConfigManager.getInstance().getBoolean(ConfigManager.ConfigKey.IS_AUTO_COLLECT_DATA);
            Logger.logDebug(AopInterceptor.class,"sjk Aop context -- agentDispatchTouchEvent");
            if(!isAutoCollect){
                Logger.logInfo(AopInterceptor.class,"agentDispatchTouchEvent -- sjk auto collect data  is false");
                return;
            }
            // Only ACTION_DOWN is recorded; moves and the final ACTION_UP fall through the switch,
            // so one tap yields one record.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    // The value feeds only the log line below; recording happens whatever it
                    // returns.
                    boolean startAgent= AopInterceptor.isStartAgent();
                    Logger.logInfo(AopInterceptor.class,"agentDispatchTouchEvent -- sjk auto collect data  is true    isStartAgent() = "+startAgent);

                    MarkViewUtil.recordClick(context,event);
                    break;
            }
        }catch (Exception e){
            // Any exception from the config lookup or from recording is caught here and logged
            // with its message, so it is not rethrown into the host's touch dispatch; a null
            // message is printed as the text null.
            String message=e.getMessage();
            Logger.logError(AopInterceptor.class,"sjk Aop context -- "+"agentDispatchTouchEvent"+" -- "+message);
        }
    }

    /**
     * Returns true unconditionally without consulting any state.
     */
    public static boolean isStartAgent(){
        return true;
    }


    public static void agentOnPauseEvent(Context context){

        try{
            // Same gate as the touch hook: with auto-collect off the method returns before
            // SjkAgent.onPause, so no pause is reported.
            boolean isAutoCollect=ConfigManager.getInstance().getBoolean(ConfigManager.ConfigKey.IS_AUTO_COLLECT_DATA);
            Logger.logInfo(AopInterceptor.class,"agentOnPauseEvent -- sjk auto collect data  is "+isAutoCollect);
            if(!isAutoCollect){
                return;
            }
            Logger.logDebug(AopInterceptor.class,"sjk Aop context -- agentOnPauseEvent");

            // Pause and resume are gated separately, so if the flag changes between a pause and
            // the next resume, SjkAgent receives only one of the two calls.
            SjkAgent.onPause(context);
        }catch (Exception e){
            String message=e.getMessage();
            Logger.logError(AopInterceptor.class,"sjk Aop context -- "+"agentOnPauseEvent"+" -- "+message);
        }

    }

    public static void agentOnResumeEvent(Context context){

        Logger.logDebug(AopInterceptor.class,"1111---agent启动onResume");
        try{
            boolean isAutoCollect=ConfigManager.getInstance().getBoolean(ConfigManager.ConfigKey.IS_AUTO_COLLECT_DATA);
            Logger.logInfo(AopInterceptor.class,"agentOnResumeEvent -- sjk auto collect data  is "+isAutoCollect);
            if(!isAutoCollect){
                return;
            }
            Logger.logDebug(AopInterceptor.class,"sjk Aop context -- agentOnResumeEvent");
            SjkAgent.onResume(context);
        }catch (Exception e){
            String message=e.getMessage();
            Logger.logError(AopInterceptor.class,"sjk Aop context -- "+"agentOnResumeEvent"+" -- "+message);
        }
        // The early return inside the try skips this line when auto-collect is off, so this second
        // debug line appears only after the try block ran to its end or its exception was logged.
        Logger.logDebug(AopInterceptor.class,"2222---agent启动onResume");

    }

    public static void agentOnClickEvent(DialogInterface dialog, int which){


    }

    public static void agentOnOptionsItemSelectedEvent(MenuItem item){

    }

    public static void agentOnMenuItemClickEvent(MenuItem item){

    }

    /**
     * This hook and the listener-shaped hooks below each write one debug line naming the callback
     * and leave their arguments untouched.
     */
    public static void clickOn(View view) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "clickOn0");
    }
    public static void clickOn(AdapterView parent, View view, int which, long number) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "clickOn2");
    }
    public static void clickOn(DialogInterface dialogInterface, int which) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "clickOn1");
    }
    public static void onCheckedChanged(Object view, RadioGroup radioGroup, int which) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "RadioGroup onCheckedChanged");
    }
    public static void onCheckedChanged(Object view, CompoundButton compoundButton,boolean checked) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "CompoundButton onCheckedChanged");
    }
    public static void onClick(Object view, View view2) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "View onClick");
    }
    public static void onClick(Object dialog, DialogInterface dialogInterface,int which) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "DialogInterface onClick");
    }
    public static void onFocusChange(Object view, View view2, boolean hasFocus) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onFocusChange");
    }
    public static void onStopTrackingTouch(Object seekBar, SeekBar seekBar2) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onStopTrackingTouch");
    }
    public static void onItemSelected(Object view, AdapterView view2, View view3, int which, long number) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onItemSelected");
    }
    public static void onItemClick(Object view, AdapterView view2, View view3, int which, long number) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onItemClick");
    }
    /**
     * Returns false without reading the item, as do the other boolean hooks that follow.
     */
    public static boolean onMenuItemClick(Object view, MenuItem item) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onMenuItemClick");
        return false;
    }
    public static boolean onOptionsItemSelected(Object view, MenuItem item) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onOptionsItemSelected");
        return false;
    }
    public static boolean onGroupClick(Object view, ExpandableListView expandableListView, View view2, int which, long number) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onGroupClick");
        return false;
    }
    public static boolean onChildClick(Object view, ExpandableListView expandableListView, View view2, int which, int another, long number) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onChildClick");
        return false;
    }
    public static void onRatingChanged(Object view, RatingBar ratingBar, float which, boolean checked) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onRatingChanged");
    }

    public static void onLocationChanged(Object view, Location location) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onLocationChanged");
    }

    public static void onPostSetFragmentUserVisibleHint(Object view,boolean isVisibleToUser){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onPostSetFragmentUserVisibleHint");
    }

    public static void onFragmentHiddenChanged(Object view,boolean hide){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onFragmentHiddenChanged");
    }

    public static void onNewIntent(Object view,Intent intent){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onNewIntent");
    }
    public static void setFragmentUserVisibleHint(Object view,boolean isVisibleToUser){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "setFragmentUserVisibleHint");
    }
    public static void onFragmentResume(Object view){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onFragmentResume");
    }
    public static void onFragmentPause(Object view){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "onFragmentPause");
    }

    public static void showDialogFragment(DialogFragment dialog , FragmentManager fragmentManager, String tag){
    }
    /**
     * 只传锚点的showAsDropDown
     * */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showAsDropDown1");
        // The wrapper performs the show itself, so a call site's own showAsDropDown must be
        // replaced by this call, not kept alongside it, or the show runs twice.
        popupWindow.showAsDropDown(anchor);
        trySaveNewWindow();
    }

    /**
     * 有参数showAsDropDown
     * */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showAsDropDown2");
        popupWindow.showAsDropDown(anchor, xoff, yoff);
        trySaveNewWindow();
    }

    /**
     * 有参数,API为19以上的showAsDropDown
     * */
    @TargetApi(19)
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff, int gravity) {
        // @TargetApi only silences the lint check; nothing here tests the running API level, so
        // this overload must be reached only on devices that provide the four-argument
        // showAsDropDown with gravity.
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showAsDropDown3");
        popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
        trySaveNewWindow();
    }

    /**
     * 显示popup
     * */
    public static void showAtLocation(PopupWindow popupWindow, View parent, int gravity, int x, int y) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showAtLocation");
        // trySaveNewWindow runs only after the show call returns, so a show that throws skips it.
        popupWindow.showAtLocation(parent, gravity, x, y);
        trySaveNewWindow();
    }

    /**
     * 显示dialog
     * */
    public static void showDialog(Dialog dialog) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showDialog1");
        dialog.show();
        // Shared path for the typed dialog overloads below, which cast to Dialog to land here.
        trySaveNewWindow();
    }

    /**
     * 显示dialog
     * */
    public static void showDialog(AlertDialog dialog) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showDialog2");
        // The cast to Dialog is required: without it overload resolution picks
        // showDialog(AlertDialog) again and the method recurses until the stack overflows; the
        // same holds for the three overloads that follow.
        showDialog((Dialog)dialog);
    }

    /**
     * 显示dialog
     * */
    public static void showDialog(DatePickerDialog dialog) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showDialog3");
        showDialog((Dialog)dialog);
    }

    /**
     * 显示dialog
     * */
    public static void showDialog(TimePickerDialog dialog) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showDialog4");
        showDialog((Dialog)dialog);
    }

    /**
     * 显示dialog
     * */
    public static void showDialog(ProgressDialog dialog) {
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showDialog5");
        showDialog((Dialog)dialog);
    }

    /**
     * 显示dialog
     * */
    public static AlertDialog showAlertDialogBuilder(AlertDialog.Builder builder){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showAlertDialogBuilder");
        // builder.show() both creates and shows the dialog; the instance is returned so the call
        // site still gets the AlertDialog the builder would have given it.
        AlertDialog dialog = builder.show();
        trySaveNewWindow();
        return dialog;
    }

    /**
     * 显示popUpMenu
     * */
    public static void showPopupMenu(PopupMenu popupMenu){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showPopupMenu");
        popupMenu.show();
        trySaveNewWindow();
    }

    /**
     * 显示toast
     * */
    public static void showToast(Toast toast){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "showToast");
        toast.show();
        trySaveNewWindow();
    }
    public static URLConnection openConnection(URLConnection urlConnection) throws IOException{
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "openConnection");
        // Returns the given connection unchanged after logging; IOException is declared but
        // nothing here throws it.
        return urlConnection;
    }

    /**
     * 新窗口显示后调用,目前只记录日志
     */
    private static void trySaveNewWindow(){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "trySaveNewWindow");
    }

    /**
     * 设置WebChromeClient
     */
    public static void setWebChromeClient(WebView webView, WebChromeClient webChromeClient){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "setWebChromeClient");
    }

    public static void handleClickResult(Object view){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "handleClickResult");
    }

    public static void loadUrl(View view, String url, Map<String, String> header){
        Logger.logDebug(AopInterceptor.class,"bratador agent -- " + "loadUrl");
    }

    public static void loadUrl(View view, String url){
        // Delegates with a null header map, so the three-argument overload must accept null
        // headers.
        loadUrl(view, url, null);
    }
}
