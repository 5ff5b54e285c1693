package com.obromex.tracking;

/**
 * Log sink of the tracking layer. Entries whose type is at least the set log type go to the
 * registered listener: 1 debug, 2 info, 3 warning, 4 error.
 */
public class Logger {

    public interface LogsListener {
        void onLog(int type, String tag, String message);
    }

    private static int logType;
    private static LogsListener logsListener;

    static void setLogType(int type) {
        logType = type;
    }

    static void setLogsListener(LogsListener listener) {
        logsListener = listener;
    }

    static void debug(String tag, String message) {
        log(1, tag, message);
    }

    static void info(String tag, String message) {
        log(2, tag, message);
    }

    static void warn(String tag, String message) {
        log(3, tag, message);
    }

    static void error(String tag, String message) {
        log(4, tag, message);
    }

    private static void log(int type, String tag, String message) {
        LogsListener listener = logsListener;
        if (listener != null && type >= logType) {
            listener.onLog(type, tag, message);
        }
    }
}
