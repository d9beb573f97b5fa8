/*
 * Collects Context, Activity and Fragment extensions and top-level helpers around a
 * download-and-install flow, plus assorted UI chores. Downloads are started, paused or turned into
 * app updates by sending DownloadService an intent whose action and extras the service reads. APK
 * files sit at LocalData.downloadPath plus the given name plus ".apk", and the existence, install
 * and delete helpers all rebuild that same path, so callers pass the bare name without an
 * extension. The other helpers cover process-name checks, launching other apps or URLs, clipboard
 * access, proxy detection, rewriting img styles in HTML and number formatting.
 */
package com.alrorix.xjtx.utils

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ToastUtils
import com.alrorix.xjtx.download.DownloadService

import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.LinkedList
import java.util.Locale

import org.htmlcleaner.HtmlCleaner
import org.htmlcleaner.TagNode

/**
 * Validates before any intent is built: a blank or non-http URL, a blank name or a non-positive
 * size each show a toast and return, so the service never sees those values. The extras keys
 * "downloadUrl", "fileName", "fileSize" and "downloadSource" must match what DownloadService
 * reads.
 */
fun Context.startDownloadEvent(downloadUrl: String, fileName: String, fileSize: Int, downloadSource: String) {
    if (downloadUrl == "" || !(downloadUrl.startsWith("http") || downloadUrl.startsWith("https"))) {
        ToastUtils.showShort("下载链接错误请联系客服")
        return
    }
    if (fileName == "") {
        ToastUtils.showShort("文件名不能为空")
        return
    }
    if (fileSize <= 0) {
        ToastUtils.showShort("文件大小不能为0")
        return
    }
    // From API 26 the service is started with startForegroundService, which obliges the service to
    // call startForeground shortly afterwards; older releases use a plain startService.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val startIntent = Intent(this, DownloadService::class.java)
        startIntent.action = DownloadService.ACTION_START
        startIntent.putExtra("downloadUrl", downloadUrl)
        startIntent.putExtra("fileName", fileName)
        startIntent.putExtra("fileSize", fileSize)
        startIntent.putExtra("downloadSource", downloadSource)
        startForegroundService(startIntent)
    } else {
        val startIntent = Intent(this, DownloadService::class.java)
        startIntent.action = DownloadService.ACTION_START
        startIntent.putExtra("downloadUrl", downloadUrl)
        startIntent.putExtra("fileName", fileName)
        startIntent.putExtra("fileSize", fileSize)
        startIntent.putExtra("downloadSource", downloadSource)
        startService(startIntent)
    }
}

/**
 * Pausing also goes through a service start, carrying only ACTION_PAUSE and no extras, so the
 * service must handle that action without a URL or name.
 */
fun Context.stopDownloadEvent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val pauseIntent = Intent(this, DownloadService::class.java)
        pauseIntent.action = DownloadService.ACTION_PAUSE
        startForegroundService(pauseIntent)
    } else {
        val pauseIntent = Intent(this, DownloadService::class.java)
        pauseIntent.action = DownloadService.ACTION_PAUSE
        startService(pauseIntent)
    }
}

/**
 * Same checks and start path as startDownloadEvent, but it sends ACTION_UPDATE and no
 * downloadSource extra.
 */
fun Context.startVersionUpdateEvent(
    downloadUrl: String,
    fileName: String,
    fileSize: Int
) {
    if (downloadUrl == "" || !(downloadUrl.startsWith("http") || downloadUrl.startsWith("https"))) {
        ToastUtils.showShort("下载链接错误请联系客服")
        return
    }
    if (fileName == "") {
        ToastUtils.showShort("文件名不能为空")
        return
    }
    if (fileSize <= 0) {
        ToastUtils.showShort("文件大小不能为0")
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val startIntent = Intent(this, DownloadService::class.java)
        startIntent.action = DownloadService.ACTION_UPDATE
        startIntent.putExtra("downloadUrl", downloadUrl)
        startIntent.putExtra("fileName", fileName)
        startIntent.putExtra("fileSize", fileSize)
        startForegroundService(startIntent)
    } else {
        val startIntent = Intent(this, DownloadService::class.java)
        startIntent.action = DownloadService.ACTION_UPDATE
        startIntent.putExtra("downloadUrl", downloadUrl)
        startIntent.putExtra("fileName", fileName)
        startIntent.putExtra("fileSize", fileSize)
        startService(startIntent)
    }
}

/**
 * Does nothing if the file is missing; any exception while building or launching the installer
 * intent is logged and swallowed.
 */
fun FragmentActivity.installAppNoResult(fileName: String) {
    val file = File(LocalData.downloadPath + fileName + ".apk")
    if (file.exists()) {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_VIEW
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                val uri = FileProvider.getUriForFile(
                    this, "$packageName.fileprovider",
                    file
                )
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
                )
            }
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("xxx", e.toString())
        }

    }
}

/**
 * Fragment form of the activity helper above, resolving the context through requireContext, so it
 * must be called while the fragment is attached; here no exception is caught.
 */
fun Fragment.installAppNoResult(fileName: String) {
    val file = File(LocalData.downloadPath + fileName + ".apk")
    if (file.exists()) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val uri = FileProvider.getUriForFile(
                requireContext(), requireContext().packageName + ".fileprovider",
                file
            )
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        startActivity(intent)
    }
}

/**
 * Uses ACTION_INSTALL_PACKAGE with RETURN_RESULT set so that the installer reports back to
 * onActivityResult under requestCode; targetPackageName is passed as the installer package name
 * extra.
 */
fun FragmentActivity.installApkForResult(fileName: String, targetPackageName: String, requestCode: Int) {
    val file = File(LocalData.downloadPath + fileName + ".apk")
    if (file.exists()) {
        val intent = Intent()
        intent.action = Intent.ACTION_INSTALL_PACKAGE
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        intent.putExtra(Intent.EXTRA_INSTALLER_PACKAGE_NAME, targetPackageName)
        intent.putExtra("android.intent.extra.RETURN_RESULT", true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val uri = FileProvider.getUriForFile(
                this, "$packageName.fileprovider",
                file
            )
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        startActivityForResult(intent, requestCode)
    }
}

/**
 * Fragment form of installApkForResult; the result arrives in the fragment's onActivityResult with
 * the same requestCode.
 */
fun Fragment.installApkForResult(fileName: String, targetPackageName: String, requestCode: Int) {
    val file = File(LocalData.downloadPath + fileName + ".apk")
    if (file.exists()) {
        val intent = Intent()
        intent.action = Intent.ACTION_INSTALL_PACKAGE
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        intent.putExtra(Intent.EXTRA_INSTALLER_PACKAGE_NAME, targetPackageName)
        intent.putExtra("android.intent.extra.RETURN_RESULT", true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val uri = FileProvider.getUriForFile(
                requireContext(), requireContext().packageName + ".fileprovider",
                file
            )
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        startActivityForResult(intent, requestCode)
    }
}

/**
 * context.getPackageName()：获得当前包名，与当前进程名比较
 * 包名不一定是当前进程名，多进程时非主进程的进程名与包名不同
 *
 * @return 是否是主进程
 */
fun isMainProcess(context: Context?): Boolean {
    // With a null context the left side is null and the right side is "", so the result is false.
    return context?.applicationContext?.packageName == currentProcessName(context)
}

/**
 * 获取当前进程名
 */
fun currentProcessName(context: Context?): String {
    // Stays "" when the context is null, when no running process has this pid, or when the lookup
    // throws.
    var processName = ""
    if (context == null) {
        return processName
    }
    try {
        val manager = context.applicationContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == android.os.Process.myPid()) {
                processName = processInfo.processName
                break
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return processName
}

/**
 * Returns null for a null name or when the package has no launcher activity.
 */
fun Context.getLauncherIntentByPackageName(targetName: String?): Intent? {
    if (targetName == null) {
        return null
    }
    return packageManager.getLaunchIntentForPackage(targetName)
}

/**
 * If no activity can handle the intent, the failure is caught and a long toast naming appName is
 * shown.
 */
fun Context.openThirdApp(intent: Intent, appName: String) {
    try {
        startActivity(intent)
    } catch (e: Exception) {
        ToastUtils.showLong("请返回桌面打开《$appName》")
    }
}

fun checkApkFileExists(fileName: String): Boolean {
    return File(LocalData.downloadPath + fileName + ".apk").exists()
}

fun getApkFile(fileName: String): File {
    return File(LocalData.downloadPath + fileName + ".apk")
}

/**
 * Deletes every direct entry of the download folder; a missing folder, a non-directory path or a
 * null listing returns without doing anything.
 */
fun deleteApkFile() {
    val file = File(LocalData.downloadPath)
    if (file.exists()) {
        if (file.isDirectory) {
            for (f in file.listFiles() ?: return) {
                f.delete()
                ToastUtils.showShort("缓存清理成功")
            }
        }
    }
}

/**
 * Removes both the finished ".apk" and the partial ".temp" file for one name; each is deleted only
 * if it exists.
 */
fun deleteTargetApkFile(fileName: String) {
    val file = File(LocalData.downloadPath + fileName + ".apk")
    val tempFile = File(LocalData.downloadPath + fileName + ".temp")
    if (file.exists()) {
        file.delete()
    }
    if (tempFile.exists()) {
        tempFile.delete()
    }
}

fun Context.getApplicationId(): String {
    return packageName
}

/**
 * Reads the string as megabytes and returns bytes: "1.5" gives 1.5 × 1024 × 1024 = 1572864. Zero,
 * negative or unparsable input yields 1, and values of 2048 or more saturate at Int.MAX_VALUE
 * because Double.toInt clamps.
 */
fun String.fileSizeToByte() : Int {
    return try {
        if (this.toDouble() <= 0) {
            1
        } else {
            (this.toDouble() * 1024 * 1024).toInt()
        }
    } catch (_: Exception) {
        1
    }
}

/**
 * Hands the URL to whichever app handles ACTION_VIEW; a failure, such as no matching app, is only
 * printed.
 */
fun FragmentActivity.openUrlByOutSideBrowser(url: String) {
    try {
        val uri = url.toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun Fragment.openUrlByOutSideBrowser(url: String) {
    try {
        val uri = url.toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun copyDataToClipboard(context: Context, data: String) {
    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("Label", data)
    cmb.setPrimaryClip(clipData)
}

/**
 * Returns "" when there is no clip, the clip has no items, the first item is null, or its text is
 * null or blank; only the first item is read.
 */
fun Context.getDataByClipboard(): String {
    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val primaryClip = cmb.primaryClip ?: return ""
    if (primaryClip.itemCount > 0) {
        val item = primaryClip.getItemAt(0) ?: return ""
        val text = item.text
        return if (text.isNullOrBlank()) "" else text.toString()
    }
    return ""
}

/**
 * Reads the JVM http.proxyHost and http.proxyPort properties; true only when a host is set and the
 * port parses to a non-zero number.
 */
fun checkWifiProxy(): Boolean {
    val proxyAddress = System.getProperty("http.proxyHost")
    val portStr = System.getProperty("http.proxyPort")
    val proxyPort = if (TextUtils.isEmpty(portStr) || portStr == null) 0 else portStr.toInt()
    return !TextUtils.isEmpty(proxyAddress) && proxyPort != 0
}

/**
 * Walks every tag breadth-first from the root's children and edits only img tags that already
 * carry a style attribute; an img whose src is the empty string is skipped.
 */
fun getNewContent(html: String): String {
    // 这里基于著名的HtmlCleaner来实现
    val cleaner = HtmlCleaner()
    val node: TagNode = cleaner.clean(html)
    // 使用广度优先遍历对所有img标签的style属性进行修改
    val queue = LinkedList<TagNode>()
    queue.addAll(node.childTagList)
    while (queue.size > 0) {
        val n = queue.removeFirst()
        if ("img" == n.name) {
            val imgSrc = n.getAttributeByName("src")
            if ("" != imgSrc) {
                if (n.hasAttribute("style")) {
                    val attrs = n.attributes
                    // 删除原有的style
                    var styles = attrs.remove("style")
                    if (styles == null) {
                        styles = ""
                    }
                    val pattern = Regex("max-width:\\s*\\d+px")
                    // 如果style属性存在 max-width 则做替换操作，否则做追加操作
                    if (pattern.containsMatchIn(styles)) {
                        // "max-width: 300px; border:0" becomes "width:100%; border:0", whereas
                        // "color:red" takes the else branch and becomes "color:red;width:100%".
                        styles = pattern.replaceFirst(styles, "width:100%")
                        attrs.put("style", styles)
                    } else {
                        attrs.put("style", "$styles;width:100%")
                    }
                    // The style entry is taken out of the attribute map, rewritten and put back,
                    // then the map is set on the node.
                    n.setAttributes(attrs)
                }
            }
        }
        queue.addAll(n.childTagList)
    }
    return cleaner.getInnerHtml(node)
}

/**
 * Always two decimals with at least one integer digit, e.g. 3.1f gives "3.10" and 0.5f gives
 * "0.50"; the separator follows the default locale.
 */
fun formatter(number: Float): String {
    return DecimalFormat("#0.00").format(number)
}

/**
 * Both this extension and the top-level function compile to a static formatter(float), so the JVM
 * name is changed to avoid a clash.
 */
@JvmName("formatFloat") fun Float.formatter(): String = formatter(this)

/**
 * One decimal place, e.g. 2f gives "2.0".
 */
fun formatterOne(number: Float): String {
    return DecimalFormat("#0.0").format(number)
}

@JvmName("formattedFloat") fun Float.formattedNumber(): String = formattedNumber(this)

fun formattedNumber(number: Float): String {
    // Rounds to two decimals, then strips trailing zeros, so 3.50f gives "3.5" and 2.00f gives
    // "2". The point is always ".", whatever the device's locale, so BigDecimal can parse it.
    return BigDecimal(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.ROOT)).format(number))
        .stripTrailingZeros().toPlainString()
}
