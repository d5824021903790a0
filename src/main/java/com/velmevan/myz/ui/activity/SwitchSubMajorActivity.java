/*
 * Lists the sub-majors held by DataManager in a two-column grid and returns the one the user taps
 * to the calling screen. Tapping a tile saves its name for the current user, then finishes with
 * result code 101, putting the name under title and the id under position.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.CaseTitleDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivitySwitchSubmajorBinding;
import com.velmevan.myz.ui.viewmodel.SwitchSubMajorViewModel;
import com.velmevan.myz.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class SwitchSubMajorActivity extends BaseActivity<ActivitySwitchSubmajorBinding, SwitchSubMajorViewModel> {
	@Override
	public void initData() {
		super.initData();
		binding.titleView.setTitleContent("切换专业");
		binding.titleView.setBackFinish(this);
		binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		// Copied into a new list that the adapter and every tile's click handler read by position.
		List<CaseTitleDataBean.DataBean.PlateListBean> plateListBeans = new ArrayList<>(DataManager.getSubMajorDetails());
		BaseQuickAdapter<CaseTitleDataBean.DataBean.PlateListBean, BaseViewHolder> adapter = new BaseQuickAdapter<CaseTitleDataBean.DataBean.PlateListBean, BaseViewHolder>(R.layout.view_switch_sub_major_item, plateListBeans) {
			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
				LinearLayout linearLayout = holder.itemView.findViewById(R.id.sub_major_parent);
				ImageView imageView = holder.itemView.findViewById(R.id.sub_major_img);
				TextView textTitle = holder.itemView.findViewById(R.id.sub_major_title);
				TextView textSubTitle = holder.itemView.findViewById(R.id.sub_major_name);
				View line = holder.itemView.findViewById(R.id.sub_major_line);
				GlideUtil.getInstance().loadImage(mContext, imageView, plateListBeans.get(position).getUrl(), false);
				textTitle.setText(plateListBeans.get(position).getName());
				textSubTitle.setText(plateListBeans.get(position).getText());
				// The divider is hidden on every tile.
				line.setVisibility(View.GONE);
				linearLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						String userId = DataManager.getUserInfo().getUserId();
						// The choice is saved under the current user's id before the result is
						// returned, so it is kept even if the caller ignores the result.
						DataManager.saveSubMajor(userId, plateListBeans.get(position).getName());
						onResult(plateListBeans.get(position).getName(), plateListBeans.get(position).getId());
					}
				});
			}

			@Override
			protected void convert(BaseViewHolder helper, CaseTitleDataBean.DataBean.PlateListBean item) {

			}
		};
		binding.recyclerView.setAdapter(adapter);
	}

	/**
	 * The position extra carries the item's id, not its index in the grid.
	 */
	private void onResult(String title, String position) {
		Intent intent = new Intent();
		intent.putExtra("title", title);
		intent.putExtra("position", position);
		setResult(101, intent);
		finish();
	}

	@Override
	public SwitchSubMajorViewModel initViewModel() {
		return new SwitchSubMajorViewModel(this);
	}

	@Override
	public int initContentView() {
		return R.layout.activity_switch_submajor;
	}

	@Override
	public int initVariableId() {
		return 1;
	}
}
