/*
 * Shows the LSBean entries for today's month and day, reading the local WeatherDatabase first and
 * the network only when it has nothing. getData queries lsEntityDao on the io scheduler and, back
 * on the main thread, either fills the adapter or calls getDataNet. getDataNet fetches through
 * NetWorkManager, unwraps the response with ResponseTransformer, shows the rows and passes them to
 * saveDataToDb for insertion. Every subscription is added to mDisposable, which onDestroy
 * disposes.
 */
package com.prilatec.owp.view.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cn.rennolor.scyh_account.statusbar.StatusBarUtil;

import com.prilatec.owp.R;
import com.prilatec.owp.db.WeatherDatabase;
import com.prilatec.owp.net.NetWorkManager;
import com.prilatec.owp.net.bean.LSBean;
import com.prilatec.owp.net.response.ResponseTransformer;
import com.prilatec.owp.net.schedulers.SchedulerProvider;
import com.prilatec.owp.view.adapter.LSAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LSActivity extends AppCompatActivity {
    private CompositeDisposable mDisposable;
    private LSAdapter lsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ls);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Toolbar toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(v -> onBackPressed());
        mDisposable = new CompositeDisposable();
        RecyclerView list = findViewById(R.id.list_ls);
        List<LSBean> lsBeans = new ArrayList<>();
        // The adapter starts with an empty list and is kept in a field, so the asynchronous
        // callbacks can give it rows later through setLsBeans.
        LSAdapter lsAdapter = new LSAdapter(lsBeans);
        list.setAdapter(lsAdapter);
        this.lsAdapter = lsAdapter;
        getData();
    }

    //先从数据库获取数据，为空再从网上拉去
    private void getData() {
        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March gives 2 and the +1 makes it 3. The pair (month,
        // day) is the key for both the database query and the network request.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        mDisposable.add(WeatherDatabase.getInstance(this)
                .lsEntityDao()
                .getData(month, day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.size() == 0) {//为空就网上拉去
                        getDataNet(month, day);
                    } else {
                        lsAdapter.setLsBeans(data);
                    }
                }, throwable -> Log.e("TAG", "getData: ", throwable)));

    }

    //从网上拉数据并保存到数据库
    private void getDataNet(int month, int day) {
        // The month and day are passed through unchanged, so rows fetched here match the key that
        // getData will query next time.
        mDisposable.add(NetWorkManager.getRequest3()
                .getLS("1.0", month, day, "YOUR_API_KEY")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(data -> {//保存到数据库
                    // The rows are shown before the insert starts, so a failed insert is only
                    // logged and the screen still has its data.
                    lsAdapter.setLsBeans(data);
                    saveDataToDb(data);
                }, throwable -> Log.e("TAG", "getDataNet: ", throwable)));
    }

    //保存数据库
    private void saveDataToDb(List<LSBean> data) {
        // The insert runs on the io scheduler and is tracked in mDisposable, so leaving the screen
        // cancels it. On completion it only logs.
        mDisposable.add(WeatherDatabase.getInstance(this)
                .lsEntityDao()
                .insert(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Log.e("TAG", "saveDataToDb: 成功"), throwable -> {
                    Log.e("TAG", "saveDataToDb: 失败", throwable);
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any pending query, request or insert, so their callbacks no longer
        // reach the adapter after the activity is gone.
        mDisposable.dispose();
    }
}
