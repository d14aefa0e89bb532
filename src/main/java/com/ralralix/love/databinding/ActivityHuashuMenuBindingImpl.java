/*
 * Gives both huashu menu rows whatever listener was last passed to setOnClickListener.
 */
package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jylx.wwml.R;

public class ActivityHuashuMenuBindingImpl extends ActivityHuashuMenuBinding {
  public ActivityHuashuMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }

  /**
   * A listener set later marks the binding dirty and requests a rebind, so both rows get the new
   * listener on the next pass.
   */
  @Override
  protected void executeBindings() {
    bindClicks(R.id.ll_huashu_01, R.id.ll_huashu_02);
  }
}
