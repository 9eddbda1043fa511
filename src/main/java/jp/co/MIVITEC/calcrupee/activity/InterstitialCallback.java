package jp.co.MIVITEC.calcrupee.activity;

import e2.b_2;

import w1.i_2;

/**
 * Full-screen callback of the badge list's interstitial. It keeps the load callback that made it;
 * being shown or dismissed needs nothing more.
 */
public class InterstitialCallback extends i_2 {
    public final b_2 loadCallback;

    public InterstitialCallback(b_2 loadCallback) {
        this.loadCallback = loadCallback;
    }
}
