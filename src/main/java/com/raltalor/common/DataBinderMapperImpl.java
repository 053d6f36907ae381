/*
 * Registers this module with Android data binding. For every input, both getDataBinder overloads
 * return null and getLayoutId returns 0, so it never creates a binding itself. Its real work is
 * translating BR ids back to names and chaining the library's mapper.
 */
package com.raltalor.common;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.List;

/**
 * This module binds no layout of its own; it contributes its BR names and the base adapters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so any id outside 0 to 9 returns null, while 4
    // returns "listener".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten ids; each pair must stay in step with the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "detailsListener");
      sKeys.put(2, "emptyData");
      sKeys.put(3, "lifecycle");
      sKeys.put(4, "listener");
      sKeys.put(5, "model");
      sKeys.put(6, "mutable");
      sKeys.put(7, "string");
      sKeys.put(8, "timer");
      sKeys.put(9, "viewModel");
    }
  }
}
