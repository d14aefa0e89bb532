/*
 * Has no lookups and no click ids, so setting a listener marks the binding dirty and changes no
 * view.
 */
package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FraMain03BindingImpl extends FraMain03Binding {
  public FraMain03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
