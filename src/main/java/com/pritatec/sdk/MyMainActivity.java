/*
 * Launches the game with an ad middleware wired into the activity lifecycle: init runs after the
 * base setup, then onResume, onPause, onDestroy and the back key each forward to the middleware
 * with one shared callback. Builds whose package name does not end in "mi" also get a small
 * overlay button that opens a customer-service dialog.
 */
package com.pritatec.sdk;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.pritatec.jyphsq.mi.R;

public class MyMainActivity extends ImplBasePluginMainActivity {

    /**
     * Shared by every middleware call below; both callbacks are empty, so set and exit requests
     * from the middleware change nothing in this activity.
     */
    MiddleOnCallBack onCallBack=new MiddleOnCallBack() {
        @Override
        public void FiveOnSet(String packagename,boolean isGameView) {

        }

        @Override
        public void ExitGame(boolean b) {

        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("==========onCreate","onCreate...");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the base activity's native registration has already run.
        middleClass.getInstance().init(this,this,true,false);
        Log.d("====000==","onCreate...");
        // With the application id in BuildConfig, which ends in "mi", no button is added; any
        // package with that suffix skips it.
        if (!this.getPackageName().endsWith("mi")){
            Log.d("====000==","onCreate...11111");
            addBtn();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this,onCallBack);
    }

    @Override
    public void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this,onCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the middleware is released last.
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("==========退出","keyCode:" + keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The middleware hears about back first, but the event still goes on to the base,
            // which passes it to Unity.
            middleClass.getInstance().otherExit(onCallBack);
        }
        return super.onKeyDown(keyCode,event);
    }

    public void addBtn(){
        Button btn = new Button(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        // Size and margins are raw pixels, placing an 80 by 80 button 20 pixels in from the
        // bottom-left corner over the game view.
        btn.setBackgroundResource(R.drawable.kefu);
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        params.leftMargin = 20;
        params.bottomMargin = 20;
        params.height = 80;
        params.width = 80;
        // addContentView layers the button over the existing content instead of replacing it.
        addContentView(btn,params);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("====000==","onCreate...3333");
                setDialog();
            }
        });

    }

    void setDialog(){
        // Not cancelable, so only the OK button closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("客服联系")
                .setCancelable(false)
                .setPositiveButton("OK",null)
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n" +
                        " 客服QQ：100000001\n" +
                        " 办公时间：08:00-19:00 (全年)").create().show();

    }
}
