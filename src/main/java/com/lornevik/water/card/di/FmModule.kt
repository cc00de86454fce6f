/*
 * Dagger module that gives fragments their view bindings, each inflated with the injected
 * Fragment's layoutInflater. The providers are unscoped, so each request builds a new view tree.
 */
package com.lornevik.water.card.di

import androidx.fragment.app.Fragment

import com.lornevik.water.card.databinding.FragmentClearBinding
import com.lornevik.water.card.databinding.FragmentDataBinding
import com.lornevik.water.card.databinding.FragmentHomeBinding
import com.lornevik.water.card.databinding.FragmentRvBinding
import com.lornevik.water.card.databinding.FragmentSettingBinding

import dagger.Module
import dagger.Provides

@Module
class FmModule {

    @Provides
    fun providerFragmentHomeBinding(fragment: Fragment): FragmentHomeBinding {
        // Fragment.layoutInflater needs the fragment attached to its host. Injecting before
        // attachment makes this call throw.
        return FragmentHomeBinding.inflate(fragment.layoutInflater)
    }

    @Provides
    fun providerFragmentDataBinding(fragment: Fragment): FragmentDataBinding {
        return FragmentDataBinding.inflate(fragment.layoutInflater)
    }

    @Provides
    fun providerFragmentClearBinding(fragment: Fragment): FragmentClearBinding {
        return FragmentClearBinding.inflate(fragment.layoutInflater)
    }

    @Provides
    fun providerFragmentSettingBinding(fragment: Fragment): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(fragment.layoutInflater)
    }

    @Provides
    fun providerFragmentRvBinding(fragment: Fragment): FragmentRvBinding {
        return FragmentRvBinding.inflate(fragment.layoutInflater)
    }
}
