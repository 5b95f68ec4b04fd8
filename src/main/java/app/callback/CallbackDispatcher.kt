/*
 * A single multipurpose callback whose integer type field, together with the untyped payload and
 * target fields, decides what each interface callback does. It acts as a list click handler for
 * camera filters and a more-info menu, an RxJava source that copies selected media into a private
 * work directory, an OkHttp callback that finishes a WebSocket upgrade, and result callbacks for
 * OSS bucket and STS setup and for picture pickers that open puzzle or poster screens. A companion
 * routine uploads the latest finished log and prunes older logs, and another method checks and
 * unpacks a downloaded zip. Callers must store objects of exactly the types each branch casts
 * payload and target to before that callback fires.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.callback

import B0.CameraFilterItem
import B0.CameraFilterListener

import C.StringUtils

import G.PuzzleRequest

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.sdk.android.oss.OSSClient
import com.alipay.android.phone.mrpc.core.ab
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.otaliastudios.cameraview.filter.Filter
import com.stark.camera.kit.filter.CameraActivity
import com.stark.camera.kit.filter.CameraFilterAdapter
import com.stark.camera.kit.filter.CameraFilterFragment
import com.stark.jigsaw.pinct.BasePinChangTuActivity
import com.stark.more.MoreInfoActivity
import com.stark.more.MoreItemAdapter
import com.stark.more.entity.MoreItem
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.adapter.PictureSelectItemAdapter
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.usersys.lib.UserOssClient
import com.stark.usersys.lib.oss.ObaCreator
import com.stark.usersys.lib.oss.OssBucketAccessor
import com.stark.usersys.lib.oss.bean.BucketInfo
import com.stark.usersys.lib.oss.bean.StsInfo

import flc.ast.activity.MySubPosterMakeActivity
import flc.ast.activity.SubPinChangTuActivity
import flc.ast.fragment.PuzzleFragment
import flc.ast.fragment.media.MediaSelectionFragment

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import j.ResponseSender

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.CountDownLatch

import K.LocalWebPayConfig

import imagetune.FileOps

import poster.PosterBean

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly
import okhttp3.internal.connection.Exchange
import okhttp3.internal.ws.RealWebSocket

import org.json.JSONException
import org.json.JSONObject

import q.Sha256Helper

import R0.OssUploadTask

import s.ZipUtil

import stark.common.basic.inf.IRetCallback
import stark.common.basic.retrofit.INewReqRetCallback
import stark.common.basic.utils.FileP2pUtil
import stark.common.basic.utils.WorkPathUtil

import V.ErrorLogger

import v1.LogReader

import X0.ScopedCallback

import z.AppStateStore

import c1.BucketHolder
import c1.StsHolder

import Z0.OssOwner

class CallbackDispatcher<T> : OnItemClickListener, ObservableOnSubscribe<Boolean>, INewReqRetCallback<Any?>, Callback,
    IRetCallback<T>, ScopedCallback {

    /**
     * Selects the branch in the callbacks: onItemClick checks for 1, the bucket onResult for 5 and
     * the single-argument onResult for 11, and any other value takes the else branch. Some
     * constructors fix it (14, 0, 7), others take it from the caller.
     */
    @JvmField
    val type: Int

    /**
     * Untyped. Each callback casts it to the type it needs, so what it holds depends on which
     * callback the instance serves.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Untyped like payload. Casts fail at call time if it holds the wrong type.
     */
    @JvmField
    var target: Any? = null

    constructor(type: Int, payload: Any?, target: Any?) {
        this.type = type
        this.payload = payload
        this.target = target
    }

    companion object {
        @JvmField
        var sharedInstance: CallbackDispatcher<*>? = null

        @JvmField
        var reportResult: DataReportResult? = null

        // Uploads the most recent log other than today's, then deletes the older logs
        // (and the uploaded one if the upload succeeded).
        @JvmStatic
        fun cleanUpLogs(logger: CallbackDispatcher<*>) {

            // Locking on the dispatcher keeps two cleanups that share it from interleaving their
            // uploads and deletions.
            synchronized(logger) {
                val logDir = logger.target as File? ?: return
                // A missing, non-directory or empty log directory ends the cleanup with no upload.
                if (!logDir.exists() || !logDir.isDirectory() || logDir.list().size == 0) return

                val fileList = ArrayList<String>()
                for (fileName in logDir.list()) fileList.add(fileName)
                // Log names follow the yyyyMMdd.log pattern built below, so plain string sorting
                // puts them in date order, oldest first.
                Collections.sort(fileList)

                var lastLogFile = fileList.get(fileList.size - 1)
                var updateCount = fileList.size
                val currentLogFile = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log"

                // Today's log may still be growing, so it is skipped in favour of the next newest.
                // Example: three files with today's last gives lastLogFile at index 1 and
                // updateCount 2.
                if (lastLogFile == currentLogFile) {
                    if (fileList.size < 2) return
                    lastLogFile = fileList.get(fileList.size - 2)
                    updateCount--
                }

                // Reads the chosen file's text for the error field of the upload.
                val logContent = LogReader.readLog(logDir.getAbsolutePath(), lastLogFile)
                val jsonPayload = JSONObject()
                var payloadStr = ""
                // If building the JSON throws, payloadStr stays empty and the upload below is
                // skipped.
                try {
                    jsonPayload.put("type", "id")
                    jsonPayload.put("error", logContent)
                    payloadStr = jsonPayload.toString()
                } catch (exception: Exception) {
                }

                // Only a type check: the rpc client is read from AppStateStore's static field, not
                // from this instance.
                logger.payload as AppStateStore
                val rpcClient = AppStateStore.rpcClient

                var uploadSuccess = false
                if (!StringUtils.isEmpty(payloadStr)) {
                    val service = rpcClient.target as BugTrackMessageService?
                    if (service != null) {
                        var response: String? = null
                        // Any throwable from encoding or the call leaves response null, which
                        // counts as a failed upload.
                        try {
                            val encodedPayload = StringUtils.encode(payloadStr)
                            response = service.logCollect(encodedPayload)
                        } catch (t: Throwable) {
                        }

                        if (!StringUtils.isEmpty(response)) {
                            val jsonResponse = JSONObject(response)
                            // The reply must have a Boolean "success" field, and only true marks
                            // the upload done.
                            uploadSuccess = jsonResponse.get("success") as Boolean
                        }
                    }
                }

                // On failure the candidate file leaves the delete range so a later run can retry
                // it. In the three-file example, success deletes indices 0 and 1, and failure
                // deletes only index 0.
                if (!uploadSuccess) updateCount--

                for (i in 0 until updateCount) {
                    val toDelete = File(logger.target as File?, fileList.get(i))
                    toDelete.delete()
                }
            }
        }
    }

    /**
     * Target must be the selected media list and payload the picture-select activity. Items are
     * handled in order, and the first failed copy stops the loop and emits false. Otherwise true
     * is emitted once all items have private paths.
     */
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        var success = true
        val mediaList = target as List<SelectMediaEntity>
        for (i in mediaList.indices) {
            val item = mediaList[i]

            // The private copy's path comes from the media name alone, so an existing file with
            // that name is treated as a copy of this item.
            val privatePathStr = WorkPathUtil.generateFilePathByNameInCopyDir(item.getMediaName(), false)
            val privateCopy = File(privatePathStr)

            var copiedPath: String? = ""
            if (!privateCopy.exists()) {
                copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(mediaList.get(i).getUri()), privatePathStr)
                if (TextUtils.isEmpty(copiedPath)) {
                    success = false
                    break
                }
                mediaList.get(i).setAndroidQPath(copiedPath)
            } else {
                // A matching size counts as a finished copy and is reused. A different size means
                // the copy is stale or partial, and it is copied again.
                if (privateCopy.length() == item.getSize()) {
                    mediaList.get(i).setAndroidQPath(privatePathStr)
                } else {
                    copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(mediaList.get(i).getUri()), privatePathStr)
                    if (TextUtils.isEmpty(copiedPath)) {
                        success = false
                        break
                    }
                    mediaList.get(i).setAndroidQPath(copiedPath)
                }
            }

            // Progress is taken before counting the current item. With four items the reports are
            // 0, 25, 50 and 75.
            val progress = (i.toDouble() / (mediaList.size) * 100).toInt()
            val progressSetter = payload as PictureSelectActivity
            progressSetter.setProgress(progress, i)
        }
        emitter.onNext(success)
    }

    /**
     * Target must be a ResponseSender and payload the random string echoed back. If building the
     * JSON throws, nothing is sent.
     */
    fun sendResult(code: JSONObject, status: String, success: Boolean) {
        try {
            (this.target as ResponseSender).send(
                JSONObject()
                    .put("success", success)
                    .put("random", payload as String?)
                    .put("code", code)
                    .put("status", status)
            )
        } catch (ex: JSONException) {
        }
    }

    /**
     * Sets type 14 and leaves payload and target null.
     */
    constructor() {
        type = 14
    }

    /**
     * Builds two RPC service proxies from one parameter object set to the given url. The bug-track
     * service goes in target and the data-report service in payload.
     */
    constructor(context: Context, url: String) {
        this.type = 0
        val params = ab()
        params.a(url)
        val rpcFactory = com.alipay.android.phone.mrpc.core.h_2(context)
        this.target = rpcFactory.a(BugTrackMessageService::class.java, params) as BugTrackMessageService
        this.payload = rpcFactory.a(DataReportService::class.java, params) as DataReportService
    }

    /**
     * Stores instance as target and activity as payload under the given type.
     */
    constructor(instance: Any?, activity: Any?, type: Int, useSuperclass: Boolean) {
        this.type = type
        this.target = instance
        this.payload = activity
    }

    /**
     * Type 7. Target holds the string and payload the array.
     */
    constructor(target: String?, message: String?, payload: Array<String>?) {
        this.type = 7
        this.target = target
        this.payload = payload
    }

    /**
     * Target must be the media adapter and payload the selection fragment. The adapter redraws
     * before the fragment is told of the change.
     */
    override fun onMediaSelected(position: Int, entity: Any?) {

        entity as SelectMediaEntity?

        val mediaAdapter = target as PictureSelectItemAdapter
        mediaAdapter.notifyDataSetChanged()

        // Notify the fragment that the selection changed
        MediaSelectionFragment.callSelectChange(payload as MediaSelectionFragment?)
    }

    // Unpacks the downloaded zip if its SHA-256 matches and replaces the target directory with it
    fun unzipAndVerify() {
        // Payload holds the directories, tag and busy flag, and target holds the expected
        // checksum.
        val config = payload as LocalWebPayConfig
        val fileInfo = target as PuzzleRequest?

        if (fileInfo != null) {
            val expectedChecksum = fileInfo.expectedSha256
            try {
                var zipFile: File? = null
                val filesList = File(config.unzipDir).listFiles()
                // If several zip files exist, the last one in listing order is used.
                for (i in filesList.indices) {
                    if (filesList[i].getName().endsWith(".zip")) zipFile = filesList[i]
                }

                val actualChecksum = Sha256Helper.sha256(zipFile)
                // A checksum mismatch leaves both directories as they were.
                if (TextUtils.equals(actualChecksum, expectedChecksum)) {
                    ZipUtil.unzip(zipFile!!.getAbsolutePath(), config.unzipDir)
                    val targetDir = File(config.targetDir)
                    val sourceDir = File(config.unzipDir)
                    // The old target directory is deleted before the rename because renameTo onto
                    // an existing directory can fail. The unpacked directory, zip included, then
                    // becomes the target.
                    if (targetDir.exists()) FileOps.deleteDir(config.targetDir)
                    sourceDir.renameTo(targetDir)
                }
            } catch (throwable: Throwable) {
                ErrorLogger.log(throwable)
                FileOps.logError(config.tag, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", throwable)
            }
        }

        // Cleared on every path, including a null request and caught errors, so a later run can
        // start.
        config.busy = false
    }

    /**
     * A connection failure before any response fails the socket without a response object.
     */
    override fun onFailure(call: Call, e: IOException) {
        (target as RealWebSocket).failWebSocket(e, null)
    }

    /**
     * Type 1 drives the camera filter list. Any other type runs the clicked more-info item's
     * action with the activity in payload.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            1 -> {
                val filterAdapter = target as CameraFilterAdapter
                // Redraws only when the selection changes. The filter is applied only when the
                // fragment has a listener.
                if (filterAdapter.selectedPosition != position) {
                    filterAdapter.selectedPosition = position
                    filterAdapter.notifyDataSetChanged()
                }
                val fragment = payload as CameraFilterFragment
                if (fragment.mListener != null) {
                    val filter: Filter = (filterAdapter.data[position] as CameraFilterItem).filter
                    CameraActivity.applyFilter(
                        (fragment.mListener as CameraFilterListener).activity as CameraActivity?,
                        filter
                    )
                }
            }

            else -> {
                ((target as MoreItemAdapter).getItem(position) as MoreItem).action(payload as MoreInfoActivity?)
            }
        }
    }

    /**
     * Target is the RealWebSocket and payload the original request.
     */
    override fun onResponse(call: Call, response: Response) {
        val handler = target as RealWebSocket
        val exchange: Exchange? = response.exchange()
        val streams: RealWebSocket.Streams = try {
            // Checks the HTTP upgrade before taking the raw streams. On an IO error the exchange
            // is marked complete, the socket fails with the response, and the response is closed.
            handler.checkUpgradeSuccess(response, exchange)
            exchange!!.newWebSocketStreams()
        } catch (e: IOException) {
            exchange?.bodyComplete(-1L, true, true, null)
            handler.failWebSocket(e, response)
            response.closeQuietly()
            return
        }
        try {
            // The reader/writer thread name uses the redacted URL. loopReader then reads frames on
            // this callback thread until the socket ends, and any exception fails the socket.
            handler.initReaderAndWriter("OkHttp WebSocket " + (payload as Request).url().redact(), streams)
            handler.listener.onOpen(handler, response)
            handler.loopReader()
        } catch (e: Exception) {
            handler.failWebSocket(e, null)
        }
    }

    /**
     * Type 5 handles STS credentials. Any other type handles bucket info.
     */
    override fun onResult(errorCode: Int, errorMsg: String?, bucketInfo: Any?) {
        when (type) {
            5 -> {
                // STS info retrieval
                val stsInfo = bucketInfo as StsInfo?
                if (stsInfo != null) {
                    // Credentials reach the creator in payload only when present. The latch in
                    // target is counted down either way, so a waiting thread resumes on failure
                    // too.
                    ObaCreator.applyStsInfo((payload as StsHolder).creator, stsInfo)
                }
                (target as CountDownLatch).countDown()
            }

            else -> {
                // Bucket info result
                val info = bucketInfo as BucketInfo?
                val bucketHolder = target as BucketHolder?

                if (info != null) {
                    // Builds an OSS client for the bucket's endpoint, wraps it with bucket name
                    // and domain, caches it on the creator, and hands it to the task's owner.
                    val endpoint = info.endPoint
                    val creator = payload as ObaCreator
                    val ossClient: OSSClient = ObaCreator.createOssClient(creator, endpoint)
                    val accessor = OssBucketAccessor(ossClient, info.bucketName, info.bucketDomain)
                    ObaCreator.cacheAccessor(creator, accessor)

                    val task = bucketHolder as OssUploadTask
                    UserOssClient.deliverAccessor(task.userOssClient as UserOssClient?, task.owner as OssOwner?, accessor)
                } else {
                    val task = bucketHolder as OssUploadTask
                    // A missing bucket still delivers a null accessor, so the owner gets an
                    // answer.
                    UserOssClient.deliverAccessor(task.userOssClient as UserOssClient?, task.owner as OssOwner?, null)
                }
            }
        }
    }

    /**
     * Type 11 opens the puzzle screen with the picked media. Any other type collects file paths
     * and opens poster making with the PosterBean in target.
     */
    override fun onResult(obj: T) {
        when (type) {
            11 -> {
                val selectedMedia = obj as ArrayList<*>?
                val fragment = payload as PuzzleFragment
                // The last start argument is true only when the stored view is the same object as
                // addPicButton.
                val addPicButton: AppCompatImageView = fragment.mDataBinding.addPicButton
                // The last argument is true only when target is the fragment's add-picture button
                // itself.
                BasePinChangTuActivity.start(fragment.mActivity, SubPinChangTuActivity::class.java, selectedMedia,
                    target as View? === addPicButton)
            }

            else -> {
                // Paths keep the order of the selected items.
                val mediaItems = obj as List<SelectMediaEntity>
                val paths = ArrayList<String>()
                for (media in mediaItems) {
                    paths.add(media.getPath())
                }
                MySubPosterMakeActivity.start((payload as PuzzleFragment).mActivity, target as PosterBean?, paths)
            }
        }
    }

}
