/*
 * Fills the presenter and adapter fields of a MyRecordingFragment from two providers.
 * injectMembers assigns the presenter first and then the adapter. Each call makes one get() call
 * per provider, so whether instances are shared depends on how the providers are bound.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.my.MyRecordingPresenter;

import javax.inject.Provider;

public final class MyRecordingFragment_MembersInjector implements MembersInjector<MyRecordingFragment> {
    private final Provider<MyRecordingPresenter> presenterProvider;
    private final Provider<MyRecordingAdapter> adapterProvider;

    public MyRecordingFragment_MembersInjector(Provider<MyRecordingPresenter> presenterProvider,
                                               Provider<MyRecordingAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MyRecordingFragment> create(Provider<MyRecordingPresenter> presenterProvider,
                                                              Provider<MyRecordingAdapter> adapterProvider) {
        return new MyRecordingFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * Writes the field directly, so the field has to stay reachable from this package.
     */
    public static void injectPresenter(MyRecordingFragment instance,
                                       MyRecordingPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Like injectPresenter, this does a plain field assignment with no check of the value.
     */
    public static void injectAdapter(MyRecordingFragment instance,
                                     MyRecordingAdapter adapter) {
        instance.adapter = adapter;
    }

    @Override
    public void injectMembers(MyRecordingFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
