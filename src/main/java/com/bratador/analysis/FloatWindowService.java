/*
 * Background service that owns a floating view. On creation it registers itself as the
 * FloatWindowManager callback, listens for the system dialog-closing broadcast and a custom login
 * broadcast, and creates the view through AbTestFloatWindow. On destruction it removes the view
 * and unregisters both receivers. Show and hide requests from the manager are relayed to the same
 * helper.
 */
package com.bratador.analysis;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.bratador.analysis.floatwindow.CloseDialogReceiver;
import com.bratador.analysis.floatwindow.FloatWindowCallback;
import com.bratador.analysis.floatwindow.FloatWindowManager;
import com.bratador.analysis.floatwindow.LoginReceiver;

public class FloatWindowService extends Service implements FloatWindowCallback{

    @Override
    public void onHide() {
        AbTestFloatWindow.hideFloatView();
    }

    @Override
    public void onShow() {
        AbTestFloatWindow.showFloatView();
    }

    private CloseDialogReceiver closeDialogReceiver;
    private LoginReceiver loginReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can be started but not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the view is created, so manager callbacks can reach this service from
        // the start.
        FloatWindowManager.getInstance().setCallback(this);
        this.closeDialogReceiver = new CloseDialogReceiver();
        IntentFilter closeIntent = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(closeDialogReceiver, closeIntent);

        loginReceiver = new LoginReceiver();
        IntentFilter loginIntent = new IntentFilter();
        // Only broadcasts carrying this custom action reach LoginReceiver.
        loginIntent.addAction("login_float_receiver");
        registerReceiver(loginReceiver, loginIntent);

        startFloatWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AbTestFloatWindow.removeFloatView();
        if(closeDialogReceiver!=null){
            unregisterReceiver(closeDialogReceiver);
        }
        if(loginReceiver!=null){
            unregisterReceiver(loginReceiver);
        }

    }


    private void startFloatWindow() {
        AbTestFloatWindow.createFloatView(this);
    }
}
