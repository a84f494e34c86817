/*
 * Holds the state of a screen for picking media files: a root directory from PathUtil, a current
 * path, a private copy of the audio list passed in, a video list that other code fills, and
 * LiveData channels the UI observes. When onCreate runs it builds three tabs, each with its own
 * MediaListFragment, and publishes them through tabs. removeVideo drops an entry from videoList
 * and posts the shortened list together with the removed item. The nested factory is how a
 * ViewModelProvider passes the audio list into the constructor.
 */
package com.hd.trans.files.model;

import app.base.core.files.model.FileTab;
import app.base.core.files.model.UiState;
import app.network.PathUtil;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hd.trans.R;
import com.hd.trans.files.bean.Audio;
import com.hd.trans.files.bean.Video;
import com.hd.trans.files.fragment.MediaListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PickingFileViewModel extends BaseViewModel {

    public final File rootDir = new File(PathUtil.getRootPath());
    /**
     * Starts at rootDir's absolute path. pathData is seeded with this value only once, so a later
     * assignment here reaches observers only if pathData is set as well.
     */
    public String currentPath = rootDir.getAbsolutePath();

    // 传入的音频列表
    public final List<Audio> audioList;
    public final List<Video> videoList = new ArrayList<>();

    // 标签数据
    public final MutableLiveData<List<FileTab>> tabs;
    // 界面状态数据
    public final MutableLiveData<UiState> uiState;
    // 目录路径数据
    public final MutableLiveData<String> pathData;
    // 提示数据
    public final MutableLiveData<String> messageData;
    // 显隐数据
    public final MutableLiveData<Boolean> visibleData;
    // 错误提示
    public final MutableLiveData<String> errorData;
    // 移除视频
    public final MutableLiveData<Pair<List<Video>, Video>> removedVideoData;

    public PickingFileViewModel(Application application, @Nullable List<Audio> audios) {
        super(application);
        tabs = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        uiState = new MutableLiveData<>();
        pathData = new MutableLiveData<>(currentPath);
        messageData = new MutableLiveData<>();
        visibleData = new MutableLiveData<>();
        errorData = new MutableLiveData<>();
        removedVideoData = new MutableLiveData<>();
        new MediatorLiveData<>();
        new MediatorLiveData<>();
        // audioList is always a new list. A null argument leaves it empty; otherwise the elements
        // are copied, so later changes to the caller's list are not seen here.
        audioList = new ArrayList<>();
        if (audios != null) {
            audioList.clear();
            audioList.addAll(audios);
        }
        applyConfig(new BaseViewModel.Config());
    }

    /**
     * 加载Tab
     */
    public void loadTabs() {
        final List<FileTab> tabs = new ArrayList<>();
        // The picking_file_tabs array must hold at least three entries, or the indexes below throw
        // ArrayIndexOutOfBoundsException.
        final String[] names = getApplication().getResources().getStringArray(R.array.picking_file_tabs);
        final int[] drawableIds = {
                R.drawable.ic_files_home_dir_icon,
                R.drawable.ic_files_home_qq_icon,
                R.drawable.ic_files_home_wechat_icon
        };
        // Tab i pairs names[i] and drawableIds[i] with a new MediaListFragment for index i, so the
        // string array and the drawable list must stay in the same order. Calling loadTabs again
        // builds fresh fragments and replaces the published list.
        tabs.add(new FileTab(names[0], drawableIds[0], MediaListFragment.newInstance(0)));
        tabs.add(new FileTab(names[1], drawableIds[1], MediaListFragment.newInstance(1)));
        tabs.add(new FileTab(names[2], drawableIds[2], MediaListFragment.newInstance(2)));
        // LiveData.setValue has to be called on the main thread.
        this.tabs.setValue(tabs);
    }

    /**
     * 移除视频
     */
    public void removeVideo(Video video) {
        // Matching uses Video.equals, and only the first equal entry is removed. A video that is
        // not in the list publishes nothing.
        if (videoList.contains(video)) {
            videoList.remove(video);
            final MutableLiveData<Pair<List<Video>, Video>> data = removedVideoData;
            // The pair carries videoList itself, not a copy, so observers also see any later
            // changes to it.
            data.setValue(new Pair<>(videoList, video));
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner source) {
        // 加载标签数据
        loadTabs();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner source) {
    }

    public void reset() {
    }

    /**
     * 自定义ViewModel构造器
     */
    public static class PickingViewModelFactory implements ViewModelProvider.Factory {

        public final Application application;
        public final List<Audio> audios;

        public PickingViewModelFactory(@NonNull Application application,
                                       @Nullable ArrayList<Audio> audios) {
            this.application = application;
            // The audios argument is kept as given and handed to every model built by this
            // factory.
            this.audios = audios;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked: every request gets a PickingFileViewModel, and the
            // unchecked cast throws ClassCastException where the result is used if another type
            // was asked for.
            return (T) new PickingFileViewModel(application, audios);
        }
    }
}
