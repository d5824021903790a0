/*
 * Abstract binding for the fragment_mine layout. It holds final references to thirty-five of the
 * layout's views plus a bindable MineFragmentViewModel. The constructor stores each view argument
 * in the field of the same name. The static inflate overloads fill in DataBindingUtil's default
 * component when none is given and resolve to ViewDataBinding.inflateInternal with
 * R.layout.fragment_mine. The bind overloads cast the result of the base class bind for the same
 * layout id. Subclasses implement setViewModel, and getViewModel only reads the stored field.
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
import com.velmevan.myz.ui.viewmodel.MineFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Fields appear in the alphabetical order of their names, and the constructor takes its
   * parameters in the same order.
   */
  @NonNull
  public final RelativeLayout consultLayout;

  @NonNull
  public final View consultLayoutLine;

  @NonNull
  public final RelativeLayout doctorInvitation;

  @NonNull
  public final LinearLayout doctorItem;

  @NonNull
  public final RelativeLayout doctorReadcoupons;

  @NonNull
  public final RelativeLayout doctorWallet;

  /**
   * Seventeen of the fields are ImageViews, from headPortrait through message, so misplacing one
   * among them in a constructor call would still compile.
   */
  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final ImageView iconCommonMore1;

  @NonNull
  public final ImageView iconCommonMore2;

  @NonNull
  public final ImageView iconCommonMore22;

  @NonNull
  public final ImageView iconCommonMore3;

  @NonNull
  public final ImageView iconCommonMore4;

  @NonNull
  public final ImageView iconCommonMore5;

  @NonNull
  public final ImageView iconCommonMore7;

  @NonNull
  public final ImageView iconMineTitleCommonMore;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final View indexLine;

  @NonNull
  public final ImageView message;

  @NonNull
  public final RelativeLayout messageLayout;

  /**
   * refreshLayout is the only SmartRefreshLayout, so a misplaced argument in that position would
   * fail to compile instead of binding the wrong view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout titleViewLayout;

  /**
   * The eight TextViews run from textView through tvPrompt, apart from titleViewLayout, which sits
   * between them alphabetically.
   */
  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvMes;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrompt;

  @Bindable
  protected MineFragmentViewModel mViewModel;

  /**
   * Each view is stored in the field of the same name, in declaration order. Callers must pass all
   * thirty-five views in exactly this order. Because many adjacent parameters share a type, for
   * example the ImageViews iconCommonMore1 to iconCommonMore7 or the TextViews tvMes to tvPrompt,
   * swapping two of them still compiles but binds the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout consultLayout, View consultLayoutLine, RelativeLayout doctorInvitation,
      LinearLayout doctorItem, RelativeLayout doctorReadcoupons, RelativeLayout doctorWallet,
      ImageView headPortrait, ImageView iconCommonMore1, ImageView iconCommonMore2,
      ImageView iconCommonMore22, ImageView iconCommonMore3, ImageView iconCommonMore4,
      ImageView iconCommonMore5, ImageView iconCommonMore7, ImageView iconMineTitleCommonMore,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, View indexLine,
      ImageView message, RelativeLayout messageLayout, SmartRefreshLayout refreshLayout,
      TextView textView, RelativeLayout titleViewLayout, TextView tvCertification, TextView tvMes,
      TextView tvMessage, TextView tvMoney, TextView tvName, TextView tvPhone, TextView tvPrompt) {
    // The local field count goes straight to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.consultLayout = consultLayout;
    this.consultLayoutLine = consultLayoutLine;
    this.doctorInvitation = doctorInvitation;
    this.doctorItem = doctorItem;
    this.doctorReadcoupons = doctorReadcoupons;
    this.doctorWallet = doctorWallet;
    this.headPortrait = headPortrait;
    this.iconCommonMore1 = iconCommonMore1;
    this.iconCommonMore2 = iconCommonMore2;
    this.iconCommonMore22 = iconCommonMore22;
    this.iconCommonMore3 = iconCommonMore3;
    this.iconCommonMore4 = iconCommonMore4;
    this.iconCommonMore5 = iconCommonMore5;
    this.iconCommonMore7 = iconCommonMore7;
    this.iconMineTitleCommonMore = iconMineTitleCommonMore;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.indexLine = indexLine;
    this.message = message;
    this.messageLayout = messageLayout;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.titleViewLayout = titleViewLayout;
    this.tvCertification = tvCertification;
    this.tvMes = tvMes;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrompt = tvPrompt;
  }

  public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);

  @Nullable
  public MineFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
