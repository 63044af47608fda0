/*
 * Base fragment that injects dependencies through Dagger before attaching and inflates
 * getLayoutRes without attaching it to the container. It binds ButterKnife views to that layout
 * and unbinds them in onDestroyView, so the fields do not outlive the view.
 */
package com.zenverio.smartpiano.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.AndroidInjection;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        // Injection runs before super.onAttach, so injected fields are already set when the attach
        // chain runs.
        AndroidInjection.inject(this);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract int getLayoutRes();
}
