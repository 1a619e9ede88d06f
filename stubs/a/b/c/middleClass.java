/*
 * Stand-in for the ad middleware (an ad service, not rebuilt here): one shared instance that logs
 * each call. With no ad network here, a rewarded video ends at once and grants its reward.
 */
package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class middleClass {
    private static final String TAG = "middleClass";
    private static final middleClass INSTANCE = new middleClass();

    public static middleClass getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, Context context, boolean first, boolean second) {
        Log.d(TAG, "init");
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onPause");
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        Log.d(TAG, "onDestroy");
    }

    public void otherExit(MiddleOnCallBack callBack) {
        Log.d(TAG, "otherExit");
    }

    public void InsertAD(boolean b) {
        Log.d(TAG, "InsertAD");
    }

    public void Video(boolean b, MiddleADCallBack callBack) {
        Log.d(TAG, "Video");
        callBack.ADreward(true);
    }
}
