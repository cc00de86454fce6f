/*
 * Shows the files of one FileType as a list the user can tick and delete, and records a coin entry
 * after each deletion. The type comes from the arguments that getInstance stores. initData uses it
 * to choose a grid or linear layout, asks FileViewModel to load the files, and sends each emitted
 * list to the matching adapter. The fragment is the click callback for both adapters: a tap on the
 * select view toggles an item's check flag, and other taps open the file. The delete button
 * removes each checked file's database row and file, invalidates the list's data source to reload,
 * and inserts a coin record.
 */
package com.lornevik.water.card.ui.activity.clear.file

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lornevik.water.card.BR
import com.lornevik.water.card.R
import com.lornevik.water.card.data.BusinessCoin
import com.lornevik.water.card.data.BusinessType
import com.lornevik.water.card.data.FileBean
import com.lornevik.water.card.data.FileType
import com.lornevik.water.card.databinding.FragmentRvBinding
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.util.FileUtil
import com.lornevik.water.card.util.UpdateDataBaseUtil
import com.lornevik.water.card.util.extension.clickWithTrigger
import com.lornevik.water.card.util.extension.openFile
import com.lornevik.water.card.widget.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClearListFragment : Hilt_ClearListFragment(), (View, Int) -> Unit {

    private lateinit var vm: FileViewModel
    /**
     * Lazy because requireContext only works once the fragment is attached. Only the adapter for
     * the current type is attached to the RecyclerView.
     */
    private val imgOrVideoAdapter: ClearImgVideoAdapter by lazy {
        ClearImgVideoAdapter(
            context = requireContext(),
            layoutId = R.layout.item_list_img_video,
            brId = BR.data,
            onItemClick = this
        )
    }
    private val fileAdapter: FileAdapter by lazy {
        FileAdapter(
            context = requireContext(),
            layoutId = R.layout.item_list_file,
            brId = BR.data,
            onItemClick = this
        )
    }
    /**
     * Assigned in initData and then read by the observer, the delete handler and invoke, so it
     * must be set before any of them runs.
     */
    private lateinit var type: FileType

    override fun initData() {
        vm = ViewModelProvider(this)[FileViewModel::class.java]
        // A missing argument makes this cast fail, so the fragment has to be created through
        // getInstance.
        type = arguments?.getSerializable(key) as FileType
        when (type) {
            FileType.IMAGES, FileType.VIDEO -> {
                grid()
            }

            else -> {
                linear()
            }
        }
        vm.loadFiles(type)
        vm.lists.observe(this) {
            when (type) {
                FileType.IMAGES, FileType.VIDEO -> {
                    imgOrVideoAdapter.submitList(it)
                    imgOrVideoAdapter.notifyDataSetChanged()
                }

                else -> {
                    fileAdapter.submitList(it)
                    fileAdapter.notifyDataSetChanged()
                }
            }
            // Runs on every emission, including the first load, and hides the loading indicator
            // that the delete handler shows.
            dismissLoading()
        }
        binding.delete.clickWithTrigger {
            when (type) {
                FileType.IMAGES, FileType.VIDEO -> {
                    // Only checked items are deleted. If none are checked, nothing is removed,
                    // nothing reloads and no coin is inserted.
                    imgOrVideoAdapter.currentList?.filter {
                        it.check
                    }?.let {
                        if (it.isNotEmpty()) {
                            it.forEach {
                                // The database row is removed first, then the file at the same
                                // path.
                                UpdateDataBaseUtil.deleteVideoDataBase(it.path)
                                FileUtil.delete(it.path)
                            }
                            // Invalidating the data source triggers a new list emission. The
                            // observer above submits it and dismisses the loading indicator.
                            // Loading is shown only if a data source exists.
                            vm.lists.value?.dataSource?.let {
                                it.invalidate()
                                showLoading()
                            }
                            // Inserts one coin record per delete click, however many files were
                            // removed. The record is built from the last stored coin value and the
                            // clear type and amount.
                            lifecycleScope.launch {
                                val lastCoin = DBManager.queryLastCoin()
                                DBManager.insertCoin(
                                    lastCoin,
                                    BusinessType.TYPE_CLEAR.type,
                                    BusinessCoin.TYPE_CLEAR.coin
                                )
                            }
                        }
                    }
                }

                else -> {
                    // Same flow as the image and video branch, applied to the linear file list.
                    fileAdapter.currentList?.filter {
                        it.check
                    }?.let {
                        if (it.isNotEmpty()) {
                            it.forEach {
                                UpdateDataBaseUtil.deleteVideoDataBase(it.path)
                                FileUtil.delete(it.path)
                            }
                            vm.lists.value?.dataSource?.let {
                                it.invalidate()
                                showLoading()
                            }
                            lifecycleScope.launch {
                                val lastCoin = DBManager.queryLastCoin()
                                DBManager.insertCoin(
                                    lastCoin,
                                    BusinessType.TYPE_CLEAR.type,
                                    BusinessCoin.TYPE_CLEAR.coin
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun grid() {
        // Images and videos are laid out in three columns.
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rv.adapter = imgOrVideoAdapter
        val gridItemDecoration = GridItemDecoration(requireContext(), true)
        gridItemDecoration.setHorizontalDivider(requireContext().getDrawable(R.drawable.img_decoration))
        gridItemDecoration.setVerticalDivider(requireContext().getDrawable(R.drawable.img_decoration))
        // The decoration is added each time grid() runs. initData calls it once per view setup.
        binding.rv.addItemDecoration(gridItemDecoration)
    }

    private fun linear() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = fileAdapter
    }

    override fun invoke(view: View, position: Int) {
        if (view.id == R.id.select) {
            when (type) {
                FileType.IMAGES, FileType.VIDEO -> {
                    // Flips the flag on the item object itself, then notifyItemChanged rebinds
                    // only that row so the selection shows.
                    imgOrVideoAdapter.currentList?.get(position)
                        ?.apply { this.check = !this.check }
                    imgOrVideoAdapter.notifyItemChanged(position)
                    imgOrVideoAdapter.currentList?.filter {
                        it.check
                    }?.apply {
                        var size: Long = 0
                        forEach {
                            size += it.size
                        }
                    }
                }

                else -> {
                    fileAdapter.currentList?.get(position)
                        ?.apply { this.check = !this.check }
                    fileAdapter.notifyItemChanged(position)
                }
            }
        } else {
            when (type) {
                FileType.IMAGES, FileType.VIDEO -> {
                    imgOrVideoAdapter.currentList?.get(position)?.path?.openFile(
                        requireContext()
                    )
                }

                // For APK entries, a tap outside the select view does nothing. Selecting them
                // still works through the branch above.
                FileType.APK -> {
                    // APK entries are not opened on click
                }

                else -> {
                    // Documents and other types open by path with the same openFile extension used
                    // for images and videos.
                    fileAdapter.currentList?.get(position)?.path?.openFile(requireContext())
                }
            }
        }
    }

    companion object {
        const val key: String = "key"
        /**
         * Stores the type under key so that initData can read it back when the fragment starts.
         */
        fun getInstance(type: FileType): ClearListFragment {
            val fragment = ClearListFragment()
            fragment.arguments = Bundle().apply { putSerializable(key, type) }
            return fragment
        }
    }
}
