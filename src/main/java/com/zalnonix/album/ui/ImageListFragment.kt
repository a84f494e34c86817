/*
 * Shows a three-column grid of device images and/or videos for picking, and returns the chosen
 * file paths through AlbumHelper.resultCallback. initArgs must run first, because it sets options,
 * maxNum, minNum and any preselected paths, and the other callbacks read them. onViewCreated
 * builds a MediaStore selection string and starts an AlbumLoader task; onAlbumsLoaded fills an
 * album popup, and picking an album there hands it to AlbumSelector, whose media arrive in
 * onMediaLoaded. MediaVm holds the grid items and the checked list and is built with
 * selectedCount, which drives the import button's label and enabled state. Preview screens are
 * launched through activityResultLauncher, and their result either finishes the host activity or
 * replaces the checked list.
 */
package com.zalnonix.album.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.album.AlbumHelper
import com.zalnonix.album.MediaOptions
import com.zalnonix.album.R
import com.zalnonix.album.bean.Album
import com.zalnonix.album.bean.MediaItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultCallback
import com.zalnonix.palmtranslator.AlbumChooseDialog
import com.zalnonix.palmtranslator.AlbumLoader
import com.zalnonix.palmtranslator.AlbumSelector
import com.zalnonix.palmtranslator.AlbumViewCallback
import com.zalnonix.palmtranslator.BaseRecyclerFragment
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.ImagePreviewPageFragment
import com.zalnonix.palmtranslator.MediaQuery
import androidx.activity.result.contract.ActivityResultContracts
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SpHelper
import com.zalnonix.palmtranslator.VideoPreviewFragment
import com.zalnonix.palmtranslator.appendIntCondition
import com.zalnonix.palmtranslator.appendLongCondition
import com.zalnonix.palmtranslator.checkPermission
import com.zalnonix.palmtranslator.queryFilePath
import com.zalnonix.palmtranslator.showToast
import com.zalnonix.palmtranslator.SpHelper.spEditor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageListFragment : BaseRecyclerFragment(), AlbumLoader.AlbumLoadListener,
    AlbumSelector.SelectionListener, AlbumViewCallback {
    private val albumLoader: AlbumLoader = AlbumLoader()
    private var albumPop: AlbumPop? = null
    private lateinit var emptyTv: TextView
    /**
     * Defaults to 1 and is replaced by options.maxCount in initArgs; a value of 1 switches the
     * grid to single-pick mode in onContentViewCreated.
     */
    private var maxNum = 1
    private var minNum = 1
    private val albumSelector: AlbumSelector = AlbumSelector()
    private lateinit var btnImport: Button
    private var iconAnimator: ObjectAnimator? = null
    private lateinit var iconArrow: View
    private lateinit var tvAlbum: TextView
    /**
     * Passed into MediaVm and observed in onContentViewCreated, which also seeds it with the
     * current checked count.
     */
    private val selectedCount: MutableLiveData<Int> = MutableLiveData()
    private val mediaVm = MediaVm(selectedCount)
    private val handler = Handler()
    private lateinit var options: MediaOptions
    private val guideDialog by lazy { AlbumChooseDialog(mActivity) }
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Handles results from the preview screens: an "exit" extra of true finishes the host
     * activity; otherwise the returned checkImageList replaces the checked items, and a missing
     * list clears the selection.
     */
    private val activityResultCallback = ActivityResultCallback<ActivityResult> {
        val data = it.data
        if (data?.getBooleanExtra("exit", false) == true) {
            mActivity.finish()
        } else {
            val list = data?.getParcelableArrayListExtra<MediaItem>("checkImageList") ?: ArrayList()
            mediaVm.setCheckedItems(list)
        }
    }

    /**
     * Hides the progress shown by onLoadStart and replaces the grid items, treating null as an
     * empty list.
     */
    override fun onMediaLoaded(mediaItemList: MutableList<MediaItem>?) {
        dismissProgress()
        mediaVm.setItems(mediaItemList ?: ArrayList<MediaItem>())
        // Only a non-null empty list shows the empty text, because null?.size == 0 is false;
        // emptyTv is not hidden again here when a later load returns items.
        if (mediaItemList?.size == 0) {
            emptyTv.visibility = View.VISIBLE
            // media type 2 is images
            emptyTv.text =
                if (options.mediaType == 2)
                    getString(R.string.nothing_image)
                else getString(R.string.nothing_video)
        }

    }

    /**
     * Keeps only the checked items that also appear in checkList, in their current order, and
     * never adds new ones; for example checked [A, B, C] and checkList [C, A, D] give [A, C].
     */
    override fun onCheckListChanged(checkList: ArrayList<MediaItem>) {
        val newItems = mediaVm.checkedItems
        val resultList = ArrayList<MediaItem>()
        for (n in newItems) {
            if (checkList.contains(n)) {
                resultList.add(n)
            }
        }
        mediaVm.setCheckedItems(resultList)
    }


    override fun onContentViewCreated(
        recyclerView: RecyclerView,
        contentView: View,
        savedInstanceState: Bundle?
    ) {
        mediaVm.maxCount = maxNum
        // In single-pick mode there is no import button: a long press returns that one path
        // straight away and a tap opens the preview. In multi-pick mode a long press opens the
        // preview.
        if (maxNum == 1) {
            btnImport.visibility = View.GONE
            mediaVm.showType = MediaVm.ShowType.TWO
            mediaVm.setLongClickListener { item, _, _ ->
                val result = ArrayList<String>()
                result.add(item.path)
                AlbumHelper.resultCallback?.invoke(mActivity, result)
            }
            mediaVm.itemClickListener = { item, position ->
                openPreview(item, position)
            }
        } else {
            mediaVm.showType = MediaVm.ShowType.ONE

            mediaVm.setLongClickListener { item, position, _ ->
                openPreview(item, position)
            }
        }
        // The span count of 3 matches the count given to GridSpacingDecoration on the next lines.
        recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        recyclerView.adapter = RecordAdapter(mediaVm)
        recyclerView.addItemDecoration(GridSpacingDecoration(mediaVm, 3, 0))
        recyclerView.addOnItemTouchListener(ItemTouch(recyclerView, mediaVm))

        // For example, with 2 items checked, maxNum 9 and minNum 1, the label gets "2/9" and the
        // button is enabled because 2 >= 1.
        observe(selectedCount) {
            btnImport.text = String.format(getString(R.string.sdk_album_import), "$it/$maxNum")
            btnImport.isEnabled = it >= minNum
        }
        // The guide dialog appears only once and only in multi-pick mode; commit writes the flag
        // synchronously.
        if (!SpHelper.getBoolean("album_guide", false) && maxNum > 1) {
            guideDialog.show()
            spEditor.putBoolean("album_guide", true)
            spEditor.commit()
        }
        // Seeds the count so that the button already reflects the paths preselected in initArgs.
        selectedCount.value = mediaVm.checkedItems.size
        emptyTv = contentView.findViewById(R.id.empty_tv)
    }

    companion object {
        const val RESULT_EXIT_CODE = 0

        /**
         * As an extension in the companion object it can read the fragment's private members. For
         * video it passes only the tapped item; for images it passes the checked list, the
         * position and the limits, and also stores the selection in AlbumHelper.selectedMedia.
         */
        private fun ImageListFragment.openPreview(item: MediaItem, position: Int) {
            Log.d(
                "ImageListFragment",
                "initModule() called with: _ = $item, dataPosition = $position, _ = "
            )
            val intent = Intent(mActivity, RCAlbumActivity::class.java)
            // media type 1 is videos
            if (options.mediaType == 1) {
                intent.putExtra("mediaItem", item)
                intent.putExtra(
                    "KEY_FRAGMENT_NAME",
                    VideoPreviewFragment::class.java.name
                )
            } else {
                AlbumHelper.selectedMedia = mediaVm.selectedMediaList()
                val checkedList = mediaVm.checkedItems
                intent.putParcelableArrayListExtra(
                    "checkImageList",
                    checkedList
                )
                intent.putExtra("position", position)
                intent.putExtra("maxnum", maxNum)
                intent.putExtra("minnum", minNum)
                intent.putExtra(
                    "KEY_FRAGMENT_NAME",
                    ImagePreviewPageFragment::class.java.name
                )
            }
            // The result comes back to activityResultCallback; the launcher is assigned in
            // onViewCreated, so it must exist before any item click.
            activityResultLauncher.launch(intent, null)
        }
    }

    /**
     * Inflates the title bar and binds iconArrow, tvAlbum and btnImport, which are lateinit and
     * used by onContentViewCreated and onAlbumsLoaded.
     */
    override fun getTitleView(inflater: LayoutInflater, container: FrameLayout?): View? {
        val titleView = inflater.inflate(R.layout.album_title_image_list, container)
        iconArrow = titleView.findViewById(R.id.iv_arrow)
        tvAlbum = titleView.findViewById(R.id.tv_title)
        btnImport = titleView.findViewById(R.id.btn_import)
        titleView.findViewById<View>(R.id.btn_back).setOnClickListener {
            mActivity.onBackPressed()
        }
        btnImport.setOnClickListener {
            // Import runs only when checkPermission passes, and paths are gathered only when
            // something is checked.
            if (checkPermission()) {

                val checkedItems = mediaVm.checkedItems
                if (checkedItems.isNotEmpty()) {
                    lifecycleScope.launch {
                        showProgress()
                        val pathList = ArrayList<String>()
                        // Paths are resolved off the main thread; an item without a path has it
                        // looked up from its uri and mediaId, and the path is written back into
                        // the item.
                        withContext(Dispatchers.IO) {
                            for (mediaItem in checkedItems) {
                                if (!TextUtils.isEmpty(mediaItem.path)) {
                                    pathList.add(mediaItem.path)
                                } else {
                                    mediaItem.path = queryFilePath(
                                        mActivity,
                                        mediaItem.uri,
                                        mediaItem.mediaId
                                    )
                                    pathList.add(mediaItem.path)
                                }
                            }
                        }
                        dismissProgress()
                        // Only the first path is checked: a video larger than options.sizeLimit,
                        // or an image whose file length is 0, shows a toast and returns no result.
                        if (options.mediaType == 1) {
                            if (pathList.isNotEmpty() && File(pathList[0]).length() > options.sizeLimit) {
                                showToast(getString(R.string.video_200m_limit))
                                return@launch
                            }
                        } else if (options.mediaType == 2) {
                            if (pathList.isNotEmpty() && File(pathList[0]).length()==0L) {
                                showToast(getString(R.string.image_0k_limit))
                                return@launch
                            }
                        }
                        AlbumHelper.resultCallback?.invoke(mActivity, pathList)
                    }
                }

                // The event fires whenever the permission check passes, even with nothing checked,
                // and before the coroutine above has finished.
                AlbumHelper.eventCallback.invoke("导入")
            }

        }
        titleView.findViewById<View>(R.id.ll_show_pop).setOnClickListener {
            albumPop?.show()
        }
        return titleView
    }


    override fun initArgs(args: Bundle) {
        // options is required here; the !! throws if the "options" argument is missing.
        options = args.getParcelable("options")!!
        maxNum = options.maxCount
        minNum = options.minCount
        val arrayList = args.getStringArrayList("checkList") ?: ArrayList()
        val arrayList1 = ArrayList<MediaItem>()
        // Each preselected path becomes a MediaItem with only its path set.
        for (item in arrayList) {
            val mediaItem = MediaItem()
            mediaItem.path = item
            arrayList1.add(mediaItem)
        }
        mediaVm.checkedItems.addAll(arrayList1)
    }

    /**
     * The popup is built on the first call only; later calls just refresh its album list.
     */
    override fun onAlbumsLoaded(albumList: MutableList<Album>?) {

        if (albumPop == null) {

            albumPop = AlbumPop(mActivity, options).apply {
                // Picking an album loads that album's media through albumSelector and shows the
                // album name in the title.
                onAlbumSelected = {
                    albumSelector.loadMedia(it)
                    tvAlbum.text = it.albumName
                }
                // Rotates the arrow from 0 to 180 degrees when the album list opens and back when
                // it closes, first cancelling any rotation still running so two animations never
                // drive the same view.
                onStateChanged = { showAlbum ->
                    iconAnimator?.let {
                        if (it.isRunning) {
                            it.cancel()
                        }
                    }
                    iconAnimator =
                        ObjectAnimator.ofFloat(
                            iconArrow,
                            "rotation",
                            if (showAlbum) 0f else 180f,
                            if (showAlbum) 180f else 0f
                        ).apply {
                            duration = 200L
                            start()
                        }

                }
            }
        }
        // albumPop is never null here, because the block above creates it when it is missing.
        albumPop!!.albumModel.setItems(albumList ?: ArrayList<Album>())
    }

    override fun onLoadStart() {
        showProgress()
    }

    override fun needShowStatus() = true

    override fun onBackPressed(): Boolean {
        AlbumHelper.eventCallback.invoke("返回")
        return super.onBackPressed()
    }

    /**
     * Clears the static AlbumHelper callback and selection so they do not outlive this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        AlbumHelper.resultCallback = null
        AlbumHelper.selectedMedia = null
        Log.d("ImageListFragment", "onDestroy() called")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(
            "ImageListFragment",
            "onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState"
        )
        // The loader and selector share the same options and activity; any earlier load task is
        // cancelled before a new one is built and executed.
        albumLoader.context = mActivity
        albumLoader.listener = this
        albumLoader.options = options
        albumSelector.activity = mActivity
        albumSelector.options = options
        albumSelector.callback = this
        albumLoader.task?.cancel(true)
        albumLoader.task = AlbumLoader.LoadTask(
            MediaQuery(
                albumLoader.context,
                if (MediaQuery.isAndroidQ()) MediaQuery.projectionQ else MediaQuery.projection,
                StringBuilder().apply {
                    // media type 2 is images, 1 is videos, anything else loads both
                    when (albumLoader.options.mediaType) {
                        // Images and videos each get the minimum and maximum size conditions from
                        // the options.
                        2 -> {
                            append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=")
                                .append(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                                .appendLongCondition(albumLoader.options.minSize)
                                .appendIntCondition(albumLoader.options.maxSize)
                        }
                        1 -> {
                            append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=")
                                .append(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                                .appendLongCondition(albumLoader.options.minSize)
                                .appendIntCondition(albumLoader.options.maxSize)
                        }
                        else -> {
                            // Mixed mode matches images with the size conditions OR mp4 videos
                            // without them; the outer parentheses make the ANDs that follow apply
                            // to both branches.
                            append("(").append("(")
                                .append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=")
                                .append(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                                .appendLongCondition(albumLoader.options.minSize)
                                .appendIntCondition(albumLoader.options.maxSize)
                                .append(")")
                                .append(" OR ").append("(")
                                .append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=")
                                .append(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                                .append(" AND mime_type = 'video/mp4'")
                                .append(")")
                                .append(")")
                        }
                    }
                    // Zero-byte rows are excluded for every media type.
                    append(" AND ").append(MediaStore.MediaColumns.SIZE).append(">0")

                    // Limits images to an aspect ratio of at most 10:1: a 100x1200 image passes
                    // 100 <= 12000 but fails 1200 <= 1000, so it is excluded. A missing width or
                    // height counts as 0, and 0 <= 0 passes.
                    if (albumLoader.options.mediaType == 2) {
                        append(" AND IFNULL(")
                            .append(MediaStore.MediaColumns.WIDTH).append(",0)").append("<=IFNULL(")
                            .append(MediaStore.MediaColumns.HEIGHT).append(",0)").append("*10")
                            .append(" AND IFNULL(")
                            .append(MediaStore.MediaColumns.HEIGHT).append(",0)").append("<=IFNULL(")
                            .append(MediaStore.MediaColumns.WIDTH).append(",0)").append("*10")
                    }
                    // Excludes .dng files whatever the case of their extension.
                    append(" AND lower(")
                        .append(MediaStore.MediaColumns.DATA).append(") NOT LIKE  '%.dng'")
                    // On Android Q this adds a GROUP BY on bucket_id; its unbalanced parentheses
                    // depend on the selection being placed inside parentheses when the query runs.
                    if(MediaQuery.isAndroidQ()){
                        append(") GROUP BY (bucket_id")
                    }
                }.toString(),
                albumLoader.context.getString(R.string.sdk_all)
            ),
            albumLoader.listener
        ).apply { execute() }
        // Starts loading media for a default-constructed Album before the user has picked one from
        // the popup.
        albumSelector.loadMedia(Album())
        // Registers the launcher that openPreview uses, with activityResultCallback as the handler
        // for its results.
        activityResultLauncher = mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), activityResultCallback)
    }
}
