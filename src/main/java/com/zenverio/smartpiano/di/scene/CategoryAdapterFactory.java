/*
 * Exposes CategoryModule.provideCategoryAdapter, which returns a new CategoryFilterState, as a
 * Dagger Factory. The class keeps no state, so create() hands out one shared INSTANCE while every
 * get() still builds a new filter state.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.ui.score.category.CategoryFilterState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryAdapterFactory implements Factory<CategoryFilterState> {
  private static final CategoryAdapterFactory INSTANCE = new CategoryAdapterFactory();

  @Override
  public CategoryFilterState get() {
    return provideCategoryAdapter();
  }

  public CategoryFilterState provideCategoryAdapter() {  
    return Preconditions.checkNotNull(
        CategoryModule.provideCategoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryFilterState> create() {  
    return INSTANCE;
  }
}
