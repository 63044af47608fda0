// Stand-in for orhanobut Logger's Printer (com.orhanobut:logger, not served).
package com.orhanobut.logger;

public interface Printer {
    void d(String message, Object... args);
}
