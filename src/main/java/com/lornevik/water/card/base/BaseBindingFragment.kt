package com.lornevik.water.card.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import javax.inject.Inject

/**
 * Base of every page. Hilt injects the binding on attach; its root is the page's view, and
 * initData runs once that view exists.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    @Inject
    lateinit var binding: B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    abstract fun initData()

    /**
     * The loading dialog belongs to the hosting screen.
     */
    fun showLoading() {
        (activity as? BaseBindingActivity<*>)?.showLoading()
    }

    fun dismissLoading() {
        (activity as? BaseBindingActivity<*>)?.dismissLoading()
    }
}
