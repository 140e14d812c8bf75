package com.prilatec.owp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.prilatec.owp.R;
import com.prilatec.owp.StandIn;
import com.prilatec.owp.bean.OilBean;
import com.prilatec.owp.net.NetWorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OilActivityTest {

    @Test
    public void drawsOneGroupOfFourBarsPerCity() throws Exception {
        StandIn.start();
        List<OilBean> cities = NetWorkManager.getRequest3c_jh().grtYJ().blockingFirst().getResult();
        OilActivity activity = Robolectric.buildActivity(OilActivity.class).setup().get();
        HorizontalBarChart chart = activity.findViewById(R.id.chart);
        StandIn.await(() -> chart.getData() != null);
        assertEquals(4, chart.getData().getDataSets().size());
        for (BarDataSet set : chart.getData().getDataSets()) {
            assertEquals(cities.size(), set.getEntries().size());
            for (int city = 0; city < cities.size(); city++) {
                float x = set.getEntries().get(city).getX();
                assertTrue(x > city && x < city + 1);
            }
        }
        assertEquals(Float.parseFloat(cities.get(2).get_95h()), chart.getData().getDataSets().get(1).getEntries().get(2).getY(), 0);
        assertEquals(cities.get(2).getCity(), chart.getXAxis().valueFormatter.getFormattedValue(2.5f));
    }
}
