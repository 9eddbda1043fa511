// Stand-in for the ads SDK's lookup of a browser offering custom tabs (no served package has it).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class a9 {
    private a9() {
    }

    /** The package of the first browser whose package also offers the custom tabs service, or null. */
    public static String a(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        for (ResolveInfo info : pm.queryIntentActivities(view, 0)) {
            String pkg = info.activityInfo.packageName;
            Intent service = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(pkg);
            if (pm.resolveService(service, 0) != null) {
                return pkg;
            }
        }
        return null;
    }
}
