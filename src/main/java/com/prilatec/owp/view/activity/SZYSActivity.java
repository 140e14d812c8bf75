/*
 * Shows today's horoscope for the zodiac sign on the selected banner page: a summary, a lucky
 * color, a best-match sign and a radar chart of five scores. Each selection queries the local
 * database for that sign and today's date. On a miss it fetches today's reading from the network,
 * stores it, and clears the sign's stored rows. Every callback compares its own sign with the sign
 * field, so a slow reply for a page already left neither changes the views nor closes the wait
 * dialog. All subscriptions share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.prilatec.owp.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.prilatec.owp.R;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.net.NetWorkManager;
import com.prilatec.owp.net.bean.StarBean;
import com.prilatec.owp.view.RadarView;
import com.prilatec.owp.view.WaitDialog;
import com.prilatec.owp.view.adapter.DataBean;
import com.prilatec.owp.view.adapter.ImageAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class SZYSActivity extends AppCompatActivity {

    private RadarView radarView;
    private TextView summary;
    private TextView color;
    private TextView sp;

    /**
     * Formats today as year, month and day in Chinese. This string is the date key of the cache
     * query, so stored readings match only within the same calendar day.
     */
    private final SimpleDateFormat alldate = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

    private WaitDialog waitDialog;
    private List<DataBean> starData;
    private CompositeDisposable mDisposable;
    /** The sign of the page selected last; a lookup for another sign shows nothing. */
    private String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_szys);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Toolbar toolBar=findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(v->onBackPressed());

        summary=findViewById(R.id.summary);
        color=findViewById(R.id.color);
        sp=findViewById(R.id.sp);
        radarView=findViewById(R.id.radar);

        Banner banner=findViewById(R.id.banner);
        starData=DataBean.getStarData();
        ImageAdapter imageAdapter = new ImageAdapter(starData);
        banner.setAdapter(imageAdapter);
        banner.setBannerRound(10);
        // Every page change reloads the sign shown on that page.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showSign(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mDisposable = new CompositeDisposable();
        waitDialog=new WaitDialog(SZYSActivity.this);

        RoundLinesIndicator indicator=findViewById(R.id.indicator);
        banner.setIndicator(indicator,false);
        banner.setBannerGalleryEffect(10,8);
        // Loads the first page's sign, since no page has been selected yet when the activity
        // starts.
        showSign(0);
    }

    private void showSign(int position){
        // The name is captured in s so each callback below can compare its own sign with the
        // latest selection.
        String s=starData.get(position).tt;
        sign = s;
        String date = alldate.format(new Date());
        waitDialog.show();
        mDisposable.add(WeatherDatabase
                .getInstance(SZYSActivity.this)
                .starEntityDao()
                .getData(s,date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(starBeans -> {
                    if (!s.equals(sign)) return;
                    // On a miss, the network fetch and the removal of this sign's stored rows
                    // start together. The dialog stays up until the network callback for this sign
                    // closes it.
                    if (starBeans.size()==0){
                        Log.e("TAG", "showSign: 去网上拿数据" );
                        getDataNet(s);
                        deleteDataOld(s);
                    } else {
                        StarBean starBean=starBeans.get(0);
                        setDataToView(starBean);
                        waitDialog.dismiss();
                    }
                },throwable -> {
                    Log.e("TAG", "showSign: ",throwable );
                    if (s.equals(sign)) waitDialog.dismiss();
                }));
    }

    /**
     * Removes stored rows by sign name alone, with no date passed. It is called only after today's
     * lookup for that sign has missed.
     */
    private void deleteDataOld(String s){
        mDisposable.add(WeatherDatabase
                .getInstance(SZYSActivity.this)
                .starEntityDao()
                .deleteByName(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Log.e("TAG", "deleteDataOld: 成功"), throwable -> {
                    Log.e("TAG", "deleteDataOld: ",throwable );
                }));
    }

    private void getDataNet(String s){
        mDisposable.add(NetWorkManager
                .getRequest3c_jh()
                .getStar(s,"today")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(starBean -> {
                    // Saved before display, and shown only while its page is selected.
                    // setDataToView decides from error_code what is shown.
                    saveDataToDB(starBean);
                    if (!s.equals(sign)) return;
                    setDataToView(starBean);
                    waitDialog.dismiss();
                },throwable -> {
                    // Failures for a sign that is no longer selected are ignored. For the current
                    // sign, the chart is hidden and the text views keep what they showed.
                    if (!s.equals(sign)) return;
                    radarView.setVisibility(View.GONE);
                    waitDialog.dismiss();
                    Log.e("TAG", "showSign: ",throwable );
                }));
    }

    private void saveDataToDB(StarBean starBean){
        // Gives each stored reading a fresh random UUID as its id before insertion.
        starBean.setId(UUID.randomUUID().toString());
        mDisposable.add(WeatherDatabase
                .getInstance(SZYSActivity.this)
                .starEntityDao()
                .insert(starBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Log.e("TAG", "saveDataToDB: 成功" ), throwable -> {
                    Log.e("TAG", "插入失败: ",throwable );
                }));
    }

    private void setDataToView(StarBean starBean) {
        // A zero error_code marks a usable reading. Any other code only hides the chart and leaves
        // the text views unchanged.
        if (starBean.getError_code() == 0) {
            summary.setText(starBean.getSummary());
            color.setText(starBean.getColor());
            sp.setText(starBean.getQFriend());
            List<Double> data = new ArrayList<>();
            // The five scores are parsed in the order all, health, love, money, work, and that is
            // the order handed to the radar chart. If any value is null or not a number,
            // Double.valueOf throws and the chart is hidden, while the text already set stays.
            try {
                data.add(Double.valueOf(starBean.getAll()));
                data.add(Double.valueOf(starBean.getHealth()));
                data.add(Double.valueOf(starBean.getLove()));
                data.add(Double.valueOf(starBean.getMoney()));
                data.add(Double.valueOf(starBean.getWork()));
                radarView.setVisibility(View.VISIBLE);
                radarView.setData(data);
            } catch (Exception e) {
                radarView.setVisibility(View.GONE);
            }
        } else {
            radarView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending callbacks so none reach the views of this destroyed activity.
        mDisposable.dispose();
    }
}
