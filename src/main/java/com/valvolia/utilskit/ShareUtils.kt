/*
 * Opens the system share chooser for one or more local files, or for plain text. Each file path
 * becomes a content URI from the app's FileProvider when targetSdkVersion is N or higher, with
 * read permission granted to the receiver, and a file URI otherwise. The chooser title for files
 * comes from the share_to string resource. The private share sets the MIME type from a selector
 * constant, while the public share and shareMore send any type. If building a URI throws, the
 * exception is printed and the intent is still sent.
 */
package com.valvolia.utilskit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList

class ShareUtils {

    companion object {

        /**
         * Selectors that the public wrappers pass to the private share to pick the MIME type.
         */
        private const val IMAGE: Int = 0
        private const val AUDIO: Int = 1
        private const val VIDEO: Int = 2
        private const val TEXT: Int = 3

        private fun share(context: Context, path: String, type: Int) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            // Only IMAGE, AUDIO and VIDEO set a type here; any other value leaves the intent
            // without one.
            when (type) {
                IMAGE -> {
                    //分享图片，必须设置type类型
                    shareIntent.type = "image/*"
                }
                AUDIO -> {
                    //分享音频
                    shareIntent.type = "audio/*"
                }
                VIDEO -> shareIntent.type = "video/*"
            }
            var fileUri: Uri? = null
            try {
                if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(
                        context, context.packageName + ".fileprovider",
                        File(path)
                    )
                    // Lets the receiving app read the content URI without its own storage
                    // permission.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    fileUri = Uri.fromFile(File(path))
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            // When a catch ran, fileUri is still null and the extra carries null.
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            // createChooser shows the app picker each time instead of a remembered default.
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.share_to)
                )
            )
        }

        fun shareAudio(context: Context, path: String) {
            share(context, path, AUDIO)
        }

        fun shareVideo(context: Context, path: String) {
            share(context, path, VIDEO)
        }

        fun shareImage(context: Context, path: String) {
            share(context, path, IMAGE)
        }

        /**
         * 分享某个任意类型的文件
         */
        fun share(context: Context,path: String) {
            val shareIntent: Intent = Intent(Intent.ACTION_SEND)

            shareIntent.type = "*/*"
            var fileUri: Uri? = null
            try {
                if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(
                        context, context.packageName + ".fileprovider",
                        File(path)
                    )
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    fileUri = Uri.fromFile(File(path))
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)

            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.share_to)
                )
            )

        }

        fun shareMore(context: Context, paths: ArrayList<String>) {

            val shareIntent: Intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            shareIntent.type = "*/*"
            // With FileProvider, one bad path throws and ends the loop. For example, if the third
            // of five paths fails, only two URIs are sent.
            val uris = java.util.ArrayList<Uri?>(paths.size)
            try {
                if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.N) {
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    for (path in paths) {
                        uris.add(
                            FileProvider.getUriForFile(
                                context, context.packageName + ".fileprovider",
                                File(path)
                            )
                        )
                    }
                } else {
                    for (path in paths) {
                        uris.add(Uri.fromFile(File(path)))
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            // ACTION_SEND_MULTIPLE reads an ArrayList of Uri under EXTRA_STREAM.
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.share_to)
                )
            )

        }

        fun shareText(context: Context,text: String, tittle:String) {

            // Empty text opens no chooser; the call just returns.
            if (text.isEmpty()) {
                return
            }
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)

            // tittle is used only as the chooser heading.
            context.startActivity(Intent.createChooser(shareIntent, tittle))

        }


    }

}
