/*
 * Wraps the wallpaper fragment layout, exposing a single RecyclerView.
 */
package com.ralralix.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.wwml.R;

public abstract class FraWallpaperBinding extends ClickBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FraWallpaperBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView recycler) {
    super(bindingComponent, root);
    this.recycler = recycler;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * root itself.
   */
  @NonNull
  public static FraWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fra_wallpaper, root, attachToRoot);
  }
}
