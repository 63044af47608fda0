package com.zenverio.smartpiano.ui.score.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.mine.lab.LabActivity;

/**
 * Row holder whose start text opens the lab page at a fixed relative path; tvAIStart is set by
 * its generated binding.
 */
public class AIViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_ai_start)
    TextView tvAIStart;

    @Override
    public void onClick(View v) {
        LabActivity.start(v.getContext(), "ppea_new/index.html", "app", "");
    }

    protected AIViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        tvAIStart.setOnClickListener(this);
    }
}
