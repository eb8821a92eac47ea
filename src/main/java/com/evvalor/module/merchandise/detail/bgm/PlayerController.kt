/*
 * Plays a looping raw audio track bound to the hosting activity's lifecycle and keeps a persisted
 * on/off choice. resume() and pause() save that choice and drive playback directly. Lifecycle
 * events restart playback only if the choice is on and the user did not pause it. They also pause
 * on ON_PAUSE and release the player on destroy. Nothing plays until the player reports it is
 * prepared, and then it starts once the activity is resumed. The state LiveData follows each start
 * and pause, and isPlaying reads it.
 */
package com.evvalor.module.merchandise.detail.bgm

import android.media.MediaPlayer
import androidx.annotation.MainThread
import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.launch

class PlayerController(private val context: AppCompatActivity, @RawRes id: Int) {

    private val player: MediaPlayer = MediaPlayer.create(context, id)
    private var playerReady: Boolean = false
    private var pausedByUser: Boolean = false // 手动暂停
    /**
     * Stored in shared preferences, so the choice outlives this controller; it reads as true when
     * never set.
     */
    private var _isEnable: Boolean
        get() = SPUtils.getInstance().getBoolean("k_bgm_enable", true)
        set(value) {
            SPUtils.getInstance().put("k_bgm_enable", value)
        }

    val state: LiveData<Boolean> = MutableLiveData(_isEnable)

    @MainThread
    fun resume() {
        _isEnable = true
        internalResume(true)
    }


    @MainThread
    fun pause() {
        _isEnable = false
        internalPause(true)
    }


    val isPlaying: Boolean get() = state.value == true


    /**
     * 在 [Lifecycle.State.RESUMED] 下播放
     */
    private fun internalResume(resumeByUser: Boolean) {
        if (!playerReady) return
        if (player.isPlaying) return
        // A lifecycle resume after a user pause is skipped; pausedByUser changes only at the next
        // pause that actually stops playback.
        if (!resumeByUser && pausedByUser) {
            return
        }
        player.start()
        (state as MutableLiveData).value = true
    }


    /**
     * 暂停播放
     */
    private fun internalPause(byUser: Boolean) {
        if (!playerReady) return
        if (player.isPlaying) {
            player.pause()
            pausedByUser = byUser
            (state as MutableLiveData).value = false
        }
    }

    private fun release() {
        if (player.isPlaying) {
            player.stop()
        }
        player.release()
    }

    init {
        context.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> if (_isEnable) internalResume(false)
                    Lifecycle.Event.ON_PAUSE -> internalPause(false)
                    Lifecycle.Event.ON_DESTROY -> release()
                    else -> {
                    }
                }
            }
        })

        player.isLooping = true
        player.setOnPreparedListener {
            playerReady = true
            context.lifecycleScope.launch {
                // Waiting for the resumed state keeps audio from starting while the activity is in
                // the background when preparation finishes.
                context.lifecycle.whenResumed {
                    if (!_isEnable) return@whenResumed
                    internalResume(true)
                }
            }
        }
    }
}
