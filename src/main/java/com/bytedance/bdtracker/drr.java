package com.bytedance.bdtracker;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.quavafen.stepaward.R;

/**
 * A message dialog: a title, a text and one button. Built with a_2.
 */
public class drr extends Dialog {
    protected drr(Context context, String title, String text, String button, b_2 listener, boolean cancelable) {
        super(context);
        setContentView(R.layout.dialog_common);
        setCancelable(cancelable);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(text);
        TextView buttonView = findViewById(R.id.tv_button);
        buttonView.setText(button);
        // Without a listener the button just closes the dialog.
        buttonView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
    }

    public interface b_2 {
        void onClick(Dialog dialog);
    }

    public static class a_2 {
        private final Context context;
        private String title;
        private String text;
        private String button;
        private b_2 listener;
        private boolean cancelable = true;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(String title) {
            this.title = title;
            return this;
        }

        public a_2 b(String text) {
            this.text = text;
            return this;
        }

        public a_2 a(String button, b_2 listener) {
            this.button = button;
            this.listener = listener;
            return this;
        }

        public a_2 a(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public drr a() {
            return new drr(context, title, text, button, listener, cancelable);
        }
    }
}
