/*
 * Resolves the main pager and buttons by id, in ActivityMainBinding's parameter order, and
 * registers no click targets.
 */
package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jylx.wwml.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, root.findViewById(R.id.main_page), root.findViewById(R.id.rb_my),
        root.findViewById(R.id.rb_one), root.findViewById(R.id.rb_two));
  }
}
