package com.lornevik.water.card.data

import java.io.Serializable

/**
 * value is not stored as a property; codes 0 to 15 equal each constant's ordinal.
 */
enum class FileType(value : Int) : Serializable {

    IMAGES(0),//image文件

    VIDEO(1),//视频文件

    AUDIO(2),//音频文件

    DOC(3),//文档文件

    APK(4),//安装包文件

    DOWNLOAD(5),//下载文件

    ZIP(6),//压缩文件

    SMALL_FILE(7),//小文件

    BIG_FILE(8),//大文件

    REPETITION(9),//重复文件

    RESET(10),//隐藏文件

    UnInstall(11),//未安装文件

    FILE(12),//默认文件

    APP_CACHE(13),//APP缓存

    CACHE(14),//缓存

    DUSTBIN(15),//垃圾箱
}
