/*
 * Finds the four note-editor views by id in the order ActivityNoteEditBinding expects and sets no
 * click listeners.
 */
package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jylx.wwml.R;

public class ActivityNoteEditBindingImpl extends ActivityNoteEditBinding {
  public ActivityNoteEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, root.findViewById(R.id.et_content),
        root.findViewById(R.id.et_title), root.findViewById(R.id.rv_img),
        root.findViewById(R.id.tv_time));
  }
}
