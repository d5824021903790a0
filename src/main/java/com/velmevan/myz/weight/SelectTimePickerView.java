/*
 * Bottom popup that hosts one or two embedded year-to-minute pickers and a confirm button that
 * reports the chosen times as formatted strings. With type "two" it builds a start picker and an
 * end picker, each inside its own frame; any other type builds only the start picker. Each
 * picker's select callback stores its formatted time in mStartTime or mEndTime. Confirm asks the
 * pickers to return their data, then reads those fields and sends them to OnSelectClickListener as
 * a list. Building the popup dims the host window, and dismissing it restores full alpha.
 */
package com.velmevan.myz.weight;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.velmevan.myz.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectTimePickerView extends PopupWindow {

    private String mStartTime;
    private String mEndTime;

    private OnSelectClickListener OnSelectClickListener;

    private Activity mContext;

    private TimePickerView startTime;
    private TimePickerView endTime;

    public SelectTimePickerView(Activity context, final String type) {
        super();
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_time_dialog, null);
        final FrameLayout startFrameLayout = view.findViewById(R.id.frame_start);
        final FrameLayout endFrameLayout = view.findViewById(R.id.frame_end);
        LinearLayout selectTimeConfirm = view.findViewById(R.id.select_time_confirm);

        this.setOutsideTouchable(true);

        // The constant comes first, so a null type takes the single-picker branch instead of
        // throwing.
        if ("two".equals(type)) {
            initStartTimePicker(startFrameLayout);
            initEndTimePicker(endFrameLayout);
        } else {
            initStartTimePicker(startFrameLayout);
        }

        // 设置视图
        this.setContentView(view);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);

        selectTimeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("two".equals(type)) {
                    // returnData comes first so the select callbacks refresh mStartTime and
                    // mEndTime before they are copied. Without it the list would carry the values
                    // from an earlier confirm, or null.
                    startTime.returnData();
                    endTime.returnData();
                    // The list holds the start time first and the end time second; the
                    // single-picker branch sends a one-element list.
                    List<String> list = new ArrayList<>();
                    list.add(mStartTime);
                    list.add(mEndTime);
                    // The listener field is used without a null check, so setOnSelectClickListener
                    // has to be called before confirm is pressed.
                    OnSelectClickListener.onClick(list);
                } else {
                    startTime.returnData();
                    List<String> list = new ArrayList<>();
                    list.add(mStartTime);
                    OnSelectClickListener.onClick(list);
                }
                dismiss();
            }
        });

        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Dimming happens at construction, before the popup is shown, and the dismiss listener
        // below resets the alpha to 1.
        this.setBackgroundAlpha(0.5f);  //设置屏幕透明度
        this.setAnimationStyle(R.style.PopAnimationStyle);
        this.setOnDismissListener(new dismiss());

    }

    //设置屏幕透明度
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    class dismiss implements OnDismissListener {
        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }
    }


    /**
     * Builds the start picker inside the given frame with the current time preselected. The type
     * flags show year, month, day, hour and minute and hide seconds, which is why the last label
     * is empty. Back-key and outside-touch cancelling are off so the picker stays embedded, and it
     * is shown right away within the frame. Its callback writes mStartTime.
     */
    private void initStartTimePicker(FrameLayout frameLayout) {//一级弹出框
        //选中时间
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);

        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2019, 11, 28);

        //时间选择器
        startTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mStartTime = getTime(date);
            }
        }).setLayoutRes(R.layout.view_pickerview_select_start_time, new CustomListener() {
            @Override
            public void customLayout(View v) {

            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setContentTextSize(15)
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(ContextCompat.getColor(mContext, R.color.common_index_line_background_gray))//设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.common_text_background_blue))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.timer_picker_out))
                .setDate(selectedDate)
                .setDecorView(frameLayout)
                .setBackgroundId(0)//设置外部遮罩颜色
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
        startTime.setKeyBackCancelable(false);

        startTime.show(false);
    }

    /**
     * Mirrors the start picker with the end-time layout and writes mEndTime instead; the two
     * pickers are configured separately.
     */
    private void initEndTimePicker(FrameLayout frameLayout) {//一级弹出框
        //选中时间
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);

        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2019, 11, 28);

        //时间选择器
        endTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEndTime = getTime(date);
            }
        }).setLayoutRes(R.layout.view_pickerview_select_end_time, new CustomListener() {
            @Override
            public void customLayout(View v) {

            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setContentTextSize(15)
                .setDividerType(WheelView.DividerType.WRAP) //设置分割线的类型
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(ContextCompat.getColor(mContext, R.color.common_index_line_background_gray))//设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.common_text_background_blue))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.timer_picker_out))
                .setDate(selectedDate)
                .setDecorView(frameLayout)
                .setBackgroundId(0)//设置外部遮罩颜色
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
        endTime.setKeyBackCancelable(false);

        endTime.show(false);
    }


    /**
     * Shows the popup at the bottom of the window that holds the given view, centred horizontally
     * with no offset.
     */
    public void setShowLocation(View view) {
        this.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        OnSelectClickListener = listener;
    }

    /**
     * Formats a four-digit year and two-digit month and day with the 年/月/日 labels, followed by
     * 24-hour HH:mm. It creates a new SimpleDateFormat on each call, using the default locale and
     * time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(date);
    }


    /**
     * Receives one string in single mode, or the start then the end time in "two" mode, each in
     * the getTime format.
     */
    public interface OnSelectClickListener {
        void onClick(List<String> list);
    }
}
