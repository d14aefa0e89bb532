/*
 * Exposes the 'my' fragment's settings text view and Switch, and the Impl also sets the click
 * listener on several menu rows.
 */
package com.ralralix.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.jylx.wwml.R;

public abstract class FraMainMyBinding extends ClickBinding {
  /**
   * This view is both a field and a click target, so callers may style it while the shared
   * listener handles its taps.
   */
  @NonNull
  public final TextView llYinsiSetting;

  @NonNull
  public final Switch stGxh;

  protected FraMainMyBinding(DataBindingComponent bindingComponent, View root,
      TextView llYinsiSetting, Switch stGxh) {
    super(bindingComponent, root);
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fra_main_my, root, attachToRoot);
  }
}
