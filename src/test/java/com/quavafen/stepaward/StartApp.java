package com.quavafen.stepaward;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavafen.stepaward.module.main.MainActivity;

import backend.AccountServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start, run by the README's start command (not one of the tests): the stand-in backend
 * with its account file, the launcher activity under Robolectric, and the Mine page's texts printed.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        // The account file path is relative to the working directory, so the run must start from
        // the folder that holds stubs/backend. The server must be up before the activity loads its
        // data.
        AccountServer server = new AccountServer(AccountServer.PORT, Files.readString(Path.of("stubs/backend/account.json")));
        try {
            View page = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.fl_content);
            // Waits until both the coin text and the withdraw options are filled, so the printout
            // shows loaded data.
            await(() -> ((TextView) page.findViewById(R.id.tv_coin)).length() > 0
                    && ((ViewGroup) page.findViewById(R.id.ll_withdraw_content)).getChildCount() > 0);
            print(page);
        } finally {
            // Stopped in finally, so the port is freed even when the wait throws.
            server.stop();
        }
    }

    /**
     * Goes depth first. A view that is not visible hides its whole subtree, and only non-empty
     * texts are printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
