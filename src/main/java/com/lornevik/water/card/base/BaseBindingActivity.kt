package com.lornevik.water.card.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.lornevik.water.card.R

import javax.inject.Inject

/**
 * Base of every screen. Hilt injects the binding when the context becomes available, so it is
 * ready here: its root becomes the content and initData runs once.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity() {

    @Inject
    lateinit var binding: B

    private var loading: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        initData()
    }

    abstract fun initData()

    /**
     * Fills the title bar that the layout includes and lets its back button close the screen.
     */
    fun setHead(title: String) {
        findViewById<TextView>(R.id.title)?.text = title
        findViewById<View>(R.id.back)?.setOnClickListener { finish() }
    }

    fun setHead(@StringRes title: Int) {
        setHead(getString(title))
    }

    fun showLoading() {
        val dialog = loading ?: AlertDialog.Builder(this)
            .setView(ProgressBar(this))
            .setCancelable(false)
            .create()
        loading = dialog
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoading() {
        loading?.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}
