/*
 * The callbacks that the native library "game" calls on the object handed to registerCallBack.
 */
package com.pritatec.sdk;

public interface JniBridge {
    void onJniCall(String position);

    String onTranslate(String s);

    byte[] onReadPNG(String fn);
}
