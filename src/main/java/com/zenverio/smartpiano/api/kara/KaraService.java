package com.zenverio.smartpiano.api.kara;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.kara.model.KaraListModel;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Description:卡拉列表Service
 */
public interface KaraService {

    /**
     * Description:根据专辑获取卡拉歌曲列表
     *
     * @param album   专辑
     * @param levelId 级别
     */
    @GET("/kara/collection/songs")
    void requestKaraListByCollection(@Query("collection") String album, @Query("level") String levelId, RestCallback<KaraListModel> callback);

}
