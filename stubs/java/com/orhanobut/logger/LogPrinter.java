// Stand-in for orhanobut Logger's default printer (com.orhanobut:logger, not served): debug lines go to
// android.util.Log, the message formatted with String.format when arguments are given.
package com.orhanobut.logger;

import android.util.Log;

class LogPrinter implements Printer {
    private final String tag;

    LogPrinter(String tag) {
        this.tag = tag;
    }

    @Override
    public void d(String message, Object... args) {
        Log.d(tag, args == null || args.length == 0 ? message : String.format(message, args));
    }
}
