/*
 * Backs one child row of an expandable list that shows up to five titled wheel pickers side by
 * side. The constructor finds each title and wheel once. setTitleName1 to 5 label the columns, and
 * an empty title hides columns 3 to 5. setDataOptions1 to 5 style each wheel, load its strings and
 * attach a selection listener. These listeners tie the wheels together: turning one wheel moves
 * the others to the same index, skipping columns that are hidden at that moment, so the visible
 * wheels always show the same row position.
 */
package com.velmevan.myz.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.velmevan.myz.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class ItemViewHolder extends ChildViewHolder {

    /**
     * These are the column labels: title N sits over wheel N. Titles 3 to 5 also control whether
     * their wheel is visible.
     */
    public TextView tv_title1;
    public TextView tv_title2;
    public TextView tv_title3;
    public TextView tv_title4;
    public TextView tv_title5;

    /**
     * Each wheel's listener writes to the other wheels through these fields, so the five wheels
     * act as shared state across all the setDataOptions calls.
     */
    public WheelView options1;
    public WheelView options2;
    public WheelView options3;
    public WheelView options4;
    public WheelView options5;

    /**
     * Every view is looked up once here, so the setters later touch only fields and never search
     * the view tree.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);

        tv_title1 = itemView.findViewById(R.id.tv_title1);
        tv_title2 = itemView.findViewById(R.id.tv_title2);
        tv_title3 = itemView.findViewById(R.id.tv_title3);
        tv_title4 = itemView.findViewById(R.id.tv_title4);
        tv_title5 = itemView.findViewById(R.id.tv_title5);

        options1 = itemView.findViewById(R.id.options1);
        options2 = itemView.findViewById(R.id.options2);
        options3 = itemView.findViewById(R.id.options3);
        options4 = itemView.findViewById(R.id.options4);
        options5 = itemView.findViewById(R.id.options5);
    }


    /**
     * Columns 1 and 2 stay visible whatever the title, so they always take part in the linked
     * selection.
     */
    public void setTitleName1(String titleName) {
        tv_title1.setText(titleName);
    }

    public void setTitleName2(String titleName) {
        tv_title2.setText(titleName);
    }

    public void setTitleName3(String titleName) {
        tv_title3.setText(titleName);

        // An empty title sets both the wheel and its label to GONE, so they take no space. A
        // non-empty title brings them back, which matters when a reused holder is bound with a
        // different column count.
        if (titleName.equals("")) {
            options3.setVisibility(View.GONE);
            tv_title3.setVisibility(View.GONE);
        } else {
            options3.setVisibility(View.VISIBLE);
            tv_title3.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleName4(String titleName) {
        tv_title4.setText(titleName);

        if (titleName.equals("")) {
            options4.setVisibility(View.GONE);
            tv_title4.setVisibility(View.GONE);
        } else {
            options4.setVisibility(View.VISIBLE);
            tv_title4.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleName5(String titleName) {
        tv_title5.setText(titleName);

        if (titleName.equals("")) {
            options5.setVisibility(View.GONE);
            tv_title5.setVisibility(View.GONE);
        } else {
            options5.setVisibility(View.VISIBLE);
            tv_title5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each setDataOptions call restyles its wheel, installs a new ArrayWheelAdapter over the given
     * list and sets a listener, so it can run again when the holder is rebound.
     */
    public void setDataOptions1(List<String> data1) {
        options1.setTextColorCenter(itemView.getResources().getColor(R.color.common_text_background_blue1));
        options1.setTextColorOut(itemView.getResources().getColor(R.color.wheel_view_out));
        options1.setDividerColor(itemView.getResources().getColor(R.color.common_index_line_background_gray));

        options1.setDividerType(WheelView.DividerType.WRAP);
        options1.setGravity(Gravity.CENTER);
        options1.setTextSize(15);
        // The wheel is non-cyclic, so scrolling stops at the first and last entries instead of
        // wrapping, and a given index always names the same position in each list.
        options1.setCyclic(false);
        options1.setAdapter(new ArrayWheelAdapter<>(data1));
        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // For example, picking index 2 here while title 4 is empty moves wheels 2, 3 and 5
                // to index 2 and leaves the hidden wheel 4 alone. Visibility is read when the
                // selection happens, so a later setTitleName call changes which wheels follow.
                options2.setCurrentItem(index);
                if (options3.getVisibility() != View.GONE) {
                    options3.setCurrentItem(index);
                }

                if (options4.getVisibility() != View.GONE) {
                    options4.setCurrentItem(index);
                }
                if (options5.getVisibility() != View.GONE) {
                    options5.setCurrentItem(index);
                }

            }
        });
    }

    public void setDataOptions2(List<String> data2) {
        options2.setTextColorCenter(itemView.getResources().getColor(R.color.common_text_background_blue1));
        options2.setTextColorOut(itemView.getResources().getColor(R.color.wheel_view_out));
        options2.setDividerColor(itemView.getResources().getColor(R.color.common_index_line_background_gray));

        options2.setDividerType(WheelView.DividerType.WRAP);
        options2.setGravity(Gravity.CENTER);
        options2.setTextSize(15);
        options2.setCyclic(false);

        options2.setAdapter(new ArrayWheelAdapter<>(data2));

        options2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Wheel 1 is moved with no check because columns 1 and 2 are never hidden.
                options1.setCurrentItem(index);
                if (options3.getVisibility() != View.GONE) {
                    options3.setCurrentItem(index);
                }
                if (options4.getVisibility() != View.GONE) {
                    options4.setCurrentItem(index);
                }
                if (options5.getVisibility() != View.GONE) {
                    options5.setCurrentItem(index);
                }
            }
        });
    }

    public void setDataOptions3(List<String> data3) {
        options3.setTextColorCenter(itemView.getResources().getColor(R.color.common_text_background_blue1));
        options3.setTextColorOut(itemView.getResources().getColor(R.color.wheel_view_out));
        options3.setDividerColor(itemView.getResources().getColor(R.color.common_index_line_background_gray));

        options3.setDividerType(WheelView.DividerType.WRAP);
        options3.setGravity(Gravity.CENTER);
        options3.setTextSize(15);
        options3.setCyclic(false);

        options3.setAdapter(new ArrayWheelAdapter<>(data3));

        options3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Wheels 1 and 2 are set with no check. The checks that follow include wheel 3
                // itself, which sets again the index it just reported.
                options1.setCurrentItem(index);
                options2.setCurrentItem(index);
                if (options3.getVisibility() != View.GONE) {
                    options3.setCurrentItem(index);
                }
                if (options4.getVisibility() != View.GONE) {
                    options4.setCurrentItem(index);
                }
                if (options5.getVisibility() != View.GONE) {
                    options5.setCurrentItem(index);
                }

            }
        });
    }

    public void setDataOptions4(List<String> data4) {
        options4.setTextColorCenter(itemView.getResources().getColor(R.color.common_text_background_blue1));
        options4.setTextColorOut(itemView.getResources().getColor(R.color.wheel_view_out));
        options4.setDividerColor(itemView.getResources().getColor(R.color.common_index_line_background_gray));

        options4.setDividerType(WheelView.DividerType.WRAP);
        options4.setGravity(Gravity.CENTER);
        options4.setTextSize(15);
        options4.setCyclic(false);

        options4.setAdapter(new ArrayWheelAdapter<>(data4));

        options4.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Like wheel 3's listener, this one sets wheels 1 and 2 with no check and also
                // sets again its own wheel 4.
                options1.setCurrentItem(index);
                options2.setCurrentItem(index);
                if (options3.getVisibility() != View.GONE) {
                    options3.setCurrentItem(index);
                }
                if (options4.getVisibility() != View.GONE) {
                    options4.setCurrentItem(index);
                }
                if (options5.getVisibility() != View.GONE) {
                    options5.setCurrentItem(index);
                }

            }
        });


    }


    public void setDataOptions5(List<String> data5) {
        options5.setTextColorCenter(itemView.getResources().getColor(R.color.common_text_background_blue1));
        options5.setTextColorOut(itemView.getResources().getColor(R.color.wheel_view_out));
        options5.setDividerColor(itemView.getResources().getColor(R.color.common_index_line_background_gray));

        options5.setDividerType(WheelView.DividerType.WRAP);
        options5.setGravity(Gravity.CENTER);
        options5.setTextSize(15);
        options5.setCyclic(false);

        options5.setAdapter(new ArrayWheelAdapter<>(data5));

        options5.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Wheel 5's listener leaves wheel 5 out and moves the other four. It still skips
                // wheels 3 and 4 while they are hidden.
                options1.setCurrentItem(index);
                options2.setCurrentItem(index);
                if (options3.getVisibility() != View.GONE) {
                    options3.setCurrentItem(index);
                }
                if (options4.getVisibility() != View.GONE) {
                    options4.setCurrentItem(index);
                }
            }
        });
    }


}
