/*
 * Empty abstract class with no members; it contributes nothing on its own.
 */
package com.zenverio.smartpiano.di;

public abstract class BroadcastBuildersModule {
}
