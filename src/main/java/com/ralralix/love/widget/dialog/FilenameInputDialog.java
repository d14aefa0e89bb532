/*
 * Name-input dialog with a text field and a confirm button built in code. The builder collects a
 * context, a starting name and a listener. create passes the builder itself, so the dialog reads
 * the name on each show and the listener on each confirm, and later builder changes take effect.
 * Confirm rejects a blank name, and otherwise closes the dialog and reports the trimmed text.
 */
package com.ralralix.love.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.viterbi.common.baseUi.baseAdapter.BaseOnClickListener;
import com.viterbi.common.util.ToastUtil;

/**
 * 输入名称的弹窗。每次显示时取构建器里当前的名称和监听
 */
public class FilenameInputDialog extends Dialog {
    /**
     * Held by reference rather than copied, which is why later setter calls on the builder are
     * visible.
     */
    private final FilenameInputBuilder builder;
    private final EditText etName;

    private FilenameInputDialog(FilenameInputBuilder builder) {
        super(builder.context);
        this.builder = builder;
        // The views are created directly, with no layout resource.
        etName = new EditText(builder.context);
        Button btnOk = new Button(builder.context);
        btnOk.setText("确定");
        btnOk.setOnClickListener(v -> confirm());
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(etName);
        root.addView(btnOk);
        setContentView(root);
    }

    @Override
    public void show() {
        // Set before showing, so each show discards text typed last time and starts again from
        // builder.filename.
        etName.setText(builder.filename);
        super.show();
    }

    private void confirm() {
        String name = etName.getText().toString().trim();
        // A blank or spaces-only name keeps the dialog open and shows a toast.
        if (name.isEmpty()) {
            ToastUtil.showToast("请输入名称");
            return;
        }
        dismiss();
        // Without a listener, the dialog just closes.
        if (builder.listener != null) {
            // The listener receives the EditText, position 0 and the trimmed name.
            builder.listener.baseOnClick(etName, 0, name);
        }
    }

    public static class FilenameInputBuilder {
        private final Context context;
        private String filename;
        private BaseOnClickListener listener;

        public FilenameInputBuilder(Context context) {
            this.context = context;
        }

        public FilenameInputBuilder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public FilenameInputBuilder setItemClickListener(BaseOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog that shares this builder.
         */
        public FilenameInputDialog create() {
            return new FilenameInputDialog(this);
        }
    }
}
