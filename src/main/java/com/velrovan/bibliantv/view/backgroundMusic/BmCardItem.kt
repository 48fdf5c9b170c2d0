/*
 * Builds one background-music card for a lazy list. invoke looks up the item at index i and passes
 * BmCard its display flags and three callbacks. The Compose states are passed in by reference, so
 * whatever this code writes is what other composables observe: the current URL, clicked index,
 * player popup, cancel flag and download-status map. Starting a download goes through the
 * permission controller before downloadData runs. Tapping the card either toggles playback or
 * switches to this track. Cancelling raises the cancel flag, empties every download status and
 * then calls downloadFromUrl for this item's target file.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import android.content.Context
import android.os.Environment
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.velrovan.bibliantv.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.commonUI.PermissionController
import com.velrovan.bibliantv.viewModel.BM_download_viewmodel

import kotlin.jvm.internal.Ref

            internal class BmCardItem(
                private val items: List<bm_Model_Data>,
                private val isDark: Boolean,
                private val size45to60: Ref.IntRef,
                private val downloadingStatus: SnapshotStateMap<String, Boolean>,
                private val clickedindex: MutableState<Int>,
                private val currentPlayingUrl: MutableState<String>,
                private val mainActivity: MainActivity,
                private val permissionController: PermissionController,
                private val context: Context,
                private val cancel: MutableState<Boolean>,
                private val BM_download_details_vm: BM_download_viewmodel,
                private val alert: MutableState<Boolean>,
                private val PermissionState: ManagedActivityResultLauncher<*, *>,
                private val playerpop: MutableTransitionState<Boolean>,
                private val local_music_or_not: MutableState<Boolean>,
                ) {
                @Composable
                operator fun invoke(p1: LazyItemScope, i: Int) {
                    // The caller must pass an index inside items, or this lookup throws
                    // IndexOutOfBoundsException.
                    val item = items[i]
                    // A URL with no entry in downloadingStatus counts as not downloading. The
                    // downloaded flag is true when any entry in downloadedMusic has this item's
                    // id.
                    BmCard(
                        isDark,
                        item,
                        size45to60.element,
                        downloadingStatus.get(item.music_url)?: false,
                        downloadedMusic.any { it.id == item.id},
                        startdownload = {
                            permissionController.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE) {
                                // This call runs only inside the block handed to
                                // permissionController.launch, so whether and when it runs depends
                                // on that controller.
                                downloadData(
                                    context,
                                    item,
                                    cancel,
                                    downloadingStatus,
                                    BM_download_details_vm = BM_download_details_vm,
                                    mainActivity,
                                    alert,
                                    PermissionState
                                )
                            }
                        },
                        clicked = {
                            if (currentPlayingUrl.value == item.music_url) {
                                // Tapping the track whose URL is already current changes no
                                // selection state and only calls playOrPause.
                                playOrPause()
                            } else {
                                // Switching tracks sets the URL, the index and the player popup,
                                // then calls setLocalMusicOrNot with false.
                                currentPlayingUrl.value = item.music_url
                                clickedindex.value = i
                                playerpop.targetState = true
                                Utils.setLocalMusicOrNot(false, context, local_music_or_not)
                            }
                        },
                        cancel_download = {
                            cancel.value = true
                            downloadingStatus.put(item.music_url, false)
                            downloadingStatus.clear()
                            val fileName =
                                item.id + "_" + item.music_name.replace("_", "")
                            context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.let {
                                // The file name is the id, an underscore, and the music name with
                                // its own underscores removed; for example, id "7" and name
                                // "my_song" give "7_mysong". If getExternalFilesDir returns null,
                                // this block is skipped.
                                downloadFromUrl(
                                    item.music_url,
                                    fileName,
                                    it,
                                    downloadComplete = {},
                                    downloadingStarted = {},
                                    downloadJob = {}
                                ).invoke()
                            }
                        },
                        isplaying =
                        if (clickedindex.value < 0 || clickedindex.value >= bm_music_list.size) {
                            ""
                        } else {
                            // The current URL is compared only while clickedindex lies in 0 until
                            // bm_music_list.size. For example, with 5 tracks an index of -1 or 5
                            // takes the other branch. The card also needs local_music_or_not to be
                            // false to show as playing.
                            currentPlayingUrl.value
                        } == item.music_url && local_music_or_not.value.not(),
                        mainActivity
                    )
                }
            }
