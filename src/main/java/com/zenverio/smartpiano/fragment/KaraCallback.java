package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.api.kara.model.KaraListModel;

import java.util.List;

/**
 * Shows the loaded kara list in the grid, or the empty view when the list is empty.
 */
final class KaraCallback extends RestCallback<KaraListModel> {
    private final KaraGameFragment fragment;

    KaraCallback(KaraGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(KaraListModel data) {
        if (fragment.getView() == null) {
            return;
        }
        List<Kara> karas = data.wrapper == null ? null : data.wrapper.list;
        fragment.showEmpty(karas == null || karas.isEmpty());
        fragment.kAdapter.setKaras(karas);
    }

    @Override
    public void onFailure(int errCode) {
    }
}
