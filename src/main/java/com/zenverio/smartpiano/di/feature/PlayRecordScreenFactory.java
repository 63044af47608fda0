/*
 * Supplies PlayRecordAdapter objects through PlayRecordModule.providePlayRecordScreen, which
 * constructs a new adapter on each get().
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayRecordScreenFactory implements Factory<PlayRecordAdapter> {
    /**
     * There are no fields to share, so create() returns this single instance.
     */
    private static final PlayRecordScreenFactory INSTANCE = new PlayRecordScreenFactory();

    @Override
    public PlayRecordAdapter get() {
        // A null result would be turned into NullPointerException with this message.
        return Preconditions.checkNotNull(PlayRecordModule.providePlayRecordScreen(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlayRecordAdapter> create() {
        return INSTANCE;
    }
}
