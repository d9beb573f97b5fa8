/*
 * Runs APK downloads in a started service and reports their state as DownloadStatusBean events on
 * LiveEventBus. The intent's action picks start, update or pause. Start and update both check that
 * the target name stays inside the download folder, then give the URL to FileDownloader with a
 * listener that turns its callbacks into events. If FileDownloader reports an error, the same URL
 * is fetched through a Retrofit call, and writeResponseToDisk streams the body to a temp file on a
 * worker thread before renaming it. Start events go to a key taken from the intent; update events
 * go to a fixed version-update key.
 */
package com.alrorix.xjtx.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.alrorix.xjtx.R
import com.alrorix.xjtx.bean.constants.LiveEventBusConstants
import com.alrorix.xjtx.utils.LocalData
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.concurrent.thread
import kotlin.io.use
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownloadService : Service() {
    /**
     * Shared FileDownloader instance. Start and update create tasks on it, pause and unknown
     * actions pause every task it runs, and onDestroy unbinds it.
     */
    private val mFileDownloader: FileDownloader = FileDownloader.getImpl()

    /**
     * The action strings are compared with the incoming intent's action in onStartCommand. The
     * channel id names the notification channel that appStartForeground creates.
     */
    companion object {
        const val CHANNEL_ID_STRING = "small_reward_001"
        const val ACTION_START = "actionStart"
        const val ACTION_PAUSE = "actionPause"
        const val ACTION_UPDATE = "actionUpdate"
    }

    /**
     * Each command first calls appStartForeground, then fills in the download path if it is empty,
     * then dispatches on the action. A null intent skips all of that. START_STICKY asks the system
     * to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { mIntent ->
            appStartForeground()
            // An empty LocalData.downloadPath is replaced by the app-specific external Downloads
            // directory plus a trailing separator. Later code can then append a name directly, so
            // path + name + .apk forms the target file.
            if ("" == LocalData.downloadPath) {
                LocalData.downloadPath =
                    "${this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}${File.separator}"
            }
            when (mIntent.action) {
                ACTION_START -> {
                    // The URL is trimmed. fileSize falls back to 1 and is used only when the
                    // server reports no total. A missing downloadSource becomes an empty key, and
                    // events are still posted under it.
                    val downloadUrl =
                        mIntent.getStringExtra("downloadUrl")?.trim()
                    val fileName = mIntent.getStringExtra("fileName")
                    val fileSize = mIntent.getIntExtra("fileSize", 1)
                    val downloadSource = mIntent.getStringExtra("downloadSource") ?: ""
                    // A name that resolves outside the download folder gets a fail event and no
                    // task is created. return@let leaves only the let block, so START_STICKY is
                    // still returned.
                    if (!isInDownloadFolder(LocalData.downloadPath, fileName)) {
                        LiveEventBus.get<DownloadStatusBean>(downloadSource)
                            .post(
                                DownloadStatusBean(
                                    status = DownloadStatusConstants.DOWNLOAD_FAIL,
                                    progress = 100, errorMessage = "invalid file name"
                                )
                            )
                        return@let
                    }
                    // The task writes straight to downloadPath + fileName + .apk. Progress
                    // callbacks are limited to at most one every 100 ms.
                    mFileDownloader.create(downloadUrl)
                            .setPath(LocalData.downloadPath + "$fileName.apk")
                            .setCallbackProgressMinInterval(100)
                            .setListener(object : FileDownloadListener() {
                                // Pending and warn post nothing, so observers see only progress,
                                // pause, completion or failure events.
                                override fun pending(
                                    task: BaseDownloadTask?,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                }

                                override fun progress(
                                    task: BaseDownloadTask?,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                    // Percent of bytes received. When the total is unknown (-1),
                                    // the fileSize extra is the divisor; for example, 512 of 2048
                                    // bytes gives 25. The value is held at 99 so that 100 is
                                    // reported only by completed.
                                    val progress =
                                        ((soFarBytes / (if (totalBytes == -1) fileSize else totalBytes).toFloat()) * 100).toInt()
                                    LiveEventBus.get<DownloadStatusBean>(downloadSource)
                                        .post(
                                            DownloadStatusBean(
                                                status = DownloadStatusConstants.DOWNLOADING,
                                                progress = if (progress > 99) 99 else progress
                                            )
                                        )
                                    LogUtils.d("download progress >> $progress")
                                }

                                override fun paused(
                                    task: BaseDownloadTask?,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                    // Posted when ACTION_PAUSE or an unknown action pauses all
                                    // tasks. progress keeps its default of 0.
                                    LiveEventBus.get<DownloadStatusBean>(downloadSource)
                                        .post(DownloadStatusBean(status = DownloadStatusConstants.DOWNLOAD_PAUSE))
                                    LogUtils.d("download paused ")
                                }

                                override fun completed(task: BaseDownloadTask?) {
                                    // On this path, success with progress 100 is posted only here.
                                    // The fallback path posts it from writeResponseToDisk after
                                    // the rename.
                                    LiveEventBus.get<DownloadStatusBean>(downloadSource)
                                        .post(
                                            DownloadStatusBean(
                                                status = DownloadStatusConstants.DOWNLOAD_SUCCESS,
                                                progress = 100
                                            )
                                        )
                                    LogUtils.d("download completed ")
                                }

                                override fun warn(task: BaseDownloadTask?) {
                                }

                                // Fall back to a plain HTTP download when the file downloader fails
                                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                    // The helper's listener reports progress for the fallback
                                    // request, and it is posted as is, without the 99 cap used in
                                    // progress. The Retrofit call is enqueued, so the result
                                    // arrives later in onResponse or onFailure.
                                    DownloadFileHelper.INSTANCE.getApiAndAddListener(object :
                                        DownloadListener {
                                        override fun onProgress(progress: Int) {
                                            LiveEventBus.get<DownloadStatusBean>(downloadSource)
                                                .post(
                                                    DownloadStatusBean(
                                                        status = DownloadStatusConstants.DOWNLOADING,
                                                        progress = progress
                                                    )
                                                )
                                        }
                                    }).downloadFile(downloadUrl!!)
                                        .enqueue(object : Callback<ResponseBody> {
                                            override fun onResponse(
                                                call: Call<ResponseBody>,
                                                response: Response<ResponseBody>
                                            ) {
                                                // Passes the body stream, which is null for an
                                                // unsuccessful response, to the writer. Default
                                                // isUpdate false makes the writer post its final
                                                // success or fail event under downloadSource.
                                                writeResponseToDisk(
                                                    response.body()?.byteStream(),
                                                    LocalData.downloadPath,
                                                    fileName!!,
                                                    downloadSource = downloadSource
                                                )
                                            }

                                            override fun onFailure(
                                                call: Call<ResponseBody>,
                                                t: Throwable
                                            ) {
                                                // A network failure ends the start flow with a fail
                                                // event whose message is the throwable's text.
                                                LiveEventBus.get<DownloadStatusBean>(downloadSource)
                                                    .post(
                                                        DownloadStatusBean(
                                                            status = DownloadStatusConstants.DOWNLOAD_FAIL,
                                                            progress = 100, errorMessage = "$t"
                                                        )
                                                    )
                                            }
                                        })
                                    LogUtils.d("download error >> ${e?.message}")
                                }
                            }).start()
                }
                // Pauses every task on the shared downloader, not just one, so start and update
                // downloads alike receive their paused callbacks.
                ACTION_PAUSE -> {
                    mFileDownloader.pauseAll()
                }
                // Same flow as ACTION_START, except that every event goes to the fixed
                // version-update key and no downloadSource extra is read.
                ACTION_UPDATE -> {
                    val downloadUrl: String? =
                        mIntent.getStringExtra("downloadUrl")?.trim()
                    val fileName = mIntent.getStringExtra("fileName")
                    val fileSize = mIntent.getIntExtra("fileSize", 1)
                    if (!isInDownloadFolder(LocalData.downloadPath, fileName)) {
                        LiveEventBus.get<DownloadStatusBean>(LiveEventBusConstants.DOWNLOAD_VERSION_UPDATE_APK)
                            .post(
                                DownloadStatusBean(
                                    status = DownloadStatusConstants.DOWNLOAD_FAIL,
                                    progress = 100, errorMessage = "invalid file name"
                                )
                            )
                        return@let
                    }
                    mFileDownloader.create(downloadUrl)
                            .setPath(LocalData.downloadPath + "$fileName.apk")
                            .setCallbackProgressMinInterval(100)
                            .setListener(object : FileDownloadListener() {
                                override fun pending(
                                    task: BaseDownloadTask?,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {

                                }

                                override fun progress(
                                    task: BaseDownloadTask?,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                    // Same percentage as the start flow; for example, 995 of 1000
                                    // bytes gives 99, and it stays at 99 until completed posts
                                    // 100.
                                    val progress =
                                        ((soFarBytes / (if (totalBytes == -1) fileSize else totalBytes).toFloat()) * 100).toInt()
                                    LiveEventBus.get<DownloadStatusBean>(LiveEventBusConstants.DOWNLOAD_VERSION_UPDATE_APK)
                                        .post(
                                            DownloadStatusBean(
                                                status = DownloadStatusConstants.DOWNLOADING,
                                                progress = if (progress > 99) 99 else progress
                                            )
                                        )
                                    LogUtils.d("download progress >> $progress")
                                }

                                override fun paused(
                                    task: BaseDownloadTask?,
                                    soFarBytes: Int,
                                    totalBytes: Int
                                ) {
                                    LiveEventBus.get<DownloadStatusBean>(LiveEventBusConstants.DOWNLOAD_VERSION_UPDATE_APK)
                                        .post(DownloadStatusBean(status = DownloadStatusConstants.DOWNLOAD_PAUSE))
                                    LogUtils.d("download paused ")
                                }

                                override fun completed(task: BaseDownloadTask?) {
                                    LiveEventBus.get<DownloadStatusBean>(LiveEventBusConstants.DOWNLOAD_VERSION_UPDATE_APK)
                                        .post(
                                            DownloadStatusBean(
                                                status = DownloadStatusConstants.DOWNLOAD_SUCCESS,
                                                progress = 100
                                            )
                                        )
                                    LogUtils.d("download completed ")
                                }

                                override fun warn(task: BaseDownloadTask?) {
                                }

                                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                                    DownloadFileHelper.INSTANCE.getApiAndAddListener(object :
                                        DownloadListener {
                                        override fun onProgress(progress: Int) {
                                            LiveEventBus.get<DownloadStatusBean>(LiveEventBusConstants.DOWNLOAD_VERSION_UPDATE_APK)
                                                .post(
                                                    DownloadStatusBean(
                                                        status = DownloadStatusConstants.DOWNLOADING,
                                                        progress = progress
                                                    )
                                                )
                                        }
                                    }).downloadFile(downloadUrl!!)
                                        .enqueue(object : Callback<ResponseBody> {
                                            override fun onResponse(
                                                call: Call<ResponseBody>,
                                                response: Response<ResponseBody>
                                            ) {
                                                // Passing true for isUpdate makes the writer post
                                                // its success or failure on the version-update key.
                                                writeResponseToDisk(
                                                    response.body()?.byteStream(),
                                                    LocalData.downloadPath,
                                                    fileName!!, true
                                                )
                                            }

                                            override fun onFailure(
                                                call: Call<ResponseBody>,
                                                t: Throwable
                                            ) {
                                                LiveEventBus.get<DownloadStatusBean>(LiveEventBusConstants.DOWNLOAD_VERSION_UPDATE_APK)
                                                    .post(
                                                        DownloadStatusBean(
                                                            status = DownloadStatusConstants.DOWNLOAD_FAIL,
                                                            progress = 100, errorMessage = "$t"
                                                        )
                                                    )
                                            }

                                        })
                                }
                            }).start()
                }
                else -> {
                    // Any other action, including a missing one, also pauses all tasks.
                    mFileDownloader.pauseAll()
                }
            }
        }
        return START_STICKY
    }


    /**
     * Resolves both paths canonically, so that .. segments and symlinks are followed before the
     * paths are compared. For a path ending in a separator, appending x and taking the parent
     * yields the folder itself. For path /a/Download/ and name ../b, the target is /a/b.apk, which
     * is outside the folder, so false is returned. An exception during resolution also yields
     * false.
     */
    private fun isInDownloadFolder(path: String, fileName: String?): Boolean {
        return runCatching {
            val base = File("${path}x").canonicalFile.parentFile ?: return false
            val target = File("$path$fileName.apk").canonicalFile
            // trimEnd followed by one added separator keeps a root base such as / from becoming
            // //. The separator also stops a sibling such as /a/Download2 from matching the prefix
            // /a/Download.
            target.path.startsWith(base.path.trimEnd(File.separatorChar) + File.separator)
        }.getOrDefault(false)
    }

    /**
     * Copies the body to name.temp, then renames it to name.apk, the same file the FileDownloader
     * task targets. Both the success and the write-failure event go to the version-update key when
     * isUpdate is true, and to downloadSource otherwise.
     */
    private fun writeResponseToDisk(
        inputStream: InputStream?,
        path: String,
        fileName: String,
        isUpdate: Boolean = false,
        downloadSource: String = ""
    ) {
        // The blocking reads and writes run on a new thread, so they never hold the thread that
        // delivered the Retrofit callback.
        thread {
            val file = File("$path$fileName.temp")
            try {
                // An old temp file is deleted. Opening the output stream below creates the file
                // again in both branches.
                if (file.exists()) {
                    file.delete()
                } else {
                    file.createNewFile()
                }
                // A null body (a response that is not a success) fails like a write error below.
                (inputStream ?: throw IOException("empty response body")).use { mInputStream ->
                    file.outputStream().use { mOutputStream ->
                        val data = ByteArray(1024)
                        // Reads 1024 bytes at a time until read returns -1. Only count bytes are
                        // written, because the last read can fill the buffer partly. use closes
                        // both streams on every exit.
                        while (true) {
                            val count = mInputStream.read(data)
                            if (count == -1) break
                            mOutputStream.write(data, 0, count)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A write failure ends with a fail event on the same key a success would use.
                LiveEventBus.get<DownloadStatusBean>(if (isUpdate) LiveEventBusConstants.DOWNLOAD_VERSION_UPDATE_APK else downloadSource)
                    .post(
                        DownloadStatusBean(
                            status = DownloadStatusConstants.DOWNLOAD_FAIL,
                            progress = 100, errorMessage = "$e"
                        )
                    )
                // Returning here skips the rename and the success event, so a failed copy ends
                // with only the fail event.
                return@thread
            }
            try {
                // The rename happens only after both streams are closed, so the .apk name appears
                // only once the copy has finished.
                file.renameTo(File("$path$fileName.apk"))
                if (isUpdate) {
                    LiveEventBus.get<DownloadStatusBean>(LiveEventBusConstants.DOWNLOAD_VERSION_UPDATE_APK)
                        .post(
                            DownloadStatusBean(
                                status = DownloadStatusConstants.DOWNLOAD_SUCCESS,
                                progress = 100
                            )
                        )
                } else {
                    LiveEventBus.get<DownloadStatusBean>(downloadSource)
                        .post(
                            DownloadStatusBean(
                                status = DownloadStatusConstants.DOWNLOAD_SUCCESS,
                                progress = 100
                            )
                        )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Unbinds the shared downloader from its background service when this service is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mFileDownloader.unBindService()
    }


    /**
     * This is a started-only service: any attempt to bind throws.
     */
    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        appStartForeground()
    }

    /**
     * On API 26 and later, creates the high-importance channel and enters the foreground with
     * notification id 1. After 600 ms, a main-looper post leaves the foreground and removes the
     * notification. Creating a channel with an existing id does not add a second channel. It runs
     * from onCreate and from every onStartCommand; earlier API levels do nothing here.
     */
    private fun appStartForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID_STRING,
                    applicationContext.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
            val notification = Notification.Builder(
                applicationContext,
                CHANNEL_ID_STRING
            )
            startForeground(1, notification.build())
            Handler(mainLooper).postDelayed({ stopForeground(true) }, 600)
        }
    }
}
