/*
 * Binds one note row layout without view fields, so callers reach the row's views through getRoot.
 */
package com.ralralix.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.jylx.wwml.R;

public abstract class ItemNoteBinding extends ClickBinding {
  protected ItemNoteBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * Each call inflates a fresh row and builds a new binding, so every row keeps its own listener
   * and dirty flag.
   */
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_note, root, attachToRoot);
  }
}
