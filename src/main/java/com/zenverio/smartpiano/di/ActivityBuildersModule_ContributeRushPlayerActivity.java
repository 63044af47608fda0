/*
 * Groups the AndroidInjector subcomponent for RushPlayerActivity with its Builder. The private
 * constructor stops any other class from extending the outer one.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.rush.RushPlayerActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_ContributeRushPlayerActivity {

	private ActivityBuildersModule_ContributeRushPlayerActivity() {}

	public interface RushPlayerActivitySubcomponent extends AndroidInjector<RushPlayerActivity> {

		abstract class Builder extends AndroidInjector.Builder<RushPlayerActivity> {

		}
	}
}
