/*
 * Bottom popup with a single non-cyclic wheel that lists the name of each PlateListBean passed in,
 * used to pick a major. Confirming sends the picked name and its id to the OnSelectedListener and
 * closes the popup. Building the popup dims the host activity's window to half alpha, and the
 * dismiss listener restores full alpha.
 */
package com.velmevan.myz.weight;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.CaseTitleDataBean;

import java.util.ArrayList;
import java.util.List;

public class SelectSubMajorPickerView extends PopupWindow {

    private List<String> mStringList = new ArrayList<>();
    private OnSelectedListener mListener;
    private Activity mContext;
    private TextView confirm;
    private LinearLayout ll_sure;
    private String mTitle;
    private String id;
    private int mIndex;

    public SelectSubMajorPickerView(Activity context, final List<CaseTitleDataBean.DataBean.PlateListBean> listBeans) {
        super();
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_common_wheel_view, null);
        final WheelView wheelView = view.findViewById(R.id.case_wheel_view);
        TextView title = view.findViewById(R.id.wheel_view_title);
        confirm = view.findViewById(R.id.confirm);
        ll_sure = view.findViewById(R.id.lin_sure);

        title.setText("选择专业");
        wheelView.setTextColorCenter(ContextCompat.getColor(mContext, R.color.common_text_background_blue1));
        wheelView.setTextColorOut(ContextCompat.getColor(mContext, R.color.wheel_view_out));
        wheelView.setDividerColor(ContextCompat.getColor(mContext, R.color.common_index_line_background_gray));
        wheelView.setDividerType(WheelView.DividerType.WRAP);
        wheelView.setGravity(Gravity.CENTER);
        wheelView.setTextSize(15);
        wheelView.setCyclic(false);


        // Names are added in bean order, so index i in mStringList and in listBeans refers to the
        // same item, which confirm relies on to look up the id.
        for (int i = 0; i < listBeans.size(); i++) {
            mStringList.add(listBeans.get(i).getName());
        }

        wheelView.setAdapter(new ArrayWheelAdapter<String>(mStringList));

        ll_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener or an empty list, the click only dismisses. An empty name at
                // the current item also skips the callback.
                if (mListener != null && !mStringList.isEmpty()) {
                    mTitle = mStringList.get(wheelView.getCurrentItem());
                    id = listBeans.get(wheelView.getCurrentItem()).getId();
                    if (!TextUtils.isEmpty(mTitle)) {
                        mListener.getData(mTitle, id);
                    }
                }
                dismiss();
            }
        });

        // 设置外部可点击
        this.setOutsideTouchable(true);
        // 设置视图
        this.setContentView(view);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        // Dimming happens at construction, before any show call, and the window stays at 0.5 alpha
        // until this popup is dismissed.
        this.setBackgroundAlpha(0.5f);  //设置屏幕透明度
        this.setAnimationStyle(R.style.PopAnimationStyle);

        //弹窗消失屏幕变为不透明
        this.setOnDismissListener(new dismiss());
    }

    //设置屏幕透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of the popup; 1f is fully opaque.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    //恢复屏幕透明度
    class dismiss implements OnDismissListener {
        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }
    }

    public interface OnSelectedListener {
        void getData(String x, String id);
    }

    public void setOnSelectedListener(OnSelectedListener l) {
        mListener = l;
    }


}
