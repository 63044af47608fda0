/*
 * Keyword search over three catalogues, songs, karas and video courses, each paged by page number
 * and limit rather than a cursor, with the result page sent to the callback.
 */
package com.zenverio.smartpiano.api.search;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.course.model.LessonListModel;
import com.zenverio.smartpiano.api.kara.model.KaraListModel;
import com.zenverio.smartpiano.api.song.model.SongListModel;

import retrofit.http.GET;
import retrofit.http.Query;

public interface SearchService {

    /**
     * page is a page number, unlike the cursor tokens used by the song and purchase lists.
     */
    @GET("/search/songs")
    void requestSearchSongs(@Query("keyword") String keyword,
                            @Query("page") int page,
                            @Query("limit") int limit,
                            RestCallback<SongListModel> callback);
    @GET("/search/karas")
    void requestSearchKara(@Query("keyword") String keyword,
                           @Query("page") int page,
                           @Query("limit") int limit,
                           RestCallback<KaraListModel> callback);
    /**
     * Video courses come back as the lesson list model from the course package.
     */
    @GET("/search/videocourses")
    void requestSearchCourse(@Query("keyword") String keyword,
                             @Query("page") int page,
                             @Query("limit") int limit,
                             RestCallback<LessonListModel> callback);
}
