/*
 * Holds typed references to the azkar group fragment's views: a Toolbar with a back ImageView and
 * title TextView, and a RecyclerView. The fields are the same as in the azkar list binding, and
 * the concrete subclass passes the four views in alphabetical field order.
 */
package com.is.azkarlite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAzkarGroupBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  protected FragmentAzkarGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }
}
