/*
 * Fills a news video header from a SportsNews passed in the fragment arguments and lets the user
 * share it. initView parses the model and sets the title, formatted creation time, read count,
 * review count and like count. When tv_share is tapped, widgetClick passes the news id, name and
 * logo to ShareUtil.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.model.SportsNews;
import com.pritetix.oneball.utils.ShareUtil;
import com.pritetix.oneball.utils.TimeUtil;

/**
 * 资讯视频详情一级界面
 */
public class NewsDetailVideoOneFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_like)
    TextView tvLike;
    private SportsNews model;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_record)
    TextView tvRecord;

    @Override
    public void initView(View view) {
        // The "data" argument must be present; its toString form is parsed as JSON into
        // SportsNews, and if that gives null the views keep their layout text.
        model = JSON.parseObject(getArguments().getSerializable("data").toString(),SportsNews.class);
        if(null != model){
            tvName.setText(model.getNewsName());
            tvTime.setText(TimeUtil.getDate(model.getCreateTime()));
            // The read count is followed directly by the home_kg string, e.g. 120 followed by that
            // text.
            tvNum.setText(model.getNewsRead() + getString(R.string.home_kg));
            tvRecord.setText(String.valueOf(model.getNewsReviews()));
            tvLike.setText(String.valueOf(model.getNewsLike()));
        }

        tvShare.setOnClickListener(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.item_news_detail_video_one;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.tv_share:
                // Unlike the share-info screen, this call passes 0 in the resource slot and the
                // news logo in the slot that screen fills with an empty string.
                ShareUtil.shareUrl(getActivity(),"http://m.news.example//#/newmessage/" + model.getNewsId() + "/app",model.getNewsName(),0,model.getNewsLogo(),getString(R.string.share_xq));
                break;
        }
    }
}
