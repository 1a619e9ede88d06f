/*
 * Bridges the Unity game and its native library "game" to an ad middleware and to Java-side
 * services. Native setup runs in two steps: mInit while the base context is attached, then
 * mRegister and registerCallBack in onCreate, which hands this activity to native code. Calls
 * arriving through onJniCall are posted to a main-looper handler, so callJava, and any reward sent
 * back through onACB, run on the UI thread. onTranslate and onReadPNG supply localized menu text
 * and bundled PNG bytes.
 */
package com.pritatec.sdk;

import a.b.c.MiddleADCallBack;
import a.b.c.middleClass;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Toast;

import com.unity3d.player.UnityPlayerActivity;

import java.io.InputStream;

/**
 * 基类 继承自UnityPlayerActivity
 */
public class ImplBasePluginMainActivity extends UnityPlayerActivity implements JniBridge {
    /**
     * Message code that marks a string from onJniCall as an ad position for callJava; messages
     * with any other code are ignored by the handler.
     */
    static final int HANDLER_MSG_CALLJAVA = 1000;//消息id 通信用
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {//收到CS通信后，转入主线程
            switch (msg.what) {
                case HANDLER_MSG_CALLJAVA:
                    callJava((String) msg.obj);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /*
     *  SDK-----核心函数-----
     */
    public void callJava(final String position){
        Log.d("unityShowAd","position :"+position);
        // Only the exact position "videoeverything" plays a rewarded video; every other position
        // shows an interstitial, and a null position throws here.
        if (position.equals("videoeverything")){
            middleClass.getInstance().Video(true, new MiddleADCallBack() {
                @Override
                public void ADreward(boolean isReward) {
                    Log.d("======>>>>","position2:"+position);
                    // A false result reaches no native code; only true is passed to onACB,
                    // together with the original position.
                    if (isReward){
                        Log.d("======>>>>","isReward:"+isReward);
                        onACB(position,isReward);
                    }
                }
            });
        }else{
            middleClass.getInstance().InsertAD(false);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs native initialisation before onCreate, as soon as a context exists.
        mInit(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because window features must be set before the Unity
        // view is added as content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//set our activity no title
        super.onCreate(savedInstanceState);
        mRegister(getApplication());
        registerCallBack(this);
    }

    /*
     *  监听接口
     */
    public void onJniCall(String position) {//收到C通信消息，转给handler
        Message msg = new Message();
		msg.what = HANDLER_MSG_CALLJAVA;
		msg.obj = position;
		// Posting instead of calling directly moves callJava onto the main thread, whatever thread
		// the native caller uses.
		handler.sendMessage(msg);

    }
    //翻译
    public String onTranslate(String s){
        Log.e("mili_font",s);
        // Only exact, case-sensitive matches are translated, e.g. "Settings" gives "设置" while
        // "settings" comes back unchanged.
        if(s.equals("Room Smash")){
            return s.replaceAll("Room Smash","开始游戏");
        }else if(s.equals("Settings")){
            return "设置";
        }else if(s.equals("Graphics")){
            return "画面质量";
        }else if(s.equals("Sound Off")){
            return "声音 关";

        }else if(s.equals("Sound On")){
            return "声音 开";
        }else if(s.equals("Main Menu")){
            return "主目录";
        }else if(s.equals("Exit")){
            return "退出";
        }else if(s.equals("Reloading")){
            return "换弹";
        }
        return s;
    }

    public byte[] onReadPNG(String fn) {//从apk中读取png

        try {
            AssetManager assetManager = getResources().getAssets();
            // A name such as "logo" is looked up as assets/set_png/logo.png; a missing file lands
            // in the catch and returns null.
            InputStream inputStream = assetManager.open("set_png/" + fn + ".png");

            int length = inputStream.available();
            byte[] buffer = new byte[length];
            Log.e("mili_image", fn);

            inputStream.read(buffer);
            inputStream.close();

            return buffer;
        } catch (Exception e) {
            Log.e("mili_image", "cant find "+fn);
            return null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Every key goes to the Unity player and its result is returned, so the Activity's default
        // key handling, including back, is never reached.
        return mUnityPlayer.injectEvent(event);
    }
	
    public void printmesg(String text) {
	    Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
	    toast.show();
    }

	static {
        // Loads the native library when the class is loaded, before attachBaseContext can call
        // mInit.
        System.loadLibrary("game");
    }

    /*
     *  JNI声明
     */
    private native void mInit(Context context);

    private native void mRegister(Application app);

    /**
     * Reports a granted reward for a position back to native code.
     */
    public native void onACB(String position, boolean isReward);

    public native void registerCallBack(Object cb);
}
