/*
 * Empty abstract class with no members; it declares nothing on its own.
 */
package com.zenverio.smartpiano.di;

public abstract class ActivityBuildersModule {
}
