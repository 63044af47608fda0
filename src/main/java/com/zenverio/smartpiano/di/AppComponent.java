/*
 * Declares how PianoApplication gets injected, and a builder that must receive the application
 * before build is called.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.PianoApplication;

public interface AppComponent {
    void inject(PianoApplication application);

    interface Builder {
        Builder application(PianoApplication application);

        AppComponent build();
    }
}
