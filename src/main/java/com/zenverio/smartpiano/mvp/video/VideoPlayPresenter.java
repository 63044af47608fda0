/*
 * Prepares a video's sections for playback by fetching each section's MIDI file, and relays
 * favorite queries and changes to AccountRepository. loadMidi builds one Completable per section
 * with createMidiDownload and merges them. Once all of them complete, it calls midiDownloaded with
 * the same list, by which point each section that has MIDI holds a midiPath from the local cache
 * or a fresh download. Each favorite method makes one repository call and maps success to one view
 * callback.
 */
package com.zenverio.smartpiano.mvp.video;

import com.zenverio.smartpiano.downloader.Downloader;
import com.zenverio.smartpiano.downloader.SimpleFileDownloadListener;
import com.zenverio.smartpiano.file.FileManager;
import com.zenverio.smartpiano.model.FavorStatusModel;
import com.zenverio.smartpiano.model.singles.SectionVideo;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayPresenter extends BasePresenter<VideoPlayContract.View>
        implements VideoPlayContract.Presenter {
    private AccountRepository accountRepository;

    public VideoPlayPresenter(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    /**
     * Shared with the download tasks, which write midiPath into their own item. Replaced on every
     * loadMidi call.
     */
    List<SectionVideo> sectionVideos;
    @Override
    public void loadMidi(List<SectionVideo> sectionVideos) {
        this.sectionVideos = sectionVideos;
        getView().showLoading();
        // One Completable per section, in list order, so index i matches sectionVideos.get(i)
        // inside createMidiDownload.
        List<Completable> list = new ArrayList<>(sectionVideos.size());
        for (int i = 0; i < sectionVideos.size(); i++){
            list.add(createMidiDownload(i, sectionVideos.get(i)));
        }
        // merge runs all downloads together and completes only after every one has. The first
        // failure ends it with showError. An empty list completes at once, so midiDownloaded is
        // called with no sections.
        addDisposable(Completable.merge(list)
                .subscribe(() -> {
                    getView().showContentView();
                    // The list handed back is the one passed in, now carrying the midiPath values
                    // set by the download tasks.
                    getView().midiDownloaded(sectionVideos);
                }, throwable -> getView().showError(throwable, false))
        );
    }

    @Override
    public void getFavorStatus(int videoId) {
        addDisposable(accountRepository.videoFavorStatus(videoId)
                .compose(SchedulerHelper.<FavorStatusModel>ioMain())
                .subscribe(model -> {
                    getView().favorStatusGot(model);
                }, throwable -> getView().showError(throwable, false))
        );
    }


    @Override
    public void favorite(int videoId) {
        addDisposable(accountRepository.favoriteVideo(videoId)
                .compose(SchedulerHelper.<Object>ioMain())
                .subscribe(o -> {
                    getView().favoriteSuccess();
                }, throwable -> getView().showError(throwable, false))
        );
    }

    @Override
    public void cancelFavorite(int videoId) {
        addDisposable(accountRepository.cancelFavoriteVideo(videoId)
                .compose(SchedulerHelper.<Object>ioMain())
                .subscribe(o -> {
                    getView().cancelFavoriteSuccess();
                }, throwable -> getView().showError(throwable, false))
        );
    }

    // Completes once the video's MIDI file is available locally, downloading it if needed.
    private Completable createMidiDownload(final int index, final SectionVideo video) {
        return Completable.create(emitter -> {
            // Sections without MIDI complete at once and keep their midiPath, so they never hold
            // up the merge.
            if (!video.hasMidi()) {
                emitter.onComplete();
                return;
            }

            // A file already on disk at the hash-derived path is reused without downloading.
            if (FileManager.isVideoMidiFileExist(video.midiHash)) {
                sectionVideos.get(index).midiPath = FileManager.getVideoMidiFilePath(video.midiHash);
                emitter.onComplete();
                return;
            }

            // The download writes to the same hash-derived path that the existence check reads, so
            // a later loadMidi finds the file already there.
            Downloader.startDownload(video.midiUrl,
                    FileManager.getVideoMidiFilePath(video.midiHash),
                    new SimpleFileDownloadListener() {
                        @Override
                        protected void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
                            // After the merge has been disposed, for example when another
                            // section's download failed, the error is dropped instead of reaching
                            // RxJava's global error handler.
                            if(!emitter.isDisposed()){
                                emitter.onError(e);
                            }
                        }

                        @Override
                        protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
                            if (!emitter.isDisposed()) {
                                // midiPath is set only after a successful download, and only while
                                // the merge is still subscribed.
                                video.midiPath = FileManager.getVideoMidiFilePath(video.midiHash);
                                emitter.onComplete();
                            }
                        }

                        @Override
                        protected void setProgress(int percent) {
                        }
                    }
            );
        });
    }
}
