/*
 * Turns a push target into an activity launch: a type string picks the screen, and a detail id
 * fills its extra. Both methods stack MainActivity under the target screen with startActivities,
 * so backing out of the detail lands on the main screen. Both send logged-out users straight to
 * MainActivity instead. getUrlValue takes a positional list built from a push's extra values and
 * launches at once. getUrlValue2 takes type and id separately; for live, article and video targets
 * it first asks GetUserOrderByUtils for order and free flags, and launches from that callback.
 */
package com.velmevan.myz.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.interfaces.GetUserOrderBy;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.FamousDoctorsActivity;
import com.velmevan.myz.ui.activity.MainActivity;
import com.velmevan.myz.ui.activity.MyConsultationActivity;
import com.velmevan.myz.ui.activity.ProductDetailsActivity;
import com.velmevan.myz.ui.activity.SystemMessageActivity;
import com.velmevan.myz.ui.activity.ThemeActivity;
import com.velmevan.myz.ui.activity.stream.StreamingBaseActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;

import java.util.List;

public class UmengPushUtils  {

	/**
	 * values with fewer than two entries open nothing. String.valueOf
	 * turns a null entry into "null", so the emptiness check below only stops an empty type
	 * string.
	 */
	public static void getUrlValue(List<String> values,Context context) {
		if (values.size() < 2) {
			return;
		}

		// Positions are fixed: index 0 is the id and index 1 is the type. If they are swapped, the
		// id goes into the switch, which then matches no case.
		String detailsId = String.valueOf(values.get(0));
		String urlType = String.valueOf(values.get(1));
		LogUtils.e(detailsId);
		LogUtils.e(urlType);

		if (TextUtils.isEmpty(urlType)){
			return;
		}
		// Slot 0 is the MainActivity that sits underneath, and slot 1 is filled per case.
		// startActivities takes task flags from the first intent, so FLAG_ACTIVITY_NEW_TASK goes
		// there to allow launching from a non-Activity context such as the notification click
		// handler.
		Intent[] intentArrays = new Intent[2];
		intentArrays[0] = new Intent(context, MainActivity.class);
		intentArrays[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The login check gates every case. An unrecognised type while logged in falls through the
		// switch and starts nothing.
		if (DataManager.getUserInfo().isLoginSuc()) {
			switch (urlType) {
				case "liveDetail":
					intentArrays[1] = new Intent(context, StreamingBaseActivity.class);
					intentArrays[1].putExtra("live_id", detailsId);
					context.startActivities(intentArrays);
					break;
				case "productsdetail":
					intentArrays[1] = new Intent(context, ProductDetailsActivity.class);
					intentArrays[1].putExtra("details_id", detailsId);
					context.startActivities(intentArrays);
					break;
				case "articledetail":
					intentArrays[1] = new Intent(context, ArticleDetailsActivity.class);
					intentArrays[1].putExtra("details_id", detailsId);
					context.startActivities(intentArrays);
					break;
				case "videodetail":
					intentArrays[1] = new Intent(context, VideoDetailActivity.class);
					intentArrays[1].putExtra("details_id", detailsId);
					context.startActivities(intentArrays);
					break;
				case "mingyishuo":
					intentArrays[1] = new Intent(context, FamousDoctorsActivity.class);
					// This target ignores detailsId and passes an empty FamousDoctorBean.
					intentArrays[1].putExtra("data", new IndexDataBean.DataBean.FamousDoctorBean());
					context.startActivities(intentArrays);
					break;
				case "systemDetail":  //系统详情
					intentArrays[1] = new Intent(context, SystemMessageActivity.class);
					intentArrays[1].putExtra("id", detailsId);
					context.startActivities(intentArrays);
					break;
				// ThemeActivity gets its id inside a nested Bundle stored under "bundle", not as a
				// top-level extra.
				case "topicaldetail":
					Bundle bundle = new Bundle();
					bundle.putString("theme_id", detailsId);
					intentArrays[1] = new Intent(context, ThemeActivity.class);
					intentArrays[1].putExtra("bundle", bundle);
					context.startActivities(intentArrays);
					break;
				// Opens the consultation list with no id.
				case "remoteAskList":
					intentArrays[1] = new Intent(context, MyConsultationActivity.class);
					context.startActivities(intentArrays);
					break;
				case "inviteCode":
					// Starts MainActivity alone, with no detail stacked on it. CLEAR_TOP brings
					// back an existing instance and drops the activities above it.
					context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
					break;
			}
		} else {
			context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
	}

	/**
	 * Same type-to-screen mapping as getUrlValue, but with separate arguments. The only guard is
	 * an empty type.
	 */
	public static void getUrlValue2(final String urlType, final String detailsId, final Context context) {
		LogUtils.e(detailsId);
		LogUtils.e(urlType);
		if (TextUtils.isEmpty(urlType)){
			return;
		}
		// Declared final so the anonymous callbacks can fill slot 1 and launch later. For the
		// callback cases, the launch happens only when isOrderBy is called, not when this method
		// returns.
		final Intent[] intentArrays = new Intent[2];

		intentArrays[0] = new Intent(context, MainActivity.class);
		intentArrays[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (DataManager.getUserInfo().isLoginSuc()) {
			switch (urlType) {
				case "liveDetail":
					// The second string argument differs per target ("3" here, "2" for articles,
					// "1" for videos). The order_by and isfree values the callback receives are
					// passed on as extras.
					GetUserOrderByUtils.getUserOrder(context, detailsId, "3", new GetUserOrderBy() {
						@Override
						public void isOrderBy(int order_by, int isfree) {
							intentArrays[1] = new Intent(context, StreamingBaseActivity.class);
							intentArrays[1].putExtra("live_id", detailsId);
							intentArrays[1].putExtra("order_by", order_by);
							intentArrays[1].putExtra("isfree", isfree);

							context.startActivities(intentArrays);
						}
					});
					break;
				case "productsdetail":
					intentArrays[1] = new Intent(context, ProductDetailsActivity.class);
					intentArrays[1].putExtra("details_id", detailsId);
					context.startActivities(intentArrays);
					break;
				case "articledetail":
					GetUserOrderByUtils.getUserOrder(context, detailsId, "2", new GetUserOrderBy() {
						@Override
						public void isOrderBy(int order_by, int isfree) {
							// Only when both flags are 0 does the user head to the purchase
							// screen, and only if user type is not 2; type 2 gets a permission
							// toast and no launch. For example, order_by 0 with isfree 1 opens
							// ArticleDetailsActivity directly.
							if (order_by == 0 && isfree == 0){
								if (DataManager.getUserInfo().getType() != 2) {
									intentArrays[1] = new Intent(context, BuyLiteraryWorksActivity.class);
									intentArrays[1].putExtra("sort_title", "article")
											.putExtra("details_id", detailsId);
									context.startActivities(intentArrays);
								}else {
									ToastUtils.showShort(R.string.permission);
								}
							}else {
								intentArrays[1] = new Intent(context, ArticleDetailsActivity.class);
								intentArrays[1].putExtra("details_id", detailsId);
								context.startActivities(intentArrays);
							}
						}
					});
					break;
				case "videodetail":
					GetUserOrderByUtils.getUserOrder(context, detailsId, "1", new GetUserOrderBy() {
						@Override
						public void isOrderBy(int order_by, int isfree) {
							intentArrays[1] = new Intent(context, VideoDetailActivity.class);
							intentArrays[1].putExtra("details_id", detailsId);
							intentArrays[1].putExtra("order_by", order_by);
							intentArrays[1].putExtra("isfree", isfree);

							context.startActivities(intentArrays);
						}
					});

					break;
				case "mingyishuo":
					intentArrays[1] = new Intent(context, FamousDoctorsActivity.class);
					intentArrays[1].putExtra("data", new IndexDataBean.DataBean.FamousDoctorBean());
					context.startActivities(intentArrays);
					break;
				case "systemDetail":  //系统详情
					intentArrays[1] = new Intent(context, SystemMessageActivity.class);
					intentArrays[1].putExtra("id", detailsId);
					context.startActivities(intentArrays);
					break;
				case "topicaldetail":
					Bundle bundle = new Bundle();
					bundle.putString("theme_id", detailsId);
					intentArrays[1] = new Intent(context, ThemeActivity.class);
					intentArrays[1].putExtra("bundle", bundle);
					context.startActivities(intentArrays);
					break;
				case "remoteAskList":
					intentArrays[1] = new Intent(context, MyConsultationActivity.class);
					context.startActivities(intentArrays);
					break;
				case "inviteCode":
					// setFlags here leaves only FLAG_ACTIVITY_CLEAR_TOP, without the NEW_TASK flag
					// that the inviteCode branch in getUrlValue adds.
					context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
					break;
			}
		} else {
			context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
	}

}
