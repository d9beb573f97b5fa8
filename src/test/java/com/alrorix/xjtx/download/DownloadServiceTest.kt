/*
 * Runs DownloadService end to end against TestBackend's server. Each test posts a start event from
 * the Application and then does the host's job by building the service the app asked for. It then
 * watches the LiveEventBus key that the download reports on. Before each test, FileDownloader's
 * own service is created in this process and bound, so the app's download calls reach it. After
 * each test, every DownloadService that was built is destroyed. Results are judged by the
 * DownloadStatusBean values collected and by the file left in LocalData.downloadPath.
 */
package com.alrorix.xjtx.download

import android.content.Intent
import android.os.Looper
import com.alrorix.xjtx.latestToast
import com.alrorix.xjtx.TestBackend
import com.alrorix.xjtx.idleUntil
import com.alrorix.xjtx.server.StandInServer
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.startDownloadEvent
import com.alrorix.xjtx.utils.startVersionUpdateEvent
import com.alrorix.xjtx.utils.stopDownloadEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every DownloadService built by hostRunsStartedService, kept so tearDown can destroy each
     * one. Its size also gives the next start id.
     */
    private val services = mutableListOf<ServiceController<DownloadService>>()

    /**
     * The host connects FileDownloader's bindService to FileDownloader's own service, as Android does.
     * That service runs in its own process on a device; here it shares this one, and creating it takes
     * over the process-wide MessageSnapshotFlow, so the flow is handed back to the app side's gate
     * (FileDownloadTaskLauncher sets it only once per process).
     */
    @Before
    fun setUp() {
        TestBackend.reset()
        val intent = Intent(app, FileDownloadService.SeparateProcessService::class.java)
        // The service is only created, never started. Its onBind supplies the binder that the
        // shadowed bindService hands back.
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
    }

    /** The host stops the service, which unbinds FileDownloader. */
    @After
    fun tearDown() = services.forEach { it.destroy() }

    @Test
    fun downloadWritesTheServedBytesWithProgressThenSuccess() {
        // The observer is registered before the download starts, so every status posted on this
        // key is collected.
        val events = events("test_download")

        // The last argument is the event key, and this download's statuses are posted on it.
        app.startDownloadEvent(url("app.apk"), "app", 307200, "test_download")
        hostRunsStartedService()
        waitFor { events.lastOrNull()?.status == DownloadStatusConstants.DOWNLOAD_SUCCESS }

        assertTrue(events.dropLast(1).isNotEmpty())
        // Every status before the final one is an in-progress value below 100, so only the last
        // one reports completion.
        assertTrue(events.dropLast(1).all { it.status == DownloadStatusConstants.DOWNLOADING && it.progress in 0..99 })
        assertEquals(100, events.last().progress)
        // A byte-for-byte match with what the server serves shows the file was written whole under
        // the name plus .apk.
        assertArrayEquals(StandInServer.fileBytes("app.apk"), File(LocalData.downloadPath, "app.apk").readBytes())
    }

    @Test
    fun updateReportsOnItsOwnKey() {
        // No download is started on this key. It must stay empty, which shows the update posts
        // only on downloadVersionUpdateApk.
        val own = events("test_other")
        val update = events("downloadVersionUpdateApk")

        // Unlike startDownloadEvent, this call takes no key. Its statuses arrive on
        // downloadVersionUpdateApk.
        app.startVersionUpdateEvent(url("update.apk"), "update", 122880)
        hostRunsStartedService()
        waitFor { update.lastOrNull()?.status == DownloadStatusConstants.DOWNLOAD_SUCCESS }

        // The update reports progress before success, not just the final status.
        assertEquals(DownloadStatusConstants.DOWNLOADING, update.first().status)
        assertTrue(own.isEmpty())
        assertArrayEquals(StandInServer.fileBytes("update.apk"), File(LocalData.downloadPath, "update.apk").readBytes())
    }

    @Test
    fun badUrlEmptyNameAndZeroSizeAreRefusedBeforeTheService() {
        // Each case breaks one argument: a non-http scheme, an empty name, or a zero size. The
        // paired string is the toast that case expects.
        val refusals = listOf(
            Triple("ftp://127.0.0.1/files/app.apk", "app", 1) to "下载链接错误请联系客服",
            Triple(url("app.apk"), "", 1) to "文件名不能为空",
            Triple(url("app.apk"), "app", 0) to "文件大小不能为0",
        )
        for ((args, toast) in refusals) {
            val (link, name, size) = args
            app.startDownloadEvent(link, name, size, "test_refused")
            assertEquals(toast, latestToast())
            // Reset so the next latestToast cannot read this toast a second time.
            ShadowToast.reset()
            app.startVersionUpdateEvent(link, name, size)
            assertEquals(toast, latestToast())
            ShadowToast.reset()
        }
        // No start request was recorded, so all six calls were turned down before DownloadService
        // was asked for.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun nameLeavingTheDownloadFolderFailsWithoutAFile() {
        val own = events("test_escape")
        val update = events("downloadVersionUpdateApk")

        // If the name were joined as given, ../escape would put escape.apk in the parent of the
        // download folder.
        app.startDownloadEvent(url("app.apk"), "../escape", 307200, "test_escape")
        hostRunsStartedService()
        app.startVersionUpdateEvent(url("update.apk"), "../escape", 122880)
        hostRunsStartedService()
        // Both keys must post something. The loop below then requires exactly one failure on each
        // and nothing else.
        waitFor { own.isNotEmpty() && update.isNotEmpty() }

        for (events in listOf(own, update)) {
            assertEquals(listOf(DownloadStatusConstants.DOWNLOAD_FAIL), events.map { it.status })
            assertEquals("invalid file name", events[0].errorMessage)
        }
        // The parent folder is where the escaping name would have pointed.
        assertFalse(File(File(LocalData.downloadPath).parentFile, "escape.apk").exists())
    }

    @Test
    fun failedDownloadFallsBackToPlainHttpThenReportsTheFailure() {
        val events = events("test_fallback")
        val link = url("app.apk")

        // With the server stopped, every connection attempt fails. Afterwards only one status, the
        // failure, may have been posted.
        TestBackend.whileDown {
            app.startDownloadEvent(link, "app", 307200, "test_fallback")
            hostRunsStartedService()
            // The wait happens inside the block, because once whileDown returns the server is up
            // again on the same port and a later attempt could succeed.
            waitFor { events.isNotEmpty() }
        }

        assertEquals(DownloadStatusConstants.DOWNLOAD_FAIL, events.single().status)
        // The message is passed as the assertion text, so a different exception shows up in the
        // failure report.
        assertTrue(events[0].errorMessage, events[0].errorMessage.startsWith("java.net.ConnectException"))
        assertFalse(File(LocalData.downloadPath, "app.apk").exists())
    }

    @Test
    fun missingFileFailsInsteadOfSavingAnEmptyApk() {
        val events = events("test_missing")

        app.startDownloadEvent(url("missing.apk"), "missing", 307200, "test_missing")
        hostRunsStartedService()
        waitFor { events.lastOrNull()?.status == DownloadStatusConstants.DOWNLOAD_FAIL }

        // A failure status alone is not enough. No SUCCESS may appear at any point, and no file
        // may be left behind, not even an empty one.
        assertTrue(events.none { it.status == DownloadStatusConstants.DOWNLOAD_SUCCESS })
        assertFalse(File(LocalData.downloadPath, "missing.apk").exists())
    }

    private fun url(name: String) = TestBackend.server.baseUrl + "files/" + name

    private fun events(key: String) = mutableListOf<DownloadStatusBean>().also { list ->
        LiveEventBus.get(key, DownloadStatusBean::class.java).observeForever { list.add(it) }
    }

    /** Builds, creates and starts the DownloadService that the app last asked for, as the host does. */
    private fun hostRunsStartedService() {
        // Each nextStartedService call removes one recorded start. The sequence keeps taking them
        // until a DownloadService intent appears, skipping other services, and first throws
        // NoSuchElementException if none is left.
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == DownloadService::class.java.name }
        // The start id grows with each service built: 1 for the first, and 2 for the second in the
        // escape test.
        services += Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, services.size + 1)
    }

    /** Lets time pass on the main looper (FileDownloader hands its callbacks over with a short delay). */
    private fun waitFor(condition: () -> Boolean) = idleUntil(15_000) {
        // idleFor moves the looper clock forward by 10 ms so delayed messages come due. The plain
        // idle inside idleUntil runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        condition()
    }
}
