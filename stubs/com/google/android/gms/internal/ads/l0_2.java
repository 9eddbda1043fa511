// Stand-in for the ads SDK's custom tabs owner (no served package has it).
package com.google.android.gms.internal.ads;

import app.manager.ConnectionCache;

import bridge.ConnectionCallback;

import customtabs.CustomTabsClient;
import customtabs.CustomTabsServiceConnection;

public class l0_2 {
    public ConnectionCache a;
    public CustomTabsClient b;
    public CustomTabsServiceConnection c;
    public ConnectionCallback d;
}
