/*
 * Dagger module that supplies view bindings for the app's activities. Each provider inflates one
 * generated binding class with the injected Activity's layoutInflater. None of the providers is
 * scoped, so every injection point gets a freshly inflated view tree. The activity must hand that
 * tree's root to setContentView itself before anything appears. The component that installs this
 * module must be able to supply the Activity.
 */
package com.lornevik.water.card.di

import android.app.Activity

import com.lornevik.water.card.databinding.ActivityAwardBinding
import com.lornevik.water.card.databinding.ActivityClearFileBinding
import com.lornevik.water.card.databinding.ActivityConversionBinding
import com.lornevik.water.card.databinding.ActivityDataBinding
import com.lornevik.water.card.databinding.ActivityMainBinding
import com.lornevik.water.card.databinding.ActivityPhoneOptimizeBinding
import com.lornevik.water.card.databinding.ActivityPrivacyPolicyBinding
import com.lornevik.water.card.databinding.ActivitySplashBinding
import com.lornevik.water.card.databinding.ActivitySportClockinBinding
import com.lornevik.water.card.databinding.ActivityUninstallBinding
import com.lornevik.water.card.databinding.ActivityWaterClockinBinding

import dagger.Module
import dagger.Provides

@Module
class AcModule {

    @Provides
    fun providerActivityMainBinding(activity: Activity): ActivityMainBinding {
        // Runs once per injection request, so two injected fields of this type in one activity get
        // two separate view trees.
        return ActivityMainBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivitySportClockinBinding(activity: Activity): ActivitySportClockinBinding {
        return ActivitySportClockinBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityWaterClockinBinding(activity: Activity): ActivityWaterClockinBinding {
        return ActivityWaterClockinBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityConversionBinding(activity: Activity): ActivityConversionBinding {
        return ActivityConversionBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityAwardBinding(activity: Activity): ActivityAwardBinding {
        return ActivityAwardBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityPrivacyPolicyBinding(activity: Activity): ActivityPrivacyPolicyBinding {
        return ActivityPrivacyPolicyBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityUninstallBinding(activity: Activity): ActivityUninstallBinding {
        return ActivityUninstallBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityPhoneOptimizeBinding(activity: Activity): ActivityPhoneOptimizeBinding {
        return ActivityPhoneOptimizeBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityClearFileBinding(activity: Activity): ActivityClearFileBinding {
        return ActivityClearFileBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityDataBinding(activity: Activity): ActivityDataBinding {
        return ActivityDataBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivitySplashBinding(activity: Activity): ActivitySplashBinding {
        // Follows the same pattern as the other providers. A new activity binding needs its own
        // provider here before it can be injected.
        return ActivitySplashBinding.inflate(activity.layoutInflater)
    }

}
