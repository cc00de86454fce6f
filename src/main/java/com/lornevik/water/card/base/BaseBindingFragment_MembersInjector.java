/*
 * Puts the data-binding object into a BaseBindingFragment. A Dagger provider is stored at
 * construction, and each injectMembers call asks it for a binding and writes that binding into the
 * fragment's binding field.
 */
package com.lornevik.water.card.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBindingFragment_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseBindingFragment<B>> {
  private final Provider<B> bindingProvider;

  public BaseBindingFragment_MembersInjector(Provider<B> bindingProvider) {
    this.bindingProvider = bindingProvider;
  }

  public static <B extends ViewDataBinding> MembersInjector<BaseBindingFragment<B>> create(
      Provider<B> bindingProvider) {
    return new BaseBindingFragment_MembersInjector<B>(bindingProvider);
  }

  // Calls get() once for each injected instance. Whether that returns a new binding or a shared
  // one depends on how the provider is scoped.
  @Override
  public void injectMembers(BaseBindingFragment<B> instance) {
    injectBinding(instance, bindingProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package. Calling this again
  // overwrites the earlier binding.
  public static <B extends ViewDataBinding> void injectBinding(BaseBindingFragment<B> instance,
      B binding) {
    instance.binding = binding;
  }
}
