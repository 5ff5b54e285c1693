/*
 * Static helpers for speed unit conversion, in-memory gzip compression and numeric comparison of
 * dotted version strings.
 */
package com.obromex.tracking;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class TrackingUtils {

    /**
     * Converts metres per second to km/h, so 10 m/s gives 36 km/h; toMs divides by the same 3.6.
     */
    public static float toKmh(float ms) {
        return ms * 3.6F;
    }

    public static float toMs(float kmh) {
        return kmh / 3.6F;
    }

    /**
     * Closing the gzip stream writes its trailer, so the bytes are read only afterwards.
     */
    public static byte[] gzipCompress(byte[] src) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(src.length);
        OutputStream os = new GZIPOutputStream(out);
        os.write(src);
        os.close();
        byte[] res = out.toByteArray();
        out.close();
        return res;
    }

    /**
     * True only if version1 is strictly newer. Missing pieces count as 0, so "1.0" equals "1", and
     * an empty or null version counts as all zeros. Example: "1.10" against "1.9" compares 10 with
     * 9 and returns true.
     */
    public static boolean isVersionNewer(String version1, String version2) {
        int[] part1 = !TextUtils.isEmpty(version1) ? getVerPieces(version1) : null;
        int[] part2 = !TextUtils.isEmpty(version2) ? getVerPieces(version2) : null;
        if (part1 == null) {
            part1 = new int[0];
        }
        if (part2 == null) {
            part2 = new int[0];
        }
        int c1 = part1.length;
        int c2 = part2.length;
        int cnt = c1 > c2 ? c1 : c2;
        for (int i = 0; i < cnt; i++)
            if ((i < c1 ? part1[i] : 0) != (i < c2 ? part2[i] : 0))
                return (i < c1 ? part1[i] : 0) > (i < c2 ? part2[i] : 0);
        return false;
    }

    /**
     * A non-numeric piece becomes 0, so "2.x" gives [2, 0].
     */
    private static int[] getVerPieces(String version) {
        String[] pieces = version.split("\\.");
        int[] verPieces = new int[pieces.length];
        for (int i = 0; i < pieces.length; i++) {
            try {
                verPieces[i] = Integer.parseInt(pieces[i]);
            } catch (NumberFormatException e) {
                verPieces[i] = 0;
            }
        }
        return verPieces;
    }

}
