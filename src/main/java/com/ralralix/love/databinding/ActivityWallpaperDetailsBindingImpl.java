/*
 * Finds the wallpaper image by id and sets the shared listener on the tv_down view.
 */
package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jylx.wwml.R;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding {
  public ActivityWallpaperDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, root.findViewById(R.id.iv_details));
  }

  /**
   * tv_down is looked up from the root on each run, so it needs no field of its own.
   */
  @Override
  protected void executeBindings() {
    bindClicks(R.id.tv_down);
  }
}
