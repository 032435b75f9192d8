/*
 * Inflates the layout from getLayoutId, binds the views with ButterKnife and creates the
 * presenter, all in onCreateView; onViewCreated then starts the presenter, so the presenter starts
 * only once the bound views exist. onDestroyView releases the bindings, and a recreated view is
 * bound again by the next onCreateView. The two helpers return null or do nothing when there is no
 * view or no activity.
 */
package com.quavafen.stepaward.business.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.BasePresenter;

/**
 * A page part: inflates its layout, binds its views, and creates and starts its presenter.
 */
public abstract class BaseSimpleFragment<P extends BasePresenter> extends Fragment {
    protected P presenter;
    private Unbinder unbinder;

    public abstract BasePresenter createPresenter();

    public abstract int getLayoutId();

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast is unchecked: P erases to BasePresenter, so a presenter of another type does
        // not fail here but only where a subclass uses it as its own type.
        presenter = (P) createPresenter();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the presenter is set unless createPresenter returned null.
        presenter.onViewCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind on the same Unbinder throws; each onCreateView stores a new one.
        unbinder.unbind();
    }

    public View findView(int id) {
        // Null before onCreateView has run and after the view is destroyed.
        return getView() == null ? null : getView().findViewById(id);
    }

    public void runOnUiThread(Runnable action) {
        Activity activity = getActivity();
        // Before attach or after detach there is no activity; the action is dropped, not queued.
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }
}
