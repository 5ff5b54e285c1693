package compat;

import service.ServiceProvider;

import platform.BaseProvider;

import sdk34.Api34Provider;

/**
 * Supplies Api34Provider on SDK level 34 or higher, and the base provider otherwise.
 */
public class SdkAwareProvider extends BaseProvider {

    @Override
    public ServiceProvider createProvider() {
        // An unknown level passes this check, so Api34Provider is used in that case too.
        if (isApiLevelAtLeast(34)) {
            return new Api34Provider();
        }
        return super.createProvider();
    }

    /**
     * Returns true when the SDK level is unknown or at least the given level.
     * The level is read from android.os.Build.VERSION.SDK_INT by reflection.
     */
    private final boolean isApiLevelAtLeast(final int requiredApiLevel) {
        final Integer sdkInt = SdkIntHolder.sdkInt;
        return sdkInt == null || sdkInt >= requiredApiLevel;
    }

    /**
     * The static initializer runs once, on first access to sdkInt.
     */
    private static final class SdkIntHolder {
        public static final SdkIntHolder instance = new SdkIntHolder();
        public static final Integer sdkInt;

        static {
            Integer parsed = null;
            try {
                final Class<?> buildVersion = Class.forName("android.os.Build$VERSION");
                final Object raw = buildVersion.getField("SDK_INT").get(null);
                if (raw instanceof Integer) {
                    parsed = (Integer) raw;
                }
            } catch (Throwable ignored) {
                // SDK_INT is not available; the level stays unknown.
            }
            // Missing, non-Integer, zero or negative values are all stored as null, meaning
            // unknown.
            sdkInt = (parsed != null && parsed > 0) ? parsed : null;
        }
    }
}
