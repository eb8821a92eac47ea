/*
 * Static logging front end over android.util.Log. Every line is written under the one TAG, and the
 * caller's tag goes into the message together with the thread name. A static flag gates output: it
 * starts false, and setLogEnabled turns it on. The format overloads format the text with the
 * default locale and then delegate to the plain overloads. The Throwable overloads of w and e
 * print the cause chain line by line, while those of i and d pass the throwable straight to Log.
 */
package com.evvalor.base.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class LogHelper {

    public static final String TAG = "Chatchat";
    public static final String FATAL_ERROR = "FATAL_ERROR";

    /**
     * Starts false, so every gated method stays silent until setLogEnabled(true) is called.
     */
    private static boolean mLogEnabled;


    /**
     * @return mLogEnabled
     */
    public static boolean isLogEnabled() {
        return mLogEnabled;
    }

    /**
     * @param logEnabled 要设置的 logEnabled
     */
    public static void setLogEnabled(boolean logEnabled) {
        mLogEnabled = logEnabled;
    }

    /**
     * Hard-coded to return false; no build flag is read.
     */
    public static boolean isDebugBuild() {
        return false;
    }

    public static void i(String tag, String args) {
        if (mLogEnabled) {
            Log.i(TAG, getLogMsg(tag, args));
        }
    }

    public static void i(String tag, String args, Throwable e) {
        if (mLogEnabled) {
            Log.i(TAG, getLogMsg(tag, args), e);
        }
    }

    public static void i(String tag, String format, Object... args) {
        if (mLogEnabled) {
            LogHelper.i(tag, String.format(Locale.getDefault(), format, args));
        }
    }

    public static void w(String tag, String args) {
        if (mLogEnabled) {
            Log.w(TAG, getLogMsg(tag, args));
        }
    }

    /**
     * Writes the message first. Then, for the throwable and each cause in turn, it writes that
     * throwable's message and one warn line per stack frame, ending when getCause returns null.
     */
    public static void w(String tag, String args, Throwable e) {
        if (!mLogEnabled) {
            return;
        }

        LogHelper.w(tag, args);
        while (e != null) {
            LogHelper.w(tag, e.getMessage());
            StackTraceElement[] elements = e.getStackTrace();
            for (StackTraceElement element : elements) {
                LogHelper.w(tag, "\t" + element.toString());
            }
            e = e.getCause();
        }
    }

    public static void w(String tag, String format, Object... args) {
        if (mLogEnabled) {
            LogHelper.w(tag, String.format(Locale.getDefault(), format, args));
        }
    }

    public static void d(String tag, String args) {
        if (mLogEnabled) {
            Log.d(TAG, getLogMsg(tag, args));
        }
    }

    public static void d(String tag, String args, Throwable e) {
        if (mLogEnabled) {
            Log.d(TAG, getLogMsg(tag, args), e);
        }
    }

    public static void d(String tag, String format, Object... args) {
        if (mLogEnabled) {
            LogHelper.d(tag, String.format(Locale.getDefault(), format, args));
        }
    }

    /**
     * The only method here that does not check mLogEnabled, so it logs even while logging is off.
     * The format and Throwable overloads check the flag before calling it.
     */
    public static void e(String tag, String args) {
        Log.e(TAG, getLogMsg(tag, args));

    }

    /**
     * Gated, unlike the two-argument e. With logging off, nothing from this call is written, even
     * though e(tag, args) alone would log.
     */
    public static void e(String tag, String args, Throwable e) {
        if (!mLogEnabled) {
            return;
        }

        LogHelper.e(tag, args);
        while (e != null) {
            LogHelper.e(tag, e.getMessage());
            StackTraceElement[] elements = e.getStackTrace();
            for (StackTraceElement element : elements) {
                LogHelper.e(tag, "\t" + element.toString());
            }
            e = e.getCause();
        }
    }

    public static void e(String tag, String format, Object... args) {
        if (mLogEnabled) {
            LogHelper.e(tag, String.format(Locale.getDefault(), format, args));
        }
    }

    /**
     * Builds "{thread}[tag] message". For example, thread "main", tag "Cart" and message "ok" give
     * "{main}[Cart] ok".
     */
    private static String getLogMsg(String tag, String args) {
        return new StringBuffer()
                .append("{")
                .append(Thread.currentThread().getName())
                .append("}")
                .append("[")
                .append(tag).append("] ")
                .append(args)
                .toString();
    }


    /**
     * Goes through d, so it is silent while logging is off. A null or empty msg is skipped. The
     * captured stack begins with the frames that take it, including this method.
     */
    public static void printStackTrace(String tag, String msg) {
        LogHelper.d(tag, "--------------------------");
        if (!TextUtils.isEmpty(msg)) {
            LogHelper.d(tag, msg);
        }
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : elements) {
            LogHelper.d(tag, element.toString());
        }
        LogHelper.d(tag, "--------------------------");
    }

    public static void printStackTrace(String tag) {

        printStackTrace(tag, null);
    }


}
