/*
 * Stand-in for Unity's player view, which no registry serves: an empty frame that logs each event
 * it is given and reports it taken.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public boolean injectEvent(InputEvent event) {
        Log.d("UnityPlayer", "injectEvent " + event);
        return true;
    }
}
