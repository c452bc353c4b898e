/*
 * Holds typed references to the main activity layout's views: the root RelativeLayout and the
 * FrameLayout that hosts fragments. The concrete subclass finds both views and passes them to the
 * constructor.
 */
package com.is.azkarlite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final RelativeLayout rootLayout;

  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
  }
}
