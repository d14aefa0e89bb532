// Stand-in for the company base library (com.viterbi.common): BaseActivity with its content under a toolbar.
package com.viterbi.common.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends IPresenter> extends BaseActivity<V, P> {
    private LinearLayout toolbar;
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;

    @Override
    protected V bindContent(int layoutId) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        toolbar = new LinearLayout(this);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        ivLeft = new ImageView(this);
        ivLeft.setScaleType(ImageView.ScaleType.FIT_XY);
        ivLeft.setPadding(size / 6, size / 6, size / 6, size / 6);
        ivLeft.setOnClickListener(v -> finish());
        // The back art is a plain square: its word lies on it, and a tap on the word reaches the button below.
        TextView tvBack = new TextView(this);
        tvBack.setText("返回");
        tvBack.setTextColor(Color.WHITE);
        tvBack.setTextSize(12);
        tvBack.setGravity(Gravity.CENTER);
        FrameLayout back = new FrameLayout(this);
        back.addView(ivLeft, size, size);
        back.addView(tvBack, size, size);
        toolbar.addView(back, size, size);
        tvTitle = new TextView(this);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(18);
        toolbar.addView(tvTitle, new LinearLayout.LayoutParams(0, size, 1));
        ImageView ivRight = new ImageView(this);
        ivRight.setId(R.id.iv_title_right);
        ivRight.setVisibility(View.GONE);
        toolbar.addView(ivRight, size, size);
        tvRight = new TextView(this);
        tvRight.setId(R.id.tv_title_right);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setVisibility(View.GONE);
        toolbar.addView(tvRight, new LinearLayout.LayoutParams(size, size));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, size);
        V content = DataBindingUtil.inflate(getLayoutInflater(), layoutId, root, false);
        root.addView(content.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        return content;
    }

    public void initToolBar(String title) {
        tvTitle.setText(title);
    }

    public ImageView getImageViewLeft() {
        return ivLeft;
    }

    public void setToolBarBg(Drawable drawable) {
        toolbar.setBackground(drawable);
    }

    public void showRightTitle() {
        tvRight.setVisibility(View.VISIBLE);
    }

    public TextView getRightTitle() {
        return tvRight;
    }

    /** A click on the right title reaches onClickCallback. */
    public void setRightTitleOnClickListener() {
        tvRight.setOnClickListener(this);
    }
}
