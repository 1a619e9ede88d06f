/*
 * Shows a full-screen splash image with the system bars hidden, then after three seconds opens the
 * game activity and closes itself.
 */
package com.pritatec.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.pritatec.jyphsq.mi.R;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNavigationBar();
        FrameLayout frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.setBackgroundResource(R.drawable.sp);
        addContentView(frameLayout,params);
        // A no-argument Handler binds to the main looper here, so gotoMainActivity runs on the UI
        // thread 3000 ms after onCreate.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                gotoMainActivity();
            }
        }, 3000);
    }

    private void gotoMainActivity() {
        Intent intent = new Intent(this, MyMainActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so back from the game does not return to
        // it.
        finish();
    }

    public void hideNavigationBar() {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;

        // From API 19 sticky immersive mode is added; older versions fall back to low-profile mode
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        else {
            uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }

        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

}
