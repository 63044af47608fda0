/*
 * Inflates its own layout into itself and keeps the three child views it finds there.
 * setAlbumDetailModel then fills them from a SongCollection: one cover url loads into both the
 * sharp cover and the blurred backdrop, and the description goes into the text view.
 */
package com.zenverio.smartpiano.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.model.SongCollection;

/**
 * Header of the album and collection detail screens: the cover, a blurred copy of it behind, and
 * the description.
 */
public class DetailHeaderView extends FrameLayout {
    private ImageView blurView;
    private ImageView coverImg;
    private TextView descTextView;

    public DetailHeaderView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so the view inflates the same layout whether it is built in code
     * or from XML. The lookups must come after inflate, since the children exist only then.
     */
    public DetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.header_course_novice_detail, this);
        blurView = findViewById(R.id.iv_blur_view);
        coverImg = findViewById(R.id.iv_cover);
        descTextView = findViewById(R.id.tv_album_desc);
    }

    public void setAlbumDetailModel(SongCollection model) {
        // A single load call serves both image views, so the cover and its blurred copy come from
        // the same url.
        ImageLoader.loadIntoTwoViews(getContext(), model.coverImageUrl, coverImg, blurView);
        descTextView.setText(model.description);
    }
}
