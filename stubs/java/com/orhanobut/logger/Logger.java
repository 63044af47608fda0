// Stand-in for orhanobut's Logger (com.orhanobut:logger, not served): Logger.t(tag) gives a Printer that
// formats its message with the arguments and writes it to android.util.Log under that tag.
package com.orhanobut.logger;

public final class Logger {
    private Logger() {
    }

    public static Printer t(String tag) {
        return new LogPrinter(tag);
    }
}
