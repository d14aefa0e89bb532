/*
 * Finds the add-album views by id and chooses which of them receive the shared click listener.
 */
package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jylx.wwml.R;

public class ActivityAddAlbumBindingImpl extends ActivityAddAlbumBinding {
  public ActivityAddAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, root.findViewById(R.id.et_search), root.findViewById(R.id.iv_head),
        root.findViewById(R.id.textView13));
  }

  /**
   * Each id must exist in this layout, because findViewById would return null and setting the
   * listener would throw.
   */
  @Override
  protected void executeBindings() {
    bindClicks(R.id.tv_back, R.id.tv_save, R.id.iv_head);
  }
}
