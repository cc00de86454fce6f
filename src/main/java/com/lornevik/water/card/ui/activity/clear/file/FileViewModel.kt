package com.lornevik.water.card.ui.activity.clear.file

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.lornevik.water.card.R
import com.lornevik.water.card.application.App
import com.lornevik.water.card.data.FileBean
import com.lornevik.water.card.data.FileType
import com.lornevik.water.card.util.ApkUtil
import com.lornevik.water.card.util.DiskUtil
import com.lornevik.water.card.util.extension.getNameFromFilepath

class FileViewModel : ViewModel() {

    /**
     * Reassigned on every loadFiles call, so observers must subscribe again after switching types;
     * reading it before the first call throws.
     */
    lateinit var lists:LiveData<PagedList<FileBean>>

    @SuppressLint("Recycle")
    fun loadFiles(type:FileType){
        //Define data loading configuration
        val config = PagedList.Config.Builder()
            //No placeholders for data elements that are not loaded yet
            .setEnablePlaceholders(false)
            //Number of pieces of data loaded each time
            .setPageSize(50)
            //The number of pieces of data reloaded in advance
            .setPrefetchDistance(4)
            //Total value of data loaded for the first time
            .setInitialLoadSizeHint(50*2)
            .build()

        //Build the paged list
        lists = LivePagedListBuilder(FileDataSourceFactory(type), config).build()
    }


    //DataSource factory class
    class FileDataSourceFactory(private val type:FileType): DataSource.Factory<Int,FileBean>(){
        /**
         * Each call builds a new source, so an invalidated list queries MediaStore again from the
         * start.
         */
        override fun create(): DataSource<Int, FileBean> = FileDataSource(type)
    }

    //DataSource
    class FileDataSource(private val type:FileType): PositionalDataSource<FileBean>(){

        companion object{
            private const val volumeName = "external"
            private val PROJECTION = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DISPLAY_NAME
            )
            /**
             * Only these seven types have an entry; any other type makes the lookup below throw.
             * The last four share the generic files table and rely on the selection to filter it.
             */
            private val map = mapOf(
                FileType.IMAGES to MediaStore.Images.Media.getContentUri(volumeName),
                FileType.VIDEO to MediaStore.Video.Media.getContentUri(volumeName),
                FileType.AUDIO to MediaStore.Audio.Media.getContentUri(volumeName),
                FileType.APK to MediaStore.Files.getContentUri(volumeName),
                FileType.BIG_FILE to MediaStore.Files.getContentUri(volumeName),
                FileType.DOC to MediaStore.Files.getContentUri(volumeName),
                FileType.ZIP to MediaStore.Files.getContentUri(volumeName)
            )
        }


        /**
         * Load the initial data.
         *
         * @param params params.requestedStartPosition Default is 0, that is, from the beginning
         *               params.requestedLoadSize Load number, set when initializing PagedListConfig.setInitialLoadSizeHint
         * @param callback receives the loaded items; the second parameter is the position of the first item.
         */
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<FileBean>) {
            // Loaded from the first file, the position that is reported with it.
            callback.onResult(getFileBean(params.requestedLoadSize,0),0)
        }

        /**
         * Load the following or preceding data when refreshing, deleting, or sliding the list.
         *
         *
         * @param params
         * Params.startPosition is the starting position of the next load.
         * Params.loadSize loading number
         * @param callback loading result
         */
        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<FileBean>){
            callback.onResult(getFileBean(params.loadSize,params.startPosition))
        }

        //Get data
        private fun getFileBean(limit:Int, offset:Int): MutableList<FileBean> {
            // From Android 11 MediaStore rejects a limit in the sort order; the range goes in the
            // query arguments there.
            val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) App.context.contentResolver.query(
                map[type]!!,
                PROJECTION,
                Bundle().apply {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, DiskUtil.getBuildSelection(type))
                    putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.MediaColumns._ID + " desc")
                    putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                },
                null) else App.context.contentResolver.query(
                map[type]!!,
                PROJECTION,
                DiskUtil.getBuildSelection(type),
                null,
                MediaStore.MediaColumns._ID + " desc limit "+limit +" offset "+offset )
            val result = mutableListOf<FileBean>()
            // A null cursor yields an empty list, which the paged list treats as the end of the
            // data.
            if (cursor != null) cursor.use {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    // Falls back to the file name taken from the DATA path when DISPLAY_NAME is
                    // null or empty.
                    var displayName = cursor.getString(cursor.getColumnIndex(PROJECTION[4]))
                    if(TextUtils.isEmpty(displayName)) {
                        val path = cursor.getString(cursor.getColumnIndex(PROJECTION[1]))
                        displayName = path.getNameFromFilepath()
                    }
                    val path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
                    // The extension match is case-sensitive, so ".ZIP" gets the generic icon. For
                    // .mp4 and .avi the resource is 0.
                    var resId = when{
                        path.endsWith(".zip")->R.mipmap.type_zip
                        path.endsWith(".mp4") or path.endsWith(".avi")->0
                        else ->R.mipmap.type_file
                    }
                    // Audio rows always get the audio icon, whatever their extension.
                    if(type== FileType.AUDIO){
                        resId=R.mipmap.type_audio
                    }
                    val size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                    val icon = ApkUtil.getApkIcon(App.context, path)
                    result.add(FileBean(path, size, type, displayName, resId, icon))
                    cursor.moveToNext()
                }
            }
            return result
        }
    }
}
