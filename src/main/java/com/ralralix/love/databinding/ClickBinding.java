package com.ralralix.love.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralralix.love.BR;

/**
 * What every binding of this module has alike: the one variable onClickListener, the dirty flag,
 * and setting the listener on the layout's clickable views when the bindings run.
 */
abstract class ClickBinding extends ViewDataBinding {
  /**
   * Null until set; executeBindings then clears the listeners of the bound views.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  private boolean mDirty;

  ClickBinding(DataBindingComponent bindingComponent, View root) {
    // 0 local fields: nothing is observed, so onFieldChange never fires.
    super(bindingComponent, root, 0);
    // The layout tag has done its work once the mapper checked it.
    root.setTag(null);
    // Ties the root to this binding so it can be found again from the view.
    setRootTag(root);
    // Marks dirty so the first pass of bindings runs even before a listener is set.
    invalidateAll();
  }

  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // Stored before the rebind request, so the coming executeBindings sees the new listener.
    mOnClickListener = onClickListener;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from a listener change or invalidateAll until bindClicks runs.
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only onClickListener is known; returning false tells the caller the variable is not part of
    // this layout.
    if (variableId != BR.onClickListener) {
      return false;
    }
    // A value that is not a View.OnClickListener throws ClassCastException here.
    setOnClickListener((View.OnClickListener) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Layouts with no clickable ids still clear the dirty flag.
    bindClicks();
  }

  /** Sets the current listener on the views of these ids. */
  final void bindClicks(int... ids) {
    // Cleared before the views are touched, so a listener set during the loop marks dirty again
    // and is bound on the next pass.
    synchronized (this) {
      mDirty = false;
    }
    for (int id : ids) {
      // Each id must be in the layout, or this throws NullPointerException.
      getRoot().findViewById(id).setOnClickListener(mOnClickListener);
    }
  }
}
