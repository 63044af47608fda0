/*
 * Defines the AndroidInjector subcomponent and Builder for MainActivity. The private constructor
 * means the outer class only groups these types.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_ContributeMainActivity {

	private ActivityBuildersModule_ContributeMainActivity() {}

	public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

		abstract class Builder extends AndroidInjector.Builder<MainActivity> {

		}
	}
}
