/*
 * Mutable per-app cache group: cacheList holds CacheItemBean entries, and check marks selection.
 */
package com.lornevik.water.card.data

//缓存清理
class CacheClearBean {
    var check : Boolean = false
    var size : Long = 0//记录每个APP的总缓存大小  单位：字节
    var cacheList : MutableList<CacheItemBean> = mutableListOf()
    var name : String = ""//app名称
}
