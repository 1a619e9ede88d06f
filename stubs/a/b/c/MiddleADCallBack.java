/*
 * Stand-in for the ad middleware's reward callback (an ad service, not rebuilt here).
 */
package a.b.c;

public interface MiddleADCallBack {
    void ADreward(boolean isReward);
}
