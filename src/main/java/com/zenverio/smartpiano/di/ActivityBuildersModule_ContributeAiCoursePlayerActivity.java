/*
 * Declares an AndroidInjector subcomponent for AiCoursePlayerActivity and its abstract Builder.
 * The private constructor means the outer class only groups these types.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.aicourse.AiCoursePlayerActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_ContributeAiCoursePlayerActivity {

	private ActivityBuildersModule_ContributeAiCoursePlayerActivity() {}

	public interface AiCoursePlayerActivitySubcomponent extends AndroidInjector<AiCoursePlayerActivity> {

		abstract class Builder extends AndroidInjector.Builder<AiCoursePlayerActivity> {

		}
	}
}
