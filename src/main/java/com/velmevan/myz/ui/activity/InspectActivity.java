/*
 * Shows a list of common examinations and opens an image pager for the tapped one. initDatas
 * titles the screen and makes the title close it. It builds an adapter that fills each row's
 * title, introduction and a Glide-loaded image, wires row taps, then calls requestNetWork.
 * requestNetWork fetches the checklist with the user's token behind a loading dialog. On a 200
 * code it gives the data both to the adapter and to listData, which the tap handler reads to pick
 * the tapped entry's image list and title.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.base.CheckList;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.commadapter.CommonAdapter;
import com.velmevan.myz.ui.commadapter.ViewHolder;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class InspectActivity extends BaseActivity2 {


    @BindView(R.id.tool_title)
    TitleView mToolTitle;
    @BindView(R.id.lv_inspect)
    ListView mLvInspect;

    private CommonAdapter mCheckAdapter;
    /**
     * Holds the same list the adapter displays, and ListView positions index into it. It stays
     * null until the first successful response.
     */
    private List<CheckList.DataBean> listData;
    /**
     * 沉浸式工具
     */
    private ImmersionBar mImmersionBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspect;
    }

    @Override
    public void initDatas() {
        mToolTitle.setTitleContent("常用检查");
        mToolTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCheckAdapter = new CommonAdapter<CheckList.DataBean>(mContext, R.layout.layout_inspect_item) {
            @Override
            public void convert(ViewHolder holder, CheckList.DataBean o, int position) {
                holder.setText(R.id.tv_title, o.getTitle());
                holder.setText(R.id.tv_content, o.getIntroduction());
                // The image view is found directly on the row's convert view, then Glide loads the
                // entry's URL into it; recycled rows get the new URL each time convert runs.
                ImageView mImgInspect = (ImageView) holder.getConvertView().findViewById(R.id.img_inspect);
                Glide.with(mContext).load(o.getUrl()).into(mImgInspect);
            }
        };
        mLvInspect.setAdapter(mCheckAdapter);
        mLvInspect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(InspectActivity.this, ImageViewPagerActivity.class);
                // putStringArrayListExtra takes an ArrayList, so the returned images list must be
                // an ArrayList at runtime for this cast to succeed.
                intent.putStringArrayListExtra("img", (ArrayList<String>) listData.get(position).getImagesList());
                intent.putExtra("ImageViewPagerActivity.tag_top_title", listData.get(position).getTitle());
                startActivity(intent);
            }
        });
        requestNetWork();
    }

    @Override
    public void configViews() {

    }

    /**
     * 请求网络接口
     */
    private void requestNetWork() {
        final String token = DataManager.getUserInfo().getAuthorization();
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        ApiService mApiService = RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class);

        mApiService.getChecklist(token)
                .compose(RxUtils.bindToLifecycle(this))    //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<CheckList>() {
                    @Override
                    public void call(CheckList checkList) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (checkList.getCode() == 200) {
                            mCheckAdapter.setData(checkList.getData());
                            // Set together with the adapter data so that a tap at position n reads
                            // the same entry that row n displays.
                            listData = checkList.getData();
                        } else {
                            // On a non-200 code both the adapter and listData keep their previous
                            // contents.
                            ToastUtil.showShort(checkList.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because destroy is only meaningful on an instance that was actually
        // created.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
