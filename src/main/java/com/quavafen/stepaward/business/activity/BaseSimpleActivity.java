package com.quavafen.stepaward.business.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.bdtracker.duq;

/**
 * A screen: sets its layout, binds its views, takes the router's extras, creates its presenter,
 * then sets up its views.
 */
public abstract class BaseSimpleActivity extends AppCompatActivity {
    /** Set once the screen is going away: what finishes after that grants nothing. */
    protected boolean a;
    /** The presenter. */
    protected duq f;

    public abstract duq i();

    /** The layout. */
    public abstract int b();

    public abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(b());
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        f = i();
        initViews();
    }

    @Override
    public void finish() {
        a = true;
        super.finish();
    }
}
