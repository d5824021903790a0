/*
 * Builds a bottom popup of share buttons for an Activity and shares a web link through the Umeng
 * ShareAction API. Callers chain the setters, then call show(); setParentView must come first,
 * since showAtLocation anchors to that view. show dims the Activity window to half alpha, and the
 * dismiss listener restores it to 1 whenever the popup closes. Each share button shares to its
 * target and then dismisses the popup; failures and cancels are reported as toasts by
 * shareListener.
 */
package com.velmevan.myz.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
	private Activity mActivity;
	private String mTitle = "";
	private String mThumb = "";
    /**
     * -1 marks that no drawable resource was given; share checks this value before using it.
     */
    private int mResThumb = -1;
    private String mDescription;
	private String mShareUrl = "";

	private PopupWindow mAudioPopupWindow;
	private View mParentView;

	public ShareUtils(Activity activity) {
		mActivity = activity;
	}
	
	public ShareUtils setTitle(String title){
		mTitle = title;
		return this;
	}
	
	public ShareUtils setThumb(String thumb){
		mThumb = thumb;
		return this;
	}

    public ShareUtils setThumb(int thumb) {
        mResThumb = thumb;
        return this;
    }

    public ShareUtils setDescription(String description){
        mDescription = description;
        return this;
    }
	
	public ShareUtils setParentView(View parent){
		mParentView = parent;
		return this;
	}
	
	public ShareUtils setShareUrl(String shareUrl){
		mShareUrl = shareUrl;
		return this;
	}
	
	public void show(){
		View top = LayoutInflater.from(mActivity).inflate(R.layout.share_layout, null);
		top.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				share(SHARE_MEDIA.WEIXIN);
				// share only starts the share action, so the popup is dismissed right away, not
				// when sharing finishes.
				mAudioPopupWindow.dismiss();
			}
		});
		top.findViewById(R.id.share_wxcircle).setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				share(SHARE_MEDIA.WEIXIN_CIRCLE);
				mAudioPopupWindow.dismiss();
			}
		});
		top.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				mAudioPopupWindow.dismiss();
			}
		});
		// A new popup is created on each show, so mAudioPopupWindow refers to the most recent one,
		// which the button listeners dismiss.
		mAudioPopupWindow = new PopupWindow(top, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);// 创建一个PopuWidow对象
    	mAudioPopupWindow.setTouchable(true);
    	mAudioPopupWindow.setFocusable(true);

		mAudioPopupWindow.setAnimationStyle(R.style.PopAnimationStyle);
		setBackgroundAlpha(0.5f);
		mAudioPopupWindow.showAtLocation(mParentView, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL ,0,0);// 设置layout在PopupWindow中显示的位置
		mAudioPopupWindow.setOnDismissListener(new dismiss());
	}
	
	private void share(SHARE_MEDIA target){
		UMWeb web = new UMWeb(mShareUrl);
		web.setTitle(mTitle);
		// A non-empty thumb URL takes precedence over the resource thumb; with neither, the link
		// is shared without a thumbnail.
		if(!mThumb.equals("")){
			web.setThumb(new UMImage(mActivity, mThumb));
		}else if(mResThumb != -1){
		    web.setThumb(new UMImage(mActivity, mResThumb));
        }
		web.setDescription(mDescription);

		new ShareAction(mActivity).withMedia(web).setPlatform(target).setCallback(shareListener).share();
	}

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole Activity window: 0.5 while the popup shows and 1 after it
        // closes.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * popupwindow消失监听
     *
     */
    class dismiss implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }
    }

	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
		}

		@Override
		public void onResult(SHARE_MEDIA share_media) {
		}

		@Override
		public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			String a = throwable.getMessage();
            int b = throwable.getMessage().length();
            // Shows only the text after the "错误信息：" marker, whose length is 5. For "x错误信息：abc", c
            // = 1 + 5 = 6 and the toast shows "abc". Without the marker, c = 0 and the whole
            // message is shown.
            int c = a.indexOf("错误信息：");
            c = c < 0 ? 0 : c + 5;
            // If the substring fails for any reason, the full message is shown instead.
            try {
                ToastUtils.showShort( "分享失败：" + throwable.getMessage().substring(c, b));
            }catch (Throwable e){
                ToastUtils.showShort( "分享失败：" + throwable.getMessage());
            }
		}

		@Override
		public void onCancel(SHARE_MEDIA share_media) {
            // Unlike the error path, this uses a long platform Toast on mActivity.
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_LONG).show();
		}
	};
}
