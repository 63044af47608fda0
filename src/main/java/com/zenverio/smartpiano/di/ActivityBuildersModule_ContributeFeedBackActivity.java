/*
 * Holds the AndroidInjector subcomponent type for FeedBackActivity and its abstract Builder. The
 * outer class cannot be instantiated and serves only as a namespace.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.mine.feedback.FeedBackActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuildersModule_ContributeFeedBackActivity {

	private ActivityBuildersModule_ContributeFeedBackActivity() {}

	public interface FeedBackActivitySubcomponent extends AndroidInjector<FeedBackActivity> {

		abstract class Builder extends AndroidInjector.Builder<FeedBackActivity> {

		}
	}
}
