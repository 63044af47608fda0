package com.zenverio.smartpiano.di;

/**
 * The factory type the hand-named provider factories in this package implement: a Provider whose
 * get() builds the value from its module.
 */
public interface Factory<T> extends dagger.internal.Factory<T> {
}
