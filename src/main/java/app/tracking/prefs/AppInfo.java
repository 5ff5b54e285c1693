/*
 * Holds one process-wide record of the running app's package name, display label and version
 * string, each reading "Unknown" until load fills them in from a Context's package data.
 */
package app.tracking.prefs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {

    private String packageName = "Unknown";
    private String appLabel = "Unknown";
    private String version = "Unknown";

    public static AppInfo getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The shared instance is built when this nested class is first initialized, which happens on
     * the first getInstance call.
     */
    private static class InstanceHolder {
        private static final AppInfo instance = new AppInfo();

        static AppInfo getInstance() {
            return instance;
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The label comes from the label resource when its id is nonzero, otherwise from the
     * non-localized label. The version is versionName followed by versionCode in parentheses, e.g.
     * "2.1(42)". If the package lookup fails, the previous version string stays and only the stack
     * trace is printed.
     */
    public void load(Context context) {
        packageName = context.getPackageName();
        ApplicationInfo info = context.getApplicationInfo();
        appLabel = info.labelRes == 0
                ? info.nonLocalizedLabel.toString()
                : context.getString(info.labelRes);
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            this.version = pi.versionName + "(" + pi.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
