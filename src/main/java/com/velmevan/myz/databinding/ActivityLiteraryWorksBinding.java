/*
 * Declares typed handles for the literary works layout's views and a slot for its view model, and
 * leaves rebinding to a concrete subclass. The static inflate and bind overloads lead to two
 * library calls. inflateInternal with R.layout.activity_literary_works inflates a new view tree,
 * and ViewDataBinding.bind wraps an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Every view field is final and set once in the
 * constructor; afterwards only mViewModel changes, through the abstract setViewModel.
 */
package com.velmevan.myz.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmevan.myz.R;
import com.velmevan.myz.ui.viewmodel.LiteraryWorksViewModel;
import com.velmevan.myz.weight.TitleView;

public abstract class ActivityLiteraryWorksBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aliPayLayout;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final TextView buyTitleState;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RelativeLayout couponIconLayout;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final RelativeLayout couponLayoutParent;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView iconAlipay;

  @NonNull
  public final ImageView iconWechatPay;

  @NonNull
  public final TextView literaryBalance;

  @NonNull
  public final LinearLayout literaryBottomLayout;

  @NonNull
  public final TextView literaryContent;

  @NonNull
  public final TextView literaryNeedPay;

  @NonNull
  public final TextView literaryTitle;

  @NonNull
  public final LinearLayout literaryTitleLayout;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final RelativeLayout readCouponBg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View readCouponLine;

  @NonNull
  public final ImageView readCouponSponsorLogo;

  @NonNull
  public final TextView readCouponSponsorName;

  @NonNull
  public final ImageView readCouponState;

  @NonNull
  public final TextView readCouponTime;

  @NonNull
  public final TextView readCouponTv;

  /**
   * Uses the app's own TitleView type, so a layout holding another widget here would fail at the
   * subclass's cast.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView wechatPayIcon;

  @NonNull
  public final RelativeLayout wechatPayLayout;

  @Bindable
  protected LiteraryWorksViewModel mViewModel;

  /**
   * Parameters follow the field order. The subclass passes views from its mapped array in exactly
   * this order, so renaming, adding or reordering a parameter means changing the subclass's cast
   * list to match, or views land in the wrong fields.
   */
  protected ActivityLiteraryWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aliPayLayout, ImageView alipayIcon, ImageView balanceIcon,
      RelativeLayout balanceLayout, TextView buyTitleState, TextView cancelTv, TextView confirmTv,
      RelativeLayout couponIconLayout, ImageView couponImg, LinearLayout couponLayout,
      RelativeLayout couponLayoutParent, TextView couponNum, TextView describe, ImageView iconAlipay,
      ImageView iconWechatPay, TextView literaryBalance, LinearLayout literaryBottomLayout,
      TextView literaryContent, TextView literaryNeedPay, TextView literaryTitle,
      LinearLayout literaryTitleLayout, LinearLayout llBalance, RelativeLayout readCouponBg,
      View readCouponLine, ImageView readCouponSponsorLogo, TextView readCouponSponsorName,
      ImageView readCouponState, TextView readCouponTime, TextView readCouponTv,
      TitleView titleView, TextView tv1, TextView tv2, ImageView wechatPayIcon,
      RelativeLayout wechatPayLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayLayout = aliPayLayout;
    this.alipayIcon = alipayIcon;
    this.balanceIcon = balanceIcon;
    this.balanceLayout = balanceLayout;
    this.buyTitleState = buyTitleState;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.couponIconLayout = couponIconLayout;
    this.couponImg = couponImg;
    this.couponLayout = couponLayout;
    this.couponLayoutParent = couponLayoutParent;
    this.couponNum = couponNum;
    this.describe = describe;
    this.iconAlipay = iconAlipay;
    this.iconWechatPay = iconWechatPay;
    this.literaryBalance = literaryBalance;
    this.literaryBottomLayout = literaryBottomLayout;
    this.literaryContent = literaryContent;
    this.literaryNeedPay = literaryNeedPay;
    this.literaryTitle = literaryTitle;
    this.literaryTitleLayout = literaryTitleLayout;
    this.llBalance = llBalance;
    this.readCouponBg = readCouponBg;
    this.readCouponLine = readCouponLine;
    this.readCouponSponsorLogo = readCouponSponsorLogo;
    this.readCouponSponsorName = readCouponSponsorName;
    this.readCouponState = readCouponState;
    this.readCouponTime = readCouponTime;
    this.readCouponTv = readCouponTv;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.wechatPayIcon = wechatPayIcon;
    this.wechatPayLayout = wechatPayLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views pick up the
   * model's commands on the next binding pass.
   */
  public abstract void setViewModel(@Nullable LiteraryWorksViewModel viewModel);

  @Nullable
  public LiteraryWorksViewModel getViewModel() {
    // Returns null until setViewModel has been called, and whatever was last set afterwards.
    return mViewModel;
  }

  @NonNull
  public static ActivityLiteraryWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_literary_works, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ActivityLiteraryWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it; with true, it is added.
    return ViewDataBinding.<ActivityLiteraryWorksBinding>inflateInternal(inflater, R.layout.activity_literary_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiteraryWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_literary_works, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ActivityLiteraryWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent and no layout
    // parameters from one.
    return ViewDataBinding.<ActivityLiteraryWorksBinding>inflateInternal(inflater, R.layout.activity_literary_works, null, false, component);
  }

  public static ActivityLiteraryWorksBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLiteraryWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_literary_works; bind looks up or creates the
    // binding for that layout id.
    return (ActivityLiteraryWorksBinding)bind(component, view, R.layout.activity_literary_works);
  }
}
