/*
 * Fills an index detail card from the launching Intent. The extras "shushi" and "shushizhishu" go
 * to tv_2 and tv_6, "icon" selects the image through IconUtils, and "weather" gets a prefix. The
 * title and caption are constants.
 */
package com.prilatec.owp.view.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilatec.owp.R;
import com.prilatec.owp.utils.IconUtils;
import com.prilatec.owp.view.activity.BaseInfoActivity;

public class ComActivity extends BaseInfoActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String shushi = getIntent().getStringExtra("shushi");
        String shushizhishu = getIntent().getStringExtra("shushizhishu");
        TextView tv2 = findViewById(R.id.tv_2);
        TextView tv6 = findViewById(R.id.tv_6);
        tv2.setText(shushi);
        tv6.setText(shushizhishu);
        TextView cardTitle = findViewById(R.id.tv_5);
        cardTitle.setText("舒适指数");
        TextView tv4 = findViewById(R.id.tv_4);
        tv4.setText("东边日出西边雨，道是无晴却有晴。");
        //icon
        String icon = getIntent().getStringExtra("icon");
        ImageView iv1 = findViewById(R.id.iv_1);
        iv1.setImageResource(IconUtils.getDayIconDark(icon));
        //text
        String weather = getIntent().getStringExtra("weather");
        TextView tv3 = findViewById(R.id.tv_3);
        tv3.setText("天气：" + weather);
    }
}
