/*
 * Finds both lists by id and spreads one listener over six controls.
 */
package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jylx.wwml.R;

public class FraMain02BindingImpl extends FraMain02Binding {
  public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, root.findViewById(R.id.recycler_day),
        root.findViewById(R.id.recycler_note));
  }

  /**
   * A later setOnClickListener marks the binding dirty and requests a rebind, which runs this
   * again and replaces the listener on all six views.
   */
  @Override
  protected void executeBindings() {
    bindClicks(R.id.ll_album, R.id.iv_add_day, R.id.tv_note_add, R.id.tv_note_edit, R.id.tv_note_all,
        R.id.tv_note_delete);
  }
}
