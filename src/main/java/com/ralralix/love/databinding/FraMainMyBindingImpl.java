/*
 * Resolves the text view and switch by id and gives five views one click listener.
 */
package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jylx.wwml.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, root.findViewById(R.id.ll_yinsi_setting),
        root.findViewById(R.id.st_gxh));
  }

  /**
   * The Switch is not among these ids, so its toggles need a listener the caller sets on stGxh.
   */
  @Override
  protected void executeBindings() {
    bindClicks(R.id.ll_mine_about_us, R.id.ll_mine_message, R.id.ll_mine_tiaokuan,
        R.id.ll_mine_yinsi, R.id.ll_yinsi_setting);
  }
}
