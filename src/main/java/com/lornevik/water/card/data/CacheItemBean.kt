package com.lornevik.water.card.data

//缓存清理保存数据
class CacheItemBean {
    /**
     * This flag belongs to one entry; nothing links it to the parent CacheClearBean's check.
     */
    var check : Boolean = false
    var size : Long = 0L//单位 字节
    var name : String = ""//名称
    var path : String = ""//路径
}
