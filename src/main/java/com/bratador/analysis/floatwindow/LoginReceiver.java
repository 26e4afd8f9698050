/*
 * Dispatches login broadcasts to AbTestFloatWindow according to the LoginActivity.LoginType
 * carried in the "login_type" extra: add, save or delete an A/B test version.
 */
package com.bratador.analysis.floatwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bratador.analysis.AbTestFloatWindow;
import com.bratador.analysis.FloatWindowService;
import com.bratador.analysis.LoginActivity;
import com.bratador.analysis.Logger;

public class LoginReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LoginActivity.LoginType type = (LoginActivity.LoginType) intent.getSerializableExtra("login_type");
        String logStr = String.valueOf(type);
        // Logs under the FloatWindowService class tag, not this one.
        Logger.logDebug(FloatWindowService.class, "FloatServiceReceiver  onReceive() = " + logStr);
        // Switching on a null type throws NullPointerException, so the extra must be present;
        // types other than these three are ignored.
        switch (type) {
            case AddABTestVersionLogin: {
                AbTestFloatWindow.addAbTestVersion();
                break;
            }
            case SaveABTestVersionsLogin: {
                AbTestFloatWindow.saveAbTestVersions();
                break;
            }
            case DeleteABTestVersionLogin: {
                AbTestFloatWindow.deleteAbTestVersion();
                break;
            }
        }
    }
}
