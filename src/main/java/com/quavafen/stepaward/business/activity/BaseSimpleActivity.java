package com.quavafen.stepaward.business.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.bdtracker.BasePresenter;

/**
 * A screen: sets its layout, binds its views, takes the router's extras, creates its presenter,
 * then sets up its views.
 */
public abstract class BaseSimpleActivity extends AppCompatActivity {
    /** Set once the screen is going away: what finishes after that grants nothing. */
    protected boolean finished;
    /** The presenter. */
    protected BasePresenter presenter;

    public abstract BasePresenter providePresenter();

    /** The layout. */
    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before ButterKnife binds, and the extras must be
        // injected before the presenter and views that read them.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        presenter = providePresenter();
        initViews();
    }

    @Override
    public void finish() {
        // Set before super.finish, so checks made while finishing already see it.
        finished = true;
        super.finish();
    }
}
