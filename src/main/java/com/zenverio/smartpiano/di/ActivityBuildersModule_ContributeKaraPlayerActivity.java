/*
 * Declares the injector subcomponent for KaraPlayerActivity along with its Builder type. A private
 * constructor leaves the outer class only as a container.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.kara.KaraPlayerActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_ContributeKaraPlayerActivity {

	private ActivityBuildersModule_ContributeKaraPlayerActivity() {}

	public interface KaraPlayerActivitySubcomponent extends AndroidInjector<KaraPlayerActivity> {

		abstract class Builder extends AndroidInjector.Builder<KaraPlayerActivity> {

		}
	}
}
