package com.bosch.phyd.sdk;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Instead of using native android log logger objects, use this log system
 * to allow logging of data locally on device as well
 */
public abstract class Logger {

    private static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private String appName;
    private Context context;
    BufferedWriter writer;
    private File logFile;
    private boolean enabled;

    Logger(Context context, boolean activateProductionLog) throws Exception {

        // getAppName runs inside this constructor, before subclass fields are initialized. It must
        // also run before createLogFile, which builds paths from appName.
        appName = getAppName(context);
        this.context = context;
        this.enabled = activateProductionLog;

        if (activateProductionLog) {
            logFile = createLogFile();
            // Opened in append mode, so earlier log content is kept. When logging is off, writer
            // stays null.
            writer = new BufferedWriter(new FileWriter(logFile, true));
        }
    }

    /**
     * Create log file at specific path
     *
     * @throws Exception Exception message
     * @return instance of File
     */
    private File createLogFile() throws Exception{

        // The log file is placed at <external files dir>/<appName>Data/<appName>.log.
        File sdCardRoot = context.getExternalFilesDir(null);
        File dataDir = new File(sdCardRoot, appName + "Data");

        // A failed mkdirs is an error only when the folder still does not exist.
        if (!dataDir.exists() && !dataDir.mkdirs()) {
            throw new Exception("Folder with Log file does not exist and cannot be created.");
        }

        File logFile = new File(dataDir, appName + ".log");
        if (!logFile.exists()) {
            if (!logFile.createNewFile()) {
                throw new Exception("Log file does not exist and cannot be created.");
            }
        }

        return logFile;

    }

    static String timestamp() {
        return timestampFormat.format(new Date());
    }

    /**
     * Writes the message to the log file and the console when logging is enabled.
     *
     * @param data   message data
     */
    void log(String data) {
        if (enabled) {
            writeToFile(data);
            logToConsole(data);
        }
    }

    abstract void writeToFile(String data);
    abstract void logToConsole(String data);
    abstract String getAppName(Context context);
}
