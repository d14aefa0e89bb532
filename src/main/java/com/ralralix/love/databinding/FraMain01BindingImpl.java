/*
 * Resolves the container, tabs and pager by id and gives iv_01, iv_02 and iv_03 the shared
 * listener.
 */
package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jylx.wwml.R;

public class FraMain01BindingImpl extends FraMain01Binding {
  public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, root.findViewById(R.id.container5),
        root.findViewById(R.id.tab_layout), root.findViewById(R.id.view_pager));
  }

  /**
   * All three ids share one listener, which must tell them apart by the clicked view's id.
   */
  @Override
  protected void executeBindings() {
    bindClicks(R.id.iv_01, R.id.iv_02, R.id.iv_03);
  }
}
