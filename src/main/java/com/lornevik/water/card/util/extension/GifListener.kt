/*
 * A callback that playGif invokes once a GIF's single play-through should have ended.
 */
package com.lornevik.water.card.util.extension

interface GifListener {
    fun gifPlayComplete()
}
