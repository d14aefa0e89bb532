/*
 * Binds a note photo item layout without view fields, sharing ClickBinding's listener variable and
 * dirty tracking.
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

public abstract class ItemNotePhotoBinding extends ClickBinding {
  protected ItemNotePhotoBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * With a parent and attachToRoot false, the root gets the parent's layout parameters without
   * being added to it.
   */
  @NonNull
  public static ItemNotePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_note_photo, root, attachToRoot);
  }
}
