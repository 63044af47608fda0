/*
 * Builds an album grid in code, requests the category's albums when the view is created, and opens
 * AlbumActivity on a tap; the callback fills the adapter and is cancelled in onDestroy.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zenverio.smartpiano.activity.AlbumActivity;
import com.zenverio.smartpiano.adapter.AlbumListAdapter;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.album.model.Album;
import com.zenverio.smartpiano.api.album.model.SubAlbumsModel;

/**
 * One page of the practice screen: the albums of the category given as "categoryId"; a tap opens
 * the album.
 */
public class PracticeCategoryFragment extends BaseFragment2 implements AdapterView.OnItemClickListener {
    private AlbumListAdapter adapter;
    /**
     * Kept in a field so onDestroy can cancel the same callback object the request was given.
     */
    private final RestCallback<SubAlbumsModel> albumsCallback = new RestCallback<SubAlbumsModel>() {
        @Override
        public void onSuccess(SubAlbumsModel data) {
            // A reply without a wrapper leaves the grid as it was.
            if (data.wrapper != null) {
                adapter.setDataList(data.wrapper.list);
            }
        }

        @Override
        public void onFailure(int errCode) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = new GridView(getActivity());
        gridView.setNumColumns(GridView.AUTO_FIT);
        // 120dp in pixels, e.g. density 2.0 gives 240px; AUTO_FIT then fits as many such columns
        // as the width allows.
        gridView.setColumnWidth((int) (120 * getResources().getDisplayMetrics().density));
        adapter = new AlbumListAdapter(getActivity());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        // Without arguments the category id is null and is still sent to requestAlbums.
        String categoryId = getArguments() == null ? null : getArguments().getString("categoryId");
        RestClient.getClient().getAlbumService().requestAlbums(categoryId, null, albumsCallback);
        return gridView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels albumsCallback when the fragment is destroyed, since the request can outlive the
        // fragment.
        albumsCallback.cancel();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), AlbumActivity.class);
        // The cast expects each grid item to be an Album, which is passed as the "album" extra.
        intent.putExtra("album", (Album) parent.getItemAtPosition(position));
        startActivity(intent);
    }
}
