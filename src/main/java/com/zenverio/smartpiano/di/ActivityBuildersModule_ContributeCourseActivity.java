/*
 * Groups an AndroidInjector subcomponent for CourseActivity with its Builder. The private
 * constructor keeps the outer class from being subclassed elsewhere.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.course.CourseActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_ContributeCourseActivity {

	private ActivityBuildersModule_ContributeCourseActivity() {}

	public interface CourseActivitySubcomponent extends AndroidInjector<CourseActivity> {

		abstract class Builder extends AndroidInjector.Builder<CourseActivity> {

		}
	}
}
