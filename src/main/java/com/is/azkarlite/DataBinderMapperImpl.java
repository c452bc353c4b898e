/*
 * Routes requests from the data binding library to the binding class for one of four layouts. A
 * layout id is first turned into a small index through layoutIds. The root view's tag must then
 * equal the expected "layout/..._0" string before that binding is built. getLayoutId goes the
 * other way, from a tag string back to a layout resource.
 */
package com.is.azkarlite;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.is.azkarlite.databinding.ActivityMainBindingImpl;
import com.is.azkarlite.databinding.ActivitySettingBindingImpl;
import com.is.azkarlite.databinding.FragmentAzkarBindingImpl;
import com.is.azkarlite.databinding.FragmentAzkarGroupBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 4, one slot for each supported layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  // Maps each layout resource to the index of its binding class.
  static {
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_setting, 2);
    layoutIds.put(R.layout.fragment_azkar, 3);
    layoutIds.put(R.layout.fragment_azkar_group, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so a layout outside the four falls
    // through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout cannot be checked, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Only the "_0" tag is accepted; any other tag, such as "layout/activity_main_1", throws
          // instead of building this binding.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_azkar_0".equals(tag)) {
            return new FragmentAzkarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_azkar is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fragment_azkar_group_0".equals(tag)) {
            return new FragmentAzkarGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_azkar_group is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array has no root view to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout the first view's tag is still required, but no binding is built for
    // several root views, so the result is null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/fragment_azkar_0":
        return R.layout.fragment_azkar;
      case "layout/fragment_azkar_group_0":
        return R.layout.fragment_azkar_group;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so only the "all" id exists.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's own mapper so that its base adapters are looked up alongside this
    // module's layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
