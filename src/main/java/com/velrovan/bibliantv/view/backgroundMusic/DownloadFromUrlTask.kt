/*
 * Downloads a URL into directoryFile as name.mp3 as utils' coroutine task, creating the folder if
 * needed. Bytes are copied in 1 KB chunks while a percentage goes to onDownloadProgress. The
 * caller stops the download by setting the shared canceled flag, which is checked after each read.
 * onPostExecute then calls onCompleteDownload unless the flag is set.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import com.velrovan.bibliantv.view.utils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

class DownloadFromUrlTask(
    private val onDownloadProgress: (Int) -> Unit,
    private val directoryFile: File,
    private val name: String,
    private val url: String,
    private val onCompleteDownload: (() -> Unit)?,
    private val canceled: Ref.BooleanRef
) : utils.Companion.AsyncTaskCoroutine<Int, Boolean>() {
    override fun doInBackground(vararg params: Int?): Boolean? {
        var connection: HttpURLConnection? = null
        var output: FileOutputStream? = null
        try {
            val url = URL(url)
            connection = url.openConnection() as HttpURLConnection
            connection.connect()
            val lengthOfFile = connection.contentLength
            val isstream = connection.inputStream
            val input = BufferedInputStream(isstream)
            if (!directoryFile.exists()) directoryFile.mkdirs()
            output = FileOutputStream("$directoryFile/${name}.mp3")
            val data = ByteArray(1024)
            // total is a Long, so total * 100 cannot overflow for large files.
            var total: Long = 0
            while (true) {
                val count = input.read(data)
                if (count == -1) break
                // A cancelled download drops the partial file.
                if (canceled.element) {
                    output.close()
                    input.close()
                    File("$directoryFile/${name}.mp3").delete()
                    return false
                }
                total += count.toLong()
                // The percentage counts the bytes read so far: with a 2048-byte file, the first
                // 1024-byte chunk reports 1024*100/2048 = 50. A length of 0, or of -1 as for an
                // unknown size, skips reporting.
                if (lengthOfFile > 0) onDownloadProgress((total * 100 / lengthOfFile).toInt())
                output.write(data, 0, count)
            }
            output.flush()
            output.close()
            input.close()
        } catch (exception: Exception) {
            exception.printStackTrace()
            // A failed download drops its partial file, so it is not taken as downloaded.
            if (output != null) { output.close(); File("$directoryFile/${name}.mp3").delete() }
            connection?.disconnect()
        }
        // Completed and failed downloads both return null; only a cancelled one returns false.
        return null
    }

    override fun onPostExecute(result: Boolean?) {
        // Completion runs whenever the task was not cancelled; after a failure it finds no file.
        if (!canceled.element) onCompleteDownload?.invoke()
    }
}
