/*
 * A singleton uncaught-exception handler. When a crash reaches it, it logs the stack trace, marks
 * the session inactive, posts an "error" DeviceInfoBean carrying the trace through
 * SjkAgent.postCrashInfo, waits one second and kills its own process. init stores the context that
 * postCrashInfo receives, so it needs to run before any crash is handled. The handler passes the
 * exception to no other handler; the process ends here.
 */
package com.bratador.analysis;

import android.content.Context;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler crashHandler = null;
    private Context context;

    private CrashHandler() {
    }

    /**
     * The synchronized static method and the inner block both lock CrashHandler.class, so the
     * single instance is created lazily exactly once.
     */
    public static synchronized CrashHandler getInstance() {
        synchronized (CrashHandler.class) {
            if (crashHandler == null) {
                crashHandler = new CrashHandler();
            }
            return crashHandler;
        }
    }

    /**
     * printStackTrace writes the whole trace, including any "Caused by" chains, into the in-memory
     * writer.
     */
    private String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.close();
        return stringWriter.toString();
    }

    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        Logger.logError(CrashHandler.class, stackTraceToString(th));
        // Cleared before the report is posted, so other code reading the flag sees the session as
        // over.
        SjkConstants.sessionActive = false;
        String stackTraceToString = stackTraceToString(th);
        Logger.logDebug(CrashHandler.class, "SjkCrashHandler 异常信息：" + stackTraceToString);
        DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
        deviceInfoBean.setEventType("error");
        deviceInfoBean.setCrashInfo(stackTraceToString);
        SjkAgent.postCrashInfo(this.context, deviceInfoBean);
        try {
            // give the crash report time to be sent before the process dies
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            Logger.logThrowable(CrashHandler.class, e);
        }
        // Ends the process from the crashing thread, so control never returns to the code that
        // threw.
        Process.killProcess(Process.myPid());
    }
}
