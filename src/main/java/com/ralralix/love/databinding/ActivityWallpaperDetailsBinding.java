/*
 * Exposes the wallpaper detail image view; the download control is no field but still gets the
 * click listener from the Impl.
 */
package com.ralralix.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.jylx.wwml.R;

public abstract class ActivityWallpaperDetailsBinding extends ClickBinding {
  @NonNull
  public final ImageView ivDetails;

  protected ActivityWallpaperDetailsBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivDetails) {
    super(bindingComponent, root);
    this.ivDetails = ivDetails;
  }

  /**
   * Returns the binding for activity_wallpaper_details typed as this class.
   */
  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_wallpaper_details, root,
        attachToRoot);
  }
}
