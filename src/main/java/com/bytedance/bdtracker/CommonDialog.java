/*
 * Shows a one-button message dialog. Builder collects the title, text, button label, click
 * listener and cancelable flag, and build() passes them to the protected constructor, which sets
 * the content view and fills the views. build() returns the dialog without showing it, so callers
 * must still call show().
 */
package com.bytedance.bdtracker;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.quavafen.stepaward.R;

/**
 * A message dialog: a title, a text and one button. Built with Builder.
 */
public class CommonDialog extends Dialog {
    protected CommonDialog(Context context, String title, String text, String button, OnButtonClickListener listener, boolean cancelable) {
        super(context);
        setContentView(R.layout.dialog_common);
        // The cancelable flag decides whether the back key may close the dialog; the button works
        // either way.
        setCancelable(cancelable);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(text);
        TextView buttonView = findViewById(R.id.tv_button);
        buttonView.setText(button);
        // Without a listener the button just closes the dialog.
        buttonView.setOnClickListener(v -> {
            if (listener != null) {
                // With a listener the dialog stays open until the listener dismisses it, which it
                // can do through the dialog it is given.
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
    }

    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String text;
        private String button;
        private OnButtonClickListener listener;
        /**
         * Dialogs are cancelable unless setCancelable(false) is called, and any text left unset
         * stays null.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String text) {
            this.text = text;
            return this;
        }

        /**
         * The label and listener are set together; a null listener makes the button only dismiss
         * the dialog.
         */
        public Builder setButton(String button, OnButtonClickListener listener) {
            this.button = button;
            this.listener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(context, title, text, button, listener, cancelable);
        }
    }
}
