/*
 * Holds the first main fragment's FrameLayout, TabLayout and ViewPager2, while three image views
 * receive clicks through the Impl.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jylx.wwml.R;

public abstract class FraMain01Binding extends ClickBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Tabs and pager are only exposed here; nothing in this binding links them, so the caller
   * connects tabs to pages.
   */
  protected FraMain01Binding(DataBindingComponent bindingComponent, View root,
      FrameLayout container5, TabLayout tabLayout, ViewPager2 viewPager) {
    super(bindingComponent, root);
    this.container5 = container5;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fra_main_01, root, attachToRoot);
  }
}
