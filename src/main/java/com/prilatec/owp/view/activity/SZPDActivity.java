/*
 * Runs a zodiac pairing reading: the user taps their own sign, a tarot-style shuffle plays, then
 * opening a card picks the partner sign and shows the pairing text. Results are looked up in the
 * local database by the two sign names first. On a miss they are fetched from the network, shown,
 * and stored for next time. One CompositeDisposable owns every database and network subscription
 * and is disposed when the activity is destroyed, and a non-cancelable wait dialog covers each
 * lookup.
 */
package com.prilatec.owp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.prilatec.owp.R;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.net.NetWorkManager;
import com.prilatec.owp.net.bean.XZPDBean;
import com.prilatec.owp.net.response.ResponseTransformer;
import com.prilatec.owp.net.schedulers.SchedulerProvider;
import com.prilatec.owp.view.WaitDialog;
import com.prilatec.owp.view.adapter.StarAdapter;
import com.prilatec.owp.view.adapter.StarBean;
import com.prilatec.owp.view.tarot2.TarotSelectionView;
import com.prilatec.owp.view.tarot2.TarotShuffleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class SZPDActivity extends AppCompatActivity {

    private TarotShuffleView mTarotShuffleView;
    private TarotSelectionView mTarotSelectionView;

    private RecyclerView recyclerView;
    /**
     * Holds the twelve signs. setOpenImage indexes this list by card position, and each sign tap
     * shuffles it, so a given position picks a random partner sign.
     */
    private List<StarBean> starBeans;

    private TextView jieguoText;
    private TextView lianaiText;
    private TextView zhuyiText;

    private CompositeDisposable mDisposable;

    private WaitDialog waitDialog;

    private ScrollView sv_content;

    private TextView tipView;

    /**
     * The user's own sign name with the 座 suffix removed. The list tap sets it, and it is the
     * first key in both the database query and the network request.
     */
    private String man;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SZPDActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarot_switch);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(v -> onBackPressed());
        mDisposable = new CompositeDisposable();
        initView();
        // When the shuffle view calls back, it is hidden and the card selection view takes its
        // place.
        mTarotShuffleView.setOnShuffleListener(() -> {
            mTarotShuffleView.setVisibility(View.GONE);
            mTarotSelectionView.showTarotSelectionView();
        });
        waitDialog = new WaitDialog(this);
        // Not cancelable, so the dialog stays until one of the lookup callbacks dismisses it.
        waitDialog.setCancelable(false);
    }

    private void initView() {
        starBeans = new ArrayList<>();
        starBeans.add(new StarBean(R.drawable.ic_baiyangzuo, "白羊座"));
        starBeans.add(new StarBean(R.drawable.ic_jinniuzuo, "金牛座"));
        starBeans.add(new StarBean(R.drawable.ic_shuangzizuo, "双子座"));
        starBeans.add(new StarBean(R.drawable.ic_juxiezuo, "巨蟹座"));
        starBeans.add(new StarBean(R.drawable.ic_shizizuo, "狮子座"));
        starBeans.add(new StarBean(R.drawable.ic_chunvzuo, "处女座"));
        starBeans.add(new StarBean(R.drawable.ic_tianchengzuo, "天秤座"));
        starBeans.add(new StarBean(R.drawable.ic_tianxiezuo, "天蝎座"));
        starBeans.add(new StarBean(R.drawable.ic_sheshouzuo, "射手座"));
        starBeans.add(new StarBean(R.drawable.ic_mojiezuo, "摩羯座"));
        starBeans.add(new StarBean(R.drawable.ic_shuipingzuo, "水瓶座"));
        starBeans.add(new StarBean(R.drawable.ic_shuangyuzuo, "双鱼座"));

        recyclerView = findViewById(R.id.star);
        mTarotShuffleView = findViewById(R.id.tarot_shuffle_view);
        mTarotSelectionView = findViewById(R.id.tarot_selection_view);

        // Tapping a sign hides the list and tip, starts the shuffle and puts the tapped sign's
        // image on the first card.
        recyclerView.setAdapter(new StarAdapter((view, starBean) -> {
            Collections.shuffle(starBeans);
            mTarotShuffleView.anim();

            recyclerView.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
            mTarotShuffleView.setVisibility(View.VISIBLE);
            mTarotSelectionView.fillFirstView(starBean.getRes());

            // For example, 白羊座 becomes 白羊. The partner name in setOpenImage is trimmed the same
            // way, so both keys have the same form.
            man=starBean.getName().replace("座","");
        }));

        jieguoText = findViewById(R.id.jg);
        lianaiText = findViewById(R.id.la);
        zhuyiText = findViewById(R.id.zy);

        tipView = findViewById(R.id.tv);
        sv_content = findViewById(R.id.sv_content);

        mTarotSelectionView.setOnItemClick(new TarotSelectionView.OnItemClick() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public int setOpenImage(int position) {
                // The position indexes the shuffled list, so the opened card is a random sign. Its
                // image is returned at the end while the reading loads in the background.
                StarBean bean = starBeans.get(position);
                String woman = bean.getName().replace("座","");
                waitDialog.show();
                mDisposable.add(WeatherDatabase
                        .getInstance(SZPDActivity.this)
                        .xzpdEntityDao()
                        .getData(SZPDActivity.this.man,woman)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(beans -> {
                            // An empty result is a cache miss. The network request takes over and
                            // its callbacks dismiss the dialog, so it is not dismissed here.
                            // Otherwise the first matching row is shown.
                            if (beans.size()==0){
                                getDataNet(woman);
                            }else {
                                XZPDBean xzpdBean = beans.get(0);
                                setDataToView(xzpdBean);
                                waitDialog.dismiss();
                            }
                        },throwable -> {
                            waitDialog.dismiss();
                            Log.e("TAG", "setOpenImageDB: ",throwable );
                        }));
                return bean.getRes();
            }
        });

    }

    /**
     * Reveals the result panel and fills the three text views. Both the database path and the
     * network path call it.
     */
    private void setDataToView(XZPDBean bean){
        sv_content.setVisibility(View.VISIBLE);
        jieguoText.setText(bean.getJieguo());
        lianaiText.setText(bean.getLianai());
        zhuyiText.setText(bean.getZhuyi());
    }

    /**
     * Percent-encodes both sign names before passing them to the request. UTF-8 is a charset every
     * Java platform must support, so the catch exists only because the checked exception is
     * declared.
     */
    private void getDataNet(String woman){
        String w;
        String m;
        try {
            w = URLEncoder.encode(woman, "UTF-8");
            m = URLEncoder.encode(man, "UTF-8");
        } catch (UnsupportedEncodingException e) {
           Log.e("TAG", "getDataNet: ", e);
            return;
        }
        mDisposable.add(NetWorkManager
                .getRequest3c_jh()
                .getXZPD(m,w)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(xzpdBean -> {
                    // The result is displayed first, then cached so the next lookup of this pair
                    // is answered from the database.
                    setDataToView(xzpdBean);
                    saveDataToDb(xzpdBean);
                    waitDialog.dismiss();
                },throwable -> {
                    waitDialog.dismiss();
                    Log.e("TAG", "getDataNet: ", throwable);
                }));
    }

    private void saveDataToDb(XZPDBean bean){
        // Each fetched result gets a new random UUID as its id before insertion.
        bean.setId(UUID.randomUUID().toString());
        mDisposable.add(WeatherDatabase
                .getInstance(SZPDActivity.this)
                .xzpdEntityDao()
                .insert(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {

                },throwable -> Log.e("TAG", "setOpenImageDB: ",throwable )));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending database or network callbacks so they do not touch this destroyed
        // activity's views.
        mDisposable.dispose();
    }
}
