/*
 * Binds the third main fragment without view fields; only the listener variable and dirty tracking
 * come from ClickBinding.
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

public abstract class FraMain03Binding extends ClickBinding {
  protected FraMain03Binding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * Inflates fra_main_03 and returns its binding typed as this class.
   */
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fra_main_03, root, attachToRoot);
  }
}
