/*
 * Lets the user type a new name and return it to the calling screen as the "name" extra, with
 * result code -1. The view is inflated and looked up in onCreate, then initData sets the title and
 * wires the submit button.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class EditUserNameActivity extends RxAppCompatActivity {

    private TitleView title_view;
    private EditText et_name;
    private LinearLayout submit_edit;

    private String ch_name;
    /**
     * -1 equals Activity.RESULT_OK, so callers that check for RESULT_OK accept this result.
     */
    private static final int RESULT_NAME = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);

        initView();
        initData();

    }

    private void initView() {
        title_view = findViewById(R.id.title_view);
        et_name = findViewById(R.id.et_name);
        submit_edit = findViewById(R.id.submit_edit);

    }
    private void initData() {
        title_view.setTitleContent("修改名字");
        title_view.setTitleViewBack(false);
        title_view.setBackFinish(this);

        submit_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                // An empty box does nothing: no result is set and the screen stays open. Any
                // non-empty text, even spaces only, is returned as typed.
                if (!TextUtils.isEmpty(et_name.getText().toString())) {
                    ch_name = et_name.getText().toString();
                    intent.putExtra("name", ch_name);
                    setResult(RESULT_NAME, intent);
                    finish();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
