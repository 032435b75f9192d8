/*
 * Sets the main layout, adds MineFragment into fl_content, and gives each fragment of this manager
 * a visible hint once its view exists.
 */
package com.quavafen.stepaward.module.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.module.mine.MineFragment;

/**
 * The start: hosts the Mine page and, as a tab host would, makes it the visible page once its
 * view exists.
 */
@Route(path = "/main/MainPage")
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager fragments = getSupportFragmentManager();
        // Registered before the add at 410, so the callback already covers MineFragment's view;
        // false leaves out fragments nested inside it.
        fragments.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle state) {
                // Fragments that act on the visible hint get it after their view exists, so views
                // they touch are already bound.
                f.setUserVisibleHint(true);
            }
        }, false);
        // After a recreation the fragment manager restores MineFragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            fragments.beginTransaction().add(R.id.fl_content, new MineFragment()).commit();
        }
    }
}
