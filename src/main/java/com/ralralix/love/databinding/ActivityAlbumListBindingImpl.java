/*
 * Resolves the add button and list by id and keeps ClickBinding's default bindings, which only
 * clear the dirty flag and attach no listener.
 */
package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jylx.wwml.R;

public class ActivityAlbumListBindingImpl extends ActivityAlbumListBinding {
  public ActivityAlbumListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, root.findViewById(R.id.iv_add), root.findViewById(R.id.recycler));
  }
}
