/*
 * Delivers request outcomes to subclass callbacks, on the thread that built the callback when that
 * thread has a Looper. sendResult and sendError wrap their strings in a ResponseData and either
 * post it to the handler as message 1 or 2, which handleMessage routes to onSuccess or onFailure,
 * or call those methods directly when there is no handler.
 */
package com.bratador.analysis;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

abstract class AbTestCallback implements Handler.Callback {

  private Handler handler;

  AbTestCallback() {
    // Without a Looper on the constructing thread, handler stays null and results are delivered
    // synchronously on whichever thread calls sendResult or sendError.
    if (Looper.myLooper() != null) {
      handler = new Handler(this);
    }
  }

  public abstract void onSuccess(ResponseData data);

  public void onSuccess(String status, String message) {
    sendResult(status, message);
  }

  public void onFailure(String message) {
    sendError(message);
  }

  public void sendError(String message) {
    ResponseData data = new ResponseData();
    data.setMessage(message);
    if (handler != null) {
      Message msg = handler.obtainMessage(2, data);
      handler.sendMessage(msg);
    } else {
      onFailure(data);
    }
  }

  public void sendResult(String status, String message) {
    ResponseData data = new ResponseData();
    data.setStatus(status);
    // The second argument lands in the data field, not the message; the reporters pass the server
    // message first and its data second.
    data.setData(message);
    if (handler != null) {
      Message msg = handler.obtainMessage(1, data);
      handler.sendMessage(msg);
    } else {
      onSuccess(data);
    }
  }

  public abstract void onFailure(ResponseData data);

  @Override
  public boolean handleMessage(Message msg) {
    try {
      switch (msg.what) {
        case 1:
          onSuccess((ResponseData) msg.obj);
          break;
        case 2:
          onFailure((ResponseData) msg.obj);
          break;
      }
    } catch (Exception e) {
      // Exceptions thrown by subclass callbacks are logged here instead of escaping into the
      // Looper, and returning true marks each message as handled.
      Logger.logThrowable(AbTestCallback.class, e);
    }
    return true;
  }
}
