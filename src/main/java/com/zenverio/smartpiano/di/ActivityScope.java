/*
 * Memberless marker annotation; with no @Retention it is kept in class files only.
 */
package com.zenverio.smartpiano.di;

public @interface ActivityScope {
}
