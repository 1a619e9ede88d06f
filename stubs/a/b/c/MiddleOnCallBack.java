/*
 * Stand-in for the ad middleware's set and exit callback (an ad service, not rebuilt here).
 */
package a.b.c;

public interface MiddleOnCallBack {
    void FiveOnSet(String packagename, boolean isGameView);

    void ExitGame(boolean b);
}
