package flags;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * Reads whether the device is compromised: a build signed with test keys, an su binary or
 * superuser app in the system partitions, or an installed root manager.
 */
public final class FlagReader {
    private static final String[] PATHS = {
            "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/system/app/Superuser.apk"
    };
    private static final String[] ROOT_APPS = {"eu.chainfire.supersu", "com.topjohnwu.magisk"};
    private final Context context;

    public FlagReader(Context context) {
        this.context = context;
    }

    public Boolean read() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        for (String app : ROOT_APPS) {
            try {
                context.getPackageManager().getPackageInfo(app, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }
}
