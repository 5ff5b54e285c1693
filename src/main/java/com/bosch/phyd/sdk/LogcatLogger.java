package com.bosch.phyd.sdk;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public final class LogcatLogger extends Logger {

    LogcatLogger(Context context, boolean activateProductionLog) throws Exception {
        super(context, activateProductionLog);
    }

    /**
     * Write data to log file
     *
     * @param data  message data
     */
    @Override
    void writeToFile(String data) {

        // writer is null when production logging was off at construction.
        if (writer == null) {
            return;
        }

        try {
            writer.append(data);
            writer.newLine();
            // Flushed after every line, so entries are on disk even if the writer is never closed.
            writer.flush();
        } catch (IOException exception) {
            // Write errors go to logcat and are not rethrown.
            logToConsole("Failed to write data to log - " + exception.toString());
        }
    }

    /**
     * Write data to console output
     *
     * @param data   message data
     */
    @Override
    void logToConsole(String data) {
        Log.i("PHYDSDK", data);
    }

    /**
     * Get APP public name
     *
     * @param context  Application context
     * @return public name of APP
     */
    @Override
    String getAppName(Context context) {

        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();

    }
}
