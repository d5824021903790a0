/*
 * Builds six medical calculators from wheel pickers placed in folding sections. configViews fills
 * every wheel: paired tables go through linked, so row i of one column always faces row i of the
 * others, while the BMI wheels and the GCS total use wheel alone. Taps reach onViewClicked, which
 * folds a section or works out BMI from the two wheel indexes. Each computation reads a wheel's
 * index rather than its text, so each list's start value and step must stay in step with that
 * arithmetic.
 */
package com.velmevan.myz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.weight.TitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 常用计算: six folding sections. Temperature, blood pressure and blood glucose are unit tables
 * (the wheels of a section turn together), BMI is worked out from height and weight, Apgar and
 * GCS are score tables, and the GCS total gives the degree of impaired consciousness.
 */
public class CalculationActivity extends BaseActivity2 {
    TitleView mTitleView;
    TextView mTvTitle1, mTvTitle2, mTvTitle3, mTvTitle4, mTvTitle5, mTvTitle6;
    ImageView mImgDown1, mImgDown2, mImgDown3, mImgDown4, mImgDown5, mImgDown6;
    LinearLayout mLineTitle1, mLineTitle2, mLineTitle3, mLineTitle4, mLineTitle5, mLineTitle6;
    LinearLayout mLineItem1, mLineItem2, mLineItem3, mLineItem4, mLineItem5, mLineItem6;
    TextView mTv1Item1, mTv1Item2, mTv2Item1, mTv2Item2, mTv3Item1, mTv3Item2;
    TextView mTv4Item1, mTv4Item2, mTv4Item3, mTv4Item4, mTv4Item5;
    TextView mTv5Item1, mTv5Item2, mTv5Item3, mTv6Item1, mTv6Item2;
    WheelView mOptions1Item1, mOptions1Item2, mOptions2Item1, mOptions2Item2, mOptions3Item1, mOptions3Item2;
    WheelView mOptions4Item1, mOptions4Item2, mOptions4Item3, mOptions4Item4, mOptions4Item5;
    WheelView mOptions5Item1, mOptions5Item2, mOptions5Item3, mOptions6Item1, mOptions6Item2, mOptions7Item1;
    TextView mTvCalculation;
    TextView mTvCalculationCound;
    ScrollView layout_sl;
    TextView tv_yan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_calculation;
    }

    @Override
    public void initDatas() {
        mTitleView.setTitleContent("常用计算");
    }

    @Override
    public void configViews() {
        List<String> celsius = new ArrayList<>(), fahrenheit = new ArrayList<>();
        // Covers 34.0 to 43.0 °C in 0.1 steps, 91 rows in all; °F = °C × 1.8 + 32, so 37.0 faces
        // 98.6.
        for (int i = 340; i <= 430; i++) {
            celsius.add(String.format(Locale.US, "%.1f", i / 10f));
            fahrenheit.add(String.format(Locale.US, "%.1f", i / 10f * 1.8f + 32));
        }
        linked(celsius, fahrenheit, mOptions1Item1, mOptions1Item2);

        List<String> mmHg = new ArrayList<>(), kPa = new ArrayList<>();
        // Covers 0 to 300 mmHg, with kPa = mmHg × 0.1333 to two places, so 120 faces 16.00.
        for (int i = 0; i <= 300; i++) {
            mmHg.add(String.valueOf(i));
            kPa.add(String.format(Locale.US, "%.2f", i * 0.1333f));
        }
        linked(mmHg, kPa, mOptions2Item1, mOptions2Item2);

        List<String> height = new ArrayList<>(), weight = new ArrayList<>();
        // Heights 100 to 220 cm and weights 20 to 150 kg; the BMI step takes value = index + 100
        // and index + 20.
        for (int i = 100; i <= 220; i++) {
            height.add(String.valueOf(i));
        }
        for (int i = 20; i <= 150; i++) {
            weight.add(String.valueOf(i));
        }
        wheel(mOptions3Item1, height);
        wheel(mOptions3Item2, weight);
        // Starts the wheels at 170 cm and 60 kg.
        mOptions3Item1.setCurrentItem(70);
        mOptions3Item2.setCurrentItem(40);

        // Apgar uses five criteria with rows scored 0 to 2. Because they are linked, picking a row
        // on any criterion turns the other four to the same row.
        linked(Arrays.asList("0分 无", "1分 <100次/分", "2分 ≥100次/分"),
                Arrays.asList("0分 无", "1分 慢、不规则", "2分 规则、哭声响"),
                Arrays.asList("0分 松弛", "1分 四肢略屈曲", "2分 四肢活动好"),
                Arrays.asList("0分 无反应", "1分 有些动作", "2分 哭、喷嚏"),
                Arrays.asList("0分 青紫或苍白", "1分 躯干红、四肢青紫", "2分 全身红润"),
                mOptions4Item1, mOptions4Item2, mOptions4Item3, mOptions4Item4, mOptions4Item5);

        // The eye and verbal columns are padded with "—" to six rows, so the linked wheels share
        // one index range: eye has 4 real rows, verbal 5 and motor 6.
        linked(Arrays.asList("1分 不睁眼", "2分 刺痛睁眼", "3分 呼唤睁眼", "4分 自动睁眼", "—", "—"),
                Arrays.asList("1分 不能发音", "2分 只能发音", "3分 答非所问", "4分 回答错误", "5分 回答正确", "—"),
                Arrays.asList("1分 无反应", "2分 刺痛肢体过伸", "3分 刺痛肢体屈曲", "4分 刺痛躲避", "5分 刺痛定位", "6分 按吩咐动作"),
                mOptions5Item1, mOptions5Item2, mOptions5Item3);
        List<String> total = new ArrayList<>();
        for (int i = 3; i <= 15; i++) {
            total.add(i + "分");
        }
        wheel(mOptions7Item1, total);
        // The index is turned back into a score; for example, index 9 means 12, which reads as
        // mild impairment.
        mOptions7Item1.setOnItemSelectedListener(index -> tv_yan.setText(consciousness(index + 3)));
        mOptions7Item1.setCurrentItem(total.size() - 1);
        // Set directly so the text matches the wheel's starting score of 15 from the start.
        tv_yan.setText(consciousness(15));

        List<String> mmol = new ArrayList<>(), mgdl = new ArrayList<>();
        // Covers 1.0 to 33.3 mmol/L. Since i counts tenths, mg/dL = round(i × 1.8); for example, i
        // = 55 (5.5 mmol/L) gives 99.
        for (int i = 10; i <= 333; i++) {
            mmol.add(String.format(Locale.US, "%.1f", i / 10f));
            mgdl.add(String.valueOf(Math.round(i * 1.8f)));
        }
        linked(mmol, mgdl, mOptions6Item1, mOptions6Item2);
    }

    private static String consciousness(int gcs) {
        // A score of 15 means clear, 13 to 14 mild, 9 to 12 moderate, and anything lower severe.
        return gcs == 15 ? "意识清楚" : gcs >= 13 ? "轻度意识障碍" : gcs >= 9 ? "中度意识障碍" : "重度意识障碍（昏迷）";
    }

    private void wheel(WheelView wheel, List<String> data) {
        wheel.setCyclic(false);
        wheel.setTextSize(15);
        wheel.setDividerType(WheelView.DividerType.WRAP);
        wheel.setAdapter(new ArrayWheelAdapter<>(data));
    }

    /** Each list (one per wheel) is a column of one table: picking a row on a wheel turns the others to it. */
    private void linked(Object... columnsAndWheels) {
        // The first half of the arguments are the lists and the second half the wheels, in the
        // same order. The Apgar call passes 10, so n = 5. If an entry in the second half is not a
        // WheelView, the copy throws.
        int n = columnsAndWheels.length / 2;
        WheelView[] wheels = Arrays.copyOfRange(columnsAndWheels, n, 2 * n, WheelView[].class);
        for (int i = 0; i < n; i++) {
            wheel(wheels[i], (List<String>) columnsAndWheels[i]);
            // The listener also moves its own wheel, which is already on that index; every linked
            // list has the same length, so the index fits every wheel.
            wheels[i].setOnItemSelectedListener(index -> {
                for (WheelView other : wheels) {
                    other.setCurrentItem(index);
                }
            });
        }
    }

    private void fold(LinearLayout item, ImageView arrow) {
        // A shown item is hidden; anything else is shown. The arrow points up (180°) while a
        // section is open.
        boolean open = item.getVisibility() != View.VISIBLE;
        item.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 180 : 0);
        if (open) {
            // Posted so that the scroll runs after layout has positioned the newly shown item;
            // otherwise getTop could still be stale.
            layout_sl.post(() -> layout_sl.smoothScrollTo(0, item.getTop()));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_view:
                finish();
                break;
            case R.id.line_title1:
                fold(mLineItem1, mImgDown1);
                break;
            case R.id.line_title2:
                fold(mLineItem2, mImgDown2);
                break;
            case R.id.line_title3:
                fold(mLineItem3, mImgDown3);
                break;
            case R.id.line_title4:
                fold(mLineItem4, mImgDown4);
                break;
            case R.id.line_title5:
                fold(mLineItem5, mImgDown5);
                break;
            case R.id.line_title6:
                fold(mLineItem6, mImgDown6);
                break;
            case R.id.tv_calculation:
                // Turns indexes into metres and kilograms: heights 70 and 40 give 1.70 m and 60
                // kg, so BMI = 60 / 2.89 ≈ 20.8, which falls under "正常" (normal) between the 18.5
                // and 24 cut-offs; 28 is the next cut-off.
                float h = (100 + mOptions3Item1.getCurrentItem()) / 100f;
                float bmi = (20 + mOptions3Item2.getCurrentItem()) / (h * h);
                String level = bmi < 18.5f ? "偏瘦" : bmi < 24f ? "正常" : bmi < 28f ? "超重" : "肥胖";
                mTvCalculationCound.setText(String.format(Locale.US, "BMI：%.1f（%s）", bmi, level));
                break;
        }
    }
}
