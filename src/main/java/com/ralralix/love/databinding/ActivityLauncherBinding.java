/*
 * Exposes the launcher layout's FrameLayout container and a plain View named masker; neither is
 * bound to data.
 */
package com.ralralix.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.jylx.wwml.R;

public abstract class ActivityLauncherBinding extends ClickBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Typed only as View, so callers can change visibility or background but get no widget-specific
   * API.
   */
  @NonNull
  public final View masker;

  protected ActivityLauncherBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout container, View masker) {
    super(bindingComponent, root);
    this.container = container;
    this.masker = masker;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_launcher, root, attachToRoot);
  }
}
