/*
 * Holds a three-part numeric version, parses it from dotted text, and compares it to another
 * version or to the fixed minimum 7.5.2. Comparison is strictly greater-than, checked on major,
 * then minor, then patch.
 */
package app.insights;

import com.obromex.dravora.network.ApiException;

public class AppVersion {

    private final int major;
    private final int minor;
    private final int patch;

    public AppVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Any string without exactly three dot-separated parts becomes 0.0.0 with no error, while
     * three parts with a non-numeric piece throw ApiException; e.g. "7.5" gives 0.0.0 but "7.x.1"
     * throws.
     */
    public AppVersion(String version) throws ApiException {
        String[] split = version.split("\\.");
        if(split.length != 3) {
            major = 0;
            minor = 0;
            patch = 0;
        } else {
            try {
                major = Integer.parseInt(split[0]);
                minor = Integer.parseInt(split[1]);
                patch = Integer.parseInt(split[2]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                throw new ApiException("App Version Parse Error: " + version);
            }
        }
    }

    /**
     * True only when this version is strictly higher: 8.0.0 vs 7.9.9 is true, 7.5.2 vs 7.5.2 is
     * false, 7.4.9 vs 7.5.0 is false.
     */
    public boolean isNewerThan(AppVersion version) {
        if(major > version.major) {
            return true;
        }
        if(major == version.major) {
            if(minor > version.minor) {
                return true;
            } else if(minor == version.minor) {
                if(patch > version.patch) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isNewerThanMinimum() {
        try {
            // Because the comparison is strict, a version of exactly 7.5.2 returns false; the
            // literal always parses, so the catch exists only because ApiException is checked.
            return this.isNewerThan(new AppVersion("7.5.2"));
        } catch (ApiException e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
