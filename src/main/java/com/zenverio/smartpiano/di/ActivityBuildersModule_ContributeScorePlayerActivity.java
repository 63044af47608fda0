/*
 * Declares the AndroidInjector subcomponent type for ScorePlayerActivity and its abstract Builder.
 * The outer class, with its private constructor, only holds these declarations.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_ContributeScorePlayerActivity {

	private ActivityBuildersModule_ContributeScorePlayerActivity() {}

	public interface ScorePlayerActivitySubcomponent extends AndroidInjector<ScorePlayerActivity> {

		abstract class Builder extends AndroidInjector.Builder<ScorePlayerActivity> {

		}
	}
}
