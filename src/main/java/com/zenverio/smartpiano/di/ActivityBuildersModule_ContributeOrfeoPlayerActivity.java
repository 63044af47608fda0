/*
 * Declares an AndroidInjector subcomponent for OrfeoPlayerActivity and its abstract Builder. The
 * outer class is a non-instantiable namespace for them.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.orfeo.OrfeoPlayerActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_ContributeOrfeoPlayerActivity {

	private ActivityBuildersModule_ContributeOrfeoPlayerActivity() {}

	public interface OrfeoPlayerActivitySubcomponent extends AndroidInjector<OrfeoPlayerActivity> {

		abstract class Builder extends AndroidInjector.Builder<OrfeoPlayerActivity> {

		}
	}
}
