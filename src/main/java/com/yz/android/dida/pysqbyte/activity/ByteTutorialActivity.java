/*
 * Shows the beginner tutorial menu. onCreate binds the views, sets the title and hides the
 * right-hand button. onClick maps each of eight tutorial rows to a fixed article address and title
 * and stores them in articleUrl and articleTitle. It then opens the article in WebviewActivity and
 * logs the title and address through Analytics. The back row finishes the activity instead.
 */
package com.yz.android.dida.pysqbyte.activity;

import analytics.Analytics;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.yz.android.dida.R;

import com.yz.android.dida.activity.WebviewActivity;
import com.yz.android.dida.base.BaseActivity;

/**
 * 教程
 */
public class ByteTutorialActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;

    /**
     * These hold the most recently chosen article. Every tutorial click overwrites them just
     * before Analytics reads them.
     */
    public String articleUrl;
    public String articleTitle;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_byte_activity_tutorial);
        ButterKnife.bind(this);

        title.setText("新手教程");
        tvRightBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * The annotation lists nine ids. A clickable view must appear both here and as a case below
     * for a tap to have any effect.
     */
    @OnClick({R.id.ll_back, R.id.ll_export_u_disk, R.id.ll_fast_make, R.id.ll_to_video, R.id.ll_use_rules, R.id.ll_live_dub, R.id.ll_tingdun, R.id.ll_add_bgm, R.id.ll_download})
    public void onClick(View view){
        // The switch is on the clicked view's id; an id with no case is ignored.
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_export_u_disk:
                // The same literal address and title are stored in the fields and passed again as
                // literals to WebviewActivity.start, so a change must be made in both places. Only
                // the stored fields reach Analytics.
                articleUrl = "https://tutorials.example/s/tutorial-03";
                articleTitle = "作品如何导入到U盘";
                WebviewActivity.start(this, "https://tutorials.example/s/tutorial-03", "作品如何导入到U盘");
                // Analytics gets the title first and the address second, taken from the fields set
                // above.
                Analytics.logArticle(articleTitle, articleUrl);
                break;
            case R.id.ll_fast_make:
                articleUrl = "https://tutorials.example/s/tutorial-04";
                articleTitle = "快速制作教程";
                WebviewActivity.start(this, "https://tutorials.example/s/tutorial-04", "快速制作教程");
                Analytics.logArticle(articleTitle, articleUrl);
                break;
            case R.id.ll_to_video:
                articleUrl = "https://tutorials.example/s/tutorial-07";
                articleTitle = "音频导入视频软件";
                WebviewActivity.start(this, "https://tutorials.example/s/tutorial-07", "音频导入视频软件");
                Analytics.logArticle(articleTitle, articleUrl);
                break;
            case R.id.ll_use_rules:
                articleUrl = "https://tutorials.example/s/tutorial-08";
                articleTitle = "金币使用规则说明";
                WebviewActivity.start(this, "https://tutorials.example/s/tutorial-08", "金币使用规则说明");
                Analytics.logArticle(articleTitle, articleUrl);
                break;
            case R.id.ll_live_dub:
                articleUrl = "https://tutorials.example/s/tutorial-05";
                articleTitle = "真人配音教程";
                WebviewActivity.start(this, "https://tutorials.example/s/tutorial-05", "真人配音教程");
                Analytics.logArticle(articleTitle, articleUrl);
                break;
            case R.id.ll_tingdun:
                articleUrl = "https://tutorials.example/s/tutorial-06";
                articleTitle = "解决停顿和多音字发音问题的教程";
                WebviewActivity.start(this, "https://tutorials.example/s/tutorial-06", "解决停顿和多音字发音问题的教程");
                Analytics.logArticle(articleTitle, articleUrl);
                break;
            // Each remaining case follows the same pattern: store the pair, open the web page,
            // then log the stored pair.
            case R.id.ll_add_bgm:
                articleUrl = "https://tutorials.example/s/tutorial-01";
                articleTitle = "如何添加背景音";
                WebviewActivity.start(this, "https://tutorials.example/s/tutorial-01", "如何添加背景音");
                Analytics.logArticle(articleTitle, articleUrl);
                break;
            case R.id.ll_download:
                articleUrl = "https://tutorials.example/s/tutorial-02";
                articleTitle = "如何找到下载的音频";
                WebviewActivity.start(this, "https://tutorials.example/s/tutorial-02", "如何找到下载的音频");
                Analytics.logArticle(articleTitle, articleUrl);
                break;
        }
    }
}
