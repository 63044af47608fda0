package com.zenverio.smartpiano.di;

/**
 * Empty: the per-fragment injector holders sit in the FragmentBuildersModule_Contribute classes.
 */
public abstract class FragmentBuildersModule {
}
