/*
 * Wires the app's Dagger/Hilt component tree, with SingletonC as the root component. Each nested
 * builder module names one subcomponent and binds that child's Builder to the matching Hilt
 * builder interface, and this is how a parent component hands out a child. Following the module
 * lists, SingletonC owns ActivityRetainedC and ServiceC, ActivityRetainedC owns ActivityC and
 * ViewModelC, ActivityC owns FragmentC and ViewC, and FragmentC owns ViewWithFragmentC. Each
 * component also implements the injector interfaces of the screens it serves, so an activity or
 * fragment can be injected only if its injector is listed on the right component.
 */
package com.lornevik.water.card.application;

import com.lornevik.water.card.di.AcModule;
import com.lornevik.water.card.di.FmModule;
import com.lornevik.water.card.ui.activity.clear.PhoneOptimizeActivity_GeneratedInjector;
import com.lornevik.water.card.ui.activity.clear.UninstallActivity_GeneratedInjector;
import com.lornevik.water.card.ui.activity.clear.file.ClearFileActivity_GeneratedInjector;
import com.lornevik.water.card.ui.activity.clear.file.ClearListFragment_GeneratedInjector;
import com.lornevik.water.card.ui.activity.clockin.SportClockInActivity_GeneratedInjector;
import com.lornevik.water.card.ui.activity.clockin.WaterClockInActivity_GeneratedInjector;
import com.lornevik.water.card.ui.activity.conversion.AwardActivity_GeneratedInjector;
import com.lornevik.water.card.ui.activity.conversion.ConversionActivity_GeneratedInjector;
import com.lornevik.water.card.ui.activity.data.DataActivity_GeneratedInjector;
import com.lornevik.water.card.ui.activity.privacy.PrivacyPolicyActivity_GeneratedInjector;
import com.lornevik.water.card.ui.fragment.clear.ClearFragment_GeneratedInjector;
import com.lornevik.water.card.ui.fragment.data.DataFragment_GeneratedInjector;
import com.lornevik.water.card.ui.fragment.home.HomeFragment_GeneratedInjector;
import com.lornevik.water.card.ui.fragment.setting.SettingFragment_GeneratedInjector;
import com.lornevik.water.card.ui.main.MainActivity_GeneratedInjector;
import com.lornevik.water.card.ui.main.SplashActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The class only holds the nested component types, and the private constructor stops anyone from
 * creating an instance of it.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Component for views that belong to a fragment. It declares no modules, so it sees only the
   * bindings it inherits from FragmentC and the components above it.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends Hilt's generic builder type so that ViewWithFragmentCBuilderModule can expose this
     * builder under that type. The other Builder interfaces below follow the same pattern for
     * their components.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component. Bindings from FmModule are visible here and in ViewWithFragmentC,
   * but not in any activity component. Implementing each fragment's injector interface is what
   * lets those five fragments receive their fields, so a new injected fragment must be added to
   * this list. The ViewWithFragmentComponentBuilderEntryPoint lets views inside a fragment obtain
   * a ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          FmModule.class
      }
  )
  public static abstract class FragmentC implements ClearListFragment_GeneratedInjector,
      ClearFragment_GeneratedInjector,
      DataFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, reached from ActivityC through
   * ViewCBuilderModule. It has no modules, so it only inherits bindings.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model component, a child of ActivityRetainedC through ViewModelCBuilderModule. Because it
   * is a sibling of ActivityC rather than its child, it cannot see AcModule bindings. Its module
   * and ViewModelFactoriesEntryPoint supply the factory map that HiltViewModelFactory looks up.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component for the eleven listed activities. It holds the AcModule bindings and
   * creates FragmentC and ViewC through its builder modules. An activity gets its fields only if
   * its injector interface is listed here. The entry points let Hilt's activity code fetch the
   * default view model factory and the builders for FragmentC and ViewC.
   */
  @Subcomponent(
      modules = {
          AcModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements PhoneOptimizeActivity_GeneratedInjector,
      UninstallActivity_GeneratedInjector,
      ClearFileActivity_GeneratedInjector,
      SportClockInActivity_GeneratedInjector,
      WaterClockInActivity_GeneratedInjector,
      AwardActivity_GeneratedInjector,
      ConversionActivity_GeneratedInjector,
      DataActivity_GeneratedInjector,
      PrivacyPolicyActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component created from SingletonC through ServiceCBuilderModule. It has no
   * modules and implements no injector interfaces, so it only exposes inherited bindings.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each module below lists one subcomponent and binds its Builder to Hilt's matching builder
   * interface. The parent component that includes the module can then hand out that builder under
   * the generic type. If a module is removed from its parent's list, that child component can no
   * longer be reached.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, not SingletonC, so activity components are always created from
   * a retained component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
