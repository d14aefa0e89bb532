/*
 * Data-binding implementation for the note photo item layout; it only passes the binding component
 * and root view to the generated base class.
 */
package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemNotePhotoBindingImpl extends ItemNotePhotoBinding {
  public ItemNotePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }
}
