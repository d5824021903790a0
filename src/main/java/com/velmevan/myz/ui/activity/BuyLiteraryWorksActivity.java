/*
 * Runs a paid-content checkout screen for videos, open classes, live streams and articles.
 * initData reads the content type, id, title and price from the launching intent and, for every
 * type except LIVE_NEW, requests the purchase details; a 200 reply is stored in mDataBean and
 * drawn by setData. The user's payment choice lives only in the selected flags of four icon views,
 * which setSelectState sets and the confirm command reads. Confirm checks balance and coupon rules
 * against mDataBean, then calls createOrder, and a successful order leads to payOrder. payOrder
 * either settles the order on the server or hands the payment data to the Alipay or WXPay wrapper,
 * which report back through onSuccess, onCancel or onError. An RxBus subscription made in onBus
 * lets other pages close this one by posting FINISH_PAGE.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.AlipayDataBean;
import com.velmevan.myz.bean.BuyLiteraryDataBean;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.OrderDataBean;
import com.velmevan.myz.bean.WechatDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityLiteraryWorksBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.pay.alipay.Alipay;
import com.velmevan.myz.pay.weixin.WXPay;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.velmevan.myz.ui.viewmodel.LiteraryWorksViewModel;
import com.velmevan.myz.utils.GlideUtil;
import com.velmevan.myz.weight.LSDLoadDialog;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 购买文学作品Activity
 */
public class BuyLiteraryWorksActivity extends BaseActivity<ActivityLiteraryWorksBinding, LiteraryWorksViewModel> implements Alipay.AlipayResultCallBack, WXPay.WXPayResultCallBack {
    /**
     * Event string that the RxBus listener in onBus watches for; receiving exactly this value
     * finishes the activity.
     */
    public static final String FINISH_PAGE = "BuyLiteraryWorksActivity.finish_page";
    public static final String TYPE = "type";
    /**
     * Content type taken from the "sort_title" extra and compared with the constants below; it
     * picks the detail request code in initData, the order category in confirm, and where the page
     * goes after payment.
     */
    public String type;
    /**
     * Static reference assigned in onCreate to the instance being created.
     */
    public static BuyLiteraryWorksActivity instance;
    /**
     * Content id from the "details_id" extra; createOrder sends this field as the item id, and
     * ArticleDetailsActivity receives it after an article is paid for.
     */
    public String id;
    /**
     * Title and price from the intent are only shown for LIVE_NEW, the one type that skips the
     * detail request; price falls back to 0 when the extra is absent.
     */
    private String title;
    private double price;
    /**
     * Purchase details, set only when the detail request answers with code 200; it stays null for
     * LIVE_NEW or after a failed request, and confirm branches on that null.
     */
    private BuyLiteraryDataBean.DataBean mDataBean;
    /**
     * Bus subscription created in onBus, registered with RxSubscriptions at the end of initData
     * and removed again in onDestroy.
     */
    private Subscription mSubscription;

    /**
     * Accepted values of the "sort_title" extra; OPEN_CLASS is treated like VIDEO for loading and
     * ordering, and LIVE_NEW is ordered under the same category as LIVE.
     */
    public static final String LIVE = "LIVE";
    public static final String VIDEO = "video";
    public static final String LIVE_NEW = "LIVE_NEW";
    public static final String ARTICLE = "article";
    public static final String OPEN_CLASS = "OPEN_CLASS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after the base onCreate, so the static field points at this page while it is
        // open.
        instance = this;


    }

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setTitleContent("支付");
        binding.titleView.setBackFinish(this);
        type = getIntent().getStringExtra("sort_title");
        id = getIntent().getStringExtra("details_id");
        title = getIntent().getStringExtra("title");
        price = getIntent().getDoubleExtra("price", 0);
        LogUtils.e(id);
        // Chooses the item type code sent to the detail request: "1" for video and open class, "2"
        // for article, "3" for live. LIVE_NEW sends no request; it fills the title and price from
        // the extras and hides the balance, coupon and Alipay rows. For example, price 9.9 is
        // shown as "9.9元".
        switch (type) {
            case VIDEO:
            case OPEN_CLASS:
                binding.buyTitleState.setText("购买视频");
                requestNetWork(id, DataManager.getUserInfo().getUserId(), "1");
                break;
            case LIVE_NEW:
                binding.literaryTitle.setText(title);
                binding.literaryNeedPay.setText(price + "元");
                binding.llBalance.setVisibility(View.GONE);
                binding.couponLayoutParent.setVisibility(View.GONE);
                binding.aliPayLayout.setVisibility(View.GONE);
                break;
            case LIVE:
                binding.buyTitleState.setText("购买直播");
                requestNetWork(id, DataManager.getUserInfo().getUserId(), "3");
                break;
            case ARTICLE:
                binding.buyTitleState.setText("购买文章");
                requestNetWork(id, DataManager.getUserInfo().getUserId(), "2");
                break;
        }

        /**
         * 余额
         */
        binding.getViewModel().balance = new BindingCommand(new Action0() {
            @Override
            public void call() {
                setSelectState(0);
            }
        });
        /**
         * 支付宝
         */
        binding.getViewModel().alipay = new BindingCommand(new Action0() {
            @Override
            public void call() {
                setSelectState(1);
            }
        });
        /**
         * 微信
         */
        binding.getViewModel().wechat = new BindingCommand(new Action0() {
            @Override
            public void call() {
                setSelectState(2);
            }
        });
        /**
         * 优惠券
         */
        binding.getViewModel().coupon = new BindingCommand(new Action0() {
            @Override
            public void call() {
                setSelectState(3);
            }
        });
        /**
         * 取消
         */
        binding.getViewModel().cancel = new BindingCommand(new Action0() {
            // Cancel just closes the page; no order is created and no request is sent.
            @Override
            public void call() {
                finish();
            }
        });
        /**
         * 确定
         */
        binding.getViewModel().confirm = new BindingCommand(new Action0() {
            @Override
            public void call() {
                // Maps the page type to the order category code and a display label; LIVE_NEW and
                // LIVE both become "LIVE", and a type matching none of the cases leaves both
                // strings empty.
                String pay_types = "";
                String select_pay_ways = "";
                switch (type) {
                    case VIDEO:
                    case OPEN_CLASS:
                        pay_types = "VIDEO";
                        select_pay_ways = "视频";
                        break;
                    case LIVE_NEW:
                    case LIVE:
                        pay_types = "LIVE";
                        select_pay_ways = "直播";
                        break;
                    case ARTICLE:
                        pay_types = "ARTICLE";
                        select_pay_ways = "文章";
                        break;
                }
                String pay_ways = "";
                // For LIVE_NEW, having no selected icon leaves pay_ways empty and shows a prompt.
                // For other types an unselected balance, Alipay and WeChat falls through to
                // "VOUCHER", which also covers a selected coupon.
                if (type.equals(LIVE_NEW)) {
                    if (binding.balanceIcon.isSelected()) {
                        pay_ways = "BALANCE";
                    } else if (binding.alipayIcon.isSelected()) {
                        pay_ways = "ALIPAY";
                    } else if (binding.wechatPayIcon.isSelected()) {
                        pay_ways = "WECHART";
                    } else {
                        ToastUtils.showShort("请先选择支付方式");
                    }
                } else {
                    if (binding.balanceIcon.isSelected()) {
                        pay_ways = "BALANCE";
                    } else if (binding.alipayIcon.isSelected()) {
                        pay_ways = "ALIPAY";
                    } else if (binding.wechatPayIcon.isSelected()) {
                        pay_ways = "WECHART";
                    } else {
                        pay_ways = "VOUCHER";
                    }
                }
                // A null mDataBean is the live-preview case without details; only Alipay or WeChat
                // then creates an order, priced from the price extra. The early return keeps the
                // code below from reading mDataBean.
                if (mDataBean == null) {//直播预告时没有数据
                    if (binding.alipayIcon.isSelected()) {

                        createOrder(price + "", BuyLiteraryWorksActivity.this.id, pay_types, "", select_pay_ways, pay_ways);

                    } else if (binding.wechatPayIcon.isSelected()) {

                        createOrder(price + "", BuyLiteraryWorksActivity.this.id, pay_types, "", select_pay_ways, pay_ways);

                    }
                    return;
                }
                // Without article data nothing is ordered and the user sees a data error message.
                if (mDataBean.getAeticle() != null) {
                    float money = mDataBean.getMoney();
                    float aeticleMoney = mDataBean.getAeticle().getMoney();
                    // A price above zero means paid content. With balance chosen,
                    // Float.compare(money, aeticleMoney) yields -1, 0 or 1 here: balance 10.0
                    // against price 9.9 gives 1 and creates the order, equal amounts give 0 and
                    // also proceed, and balance 5.0 against 9.9 gives -1 and only shows the
                    // insufficient-balance message.
                    if (Float.compare(aeticleMoney, 0) > 0) {
                        if (binding.balanceIcon.isSelected()) {
                            switch (Float.compare(money, aeticleMoney)) {
                                case 0:
                                case 1:
                                    createOrder(mDataBean.getAeticle().getMoney() + "", mDataBean.getAeticle().getId(), pay_types, "", select_pay_ways, pay_ways);
                                    break;
                                case -1:
                                    ToastUtils.showShort("当前余额不足");
                                    break;
                            }
                        } else if (binding.alipayIcon.isSelected()) {
                            // Alipay, WeChat and coupon each create the order with the article's
                            // price and id; the selected icon only decides pay_ways, which was
                            // fixed above.
                            createOrder(mDataBean.getAeticle().getMoney() + "", mDataBean.getAeticle().getId(), pay_types, "", select_pay_ways, pay_ways);

                        } else if (binding.wechatPayIcon.isSelected()) {
                            createOrder(mDataBean.getAeticle().getMoney() + "", mDataBean.getAeticle().getId(), pay_types, "", select_pay_ways, pay_ways);

                        } else if (binding.couponImg.isSelected()) {
                            createOrder(mDataBean.getAeticle().getMoney() + "", mDataBean.getAeticle().getId(), pay_types, "", select_pay_ways, pay_ways);

                        } else {
                            ToastUtils.showShort("请选择支付方式");
                        }
                    } else {
                        //金额为零，为使用优惠券支付的内容
                        if (mDataBean.getReadingUser() != null) {
                            if (!TextUtils.isEmpty(mDataBean.getReadingUser().getLogo()) && !TextUtils.isEmpty(mDataBean.getReadingUser().getTitle())) {
                                if (binding.couponImg.isSelected()) {
                                    createOrder(mDataBean.getAeticle().getMoney() + "", mDataBean.getAeticle().getId(), pay_types, "", select_pay_ways, pay_ways);

                                } else {
                                    ToastUtils.showShort("该内容仅限使用优惠券购买");
                                }
                            } else {
                                ToastUtils.showShort("该内容仅限使用优惠券购买，您当前没有可用优惠券");
                            }
                        } else {
                            ToastUtils.showShort("当前无可用优惠券!");
                        }
                    }
                } else {
                    ToastUtils.showShort("数据异常，请稍后再试");
                }
            }
        });

        //注册RxBus
        onBus();

        // Registers the subscription created by onBus just above; onBus must run first so that
        // mSubscription is not null here.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 设置数据
     *
     * @param data
     */
    private void setData(BuyLiteraryDataBean.DataBean data) {
        // Fills the page only when article data is present; otherwise the views keep their layout
        // defaults. The balance row is made visible here, because LIVE_NEW is the only path that
        // hides it.
        if (data.getAeticle() != null) {
            Log.e("111", "返回data集合是否为空");
            binding.llBalance.setVisibility(View.VISIBLE);

            binding.literaryBalance.setText(String.valueOf(data.getMoney()) + "元");

            if (!TextUtils.isEmpty(data.getAeticle().getName())) {
                binding.literaryTitle.setText(data.getAeticle().getName());
            }
            if (!TextUtils.isEmpty(data.getAeticle().getUploads())) {
                binding.literaryContent.setText(data.getAeticle().getUploads());
            }
            // String.valueOf on a float never returns an empty string, so the price line is always
            // written when article data exists; 9.9 becomes "9.9元".
            if (!TextUtils.isEmpty(String.valueOf(data.getAeticle().getMoney()))) {
                binding.literaryNeedPay.setText(String.valueOf(data.getAeticle().getMoney()) + "元");
            }

            if (data.getReading() != null) {
                // The coupon block appears only when the coupon title, end time and logo are all
                // non-empty and readingTotal is above zero; for example, a total of 3 shows "3张".
                // Any missing part hides the whole block.
                if (!TextUtils.isEmpty(data.getReading().getTitle()) &&
                        !TextUtils.isEmpty(data.getReading().getEndtimeStr()) &&
                        !TextUtils.isEmpty(data.getReading().getLogo()) && data.getReadingTotal() > 0) {
                    binding.couponLayoutParent.setVisibility(View.VISIBLE);

                    binding.couponNum.setText(String.valueOf(data.getReadingTotal()) + "张");

                    GlideUtil.getInstance().loadCircleIma(this, binding.readCouponSponsorLogo, data.getReading().getLogo());

                    binding.readCouponSponsorName.setText(data.getReading().getTitle());

                    binding.readCouponTime.setText(data.getReading().getEndtimeStr());

                    binding.describe.setText(data.getReading().getScope());
                } else {
                    binding.couponLayoutParent.setVisibility(View.GONE);
                }
            } else {
                binding.couponLayoutParent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置选择状态
     *
     * @param position
     */
    private void setSelectState(int position) {
        // Makes exactly one of the four payment icons selected; indexes 0 to 3 map to balance,
        // Alipay, WeChat and coupon, and any other index leaves the current selection unchanged.
        switch (position) {
            case 0:
                binding.balanceIcon.setSelected(true);
                binding.alipayIcon.setSelected(false);
                binding.wechatPayIcon.setSelected(false);
                binding.couponImg.setSelected(false);
                break;
            case 1:
                binding.balanceIcon.setSelected(false);
                binding.alipayIcon.setSelected(true);
                binding.wechatPayIcon.setSelected(false);
                binding.couponImg.setSelected(false);
                break;
            case 2:
                binding.balanceIcon.setSelected(false);
                binding.alipayIcon.setSelected(false);
                binding.wechatPayIcon.setSelected(true);
                binding.couponImg.setSelected(false);
                break;
            case 3:
                binding.balanceIcon.setSelected(false);
                binding.alipayIcon.setSelected(false);
                binding.wechatPayIcon.setSelected(false);
                binding.couponImg.setSelected(true);
                break;
        }
    }

    /**
     * 获取本网详细数据信息
     *
     * @param id
     * @param userId
     * @param buyItemType
     */
    private void requestNetWork(String id, String userId, String buyItemType) {
        // TextUtils.isEmpty also returns true for null, so a missing token is sent as an empty
        // header value instead of null.
        String authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        // Each request gets its own loading dialog: it is shown on subscription and dismissed in
        // both the success and the error handler, so the screen is not left blocked.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        //获取接口
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).pay(authorization, id, userId, buyItemType)
                .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(new Action0() {//网络请求调节
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<BuyLiteraryDataBean>() {
            @Override
            public void call(BuyLiteraryDataBean buyLiteraryDataBean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                // Stores the data before drawing it, so confirm can use mDataBean even if setData
                // skips the views; any code other than 200 shows the server's message and leaves
                // mDataBean unchanged.
                switch (buyLiteraryDataBean.getCode()) {
                    case 200:
                        mDataBean = buyLiteraryDataBean.getData();
                        setData(buyLiteraryDataBean.getData());
                        break;
                    default:
                        ToastUtil.showShort(buyLiteraryDataBean.getMessage());
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                // Every failure, not only a timeout, shows the same reload message; the stack
                // trace goes to the log.
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 创建订单
     *
     * @param totalFee
     * @param id
     * @param payIssue
     * @param articleName
     */
    private void createOrder(String totalFee, String id, String payIssue, String articleName, String typeName, String pay_ways) {
        // The mobile number is read from the stored user info and sent with the order, together
        // with the category code, the label and the total fee passed in as text.
        String authorization = DataManager.getUserInfo().getAuthorization();
        String userMobile = DataManager.getUserInfo().getUserMobile();
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        //获取接口
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).createOrder(authorization, totalFee, this.id, payIssue, articleName, "", typeName, userMobile, 2)
                .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())//线程调度
                .doOnSubscribe(new Action0() {//网络请求调节
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<CommonDataBean>() {
            @Override
            public void call(CommonDataBean commonDataBean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                switch (commonDataBean.getCode()) {
                    case 200:
                        // On success the server's order number goes to payOrder with the pay_ways
                        // chosen in confirm; any other code only shows the server message, so no
                        // payment starts.
                        payOrder(commonDataBean.getData().getOrderNo(), pay_ways, "");
                        break;
                    default:
                        ToastUtils.showShort(commonDataBean.getMessage());
                        break;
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

    /**
     * 支付订单
     *
     * @param orderNo
     * @param payWays
     * @param openId
     */
    private void payOrder(String orderNo, String payWays, String openId) {
        String authorization = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            authorization = "";
        }
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        // Dispatches by payment way: BALANCE and VOUCHER are settled by the server in one call;
        // ALIPAY and WECHART first fetch signed payment data and then start the matching payment
        // wrapper. Any other value, such as an empty string, sends nothing.
        switch (payWays) {
            case "BALANCE":
            case "VOUCHER":
                RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).PayOrder(authorization, orderNo, payWays, null)
                        .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                        .compose(RxUtils.schedulersTransformer())//线程调度
                        .doOnSubscribe(new Action0() {//网络请求调节
                            @Override
                            public void call() {
                                lsdLoadDialog.show();
                            }
                        }).subscribe(new Action1<OrderDataBean>() {
                    @Override
                    public void call(OrderDataBean bean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        switch (bean.getCode()) {
                            case 200:
                                ToastUtils.showShort("支付成功");
                                // After a server-side payment the page reacts by type: video
                                // returns a result to the caller, live and open class post refresh
                                // events on the bus, and article opens the article page. Other
                                // types are only closed by the finish call after the switch.
                                switch (type) {
                                    case VIDEO:
                                        // Result code 1000 with "order_by" set to 1 is what the
                                        // calling screen receives for a bought video.
                                        Intent intent = new Intent(BuyLiteraryWorksActivity.this, VideoDetailActivity.class);
                                        intent.putExtra("order_by", 1);
                                        setResult(1000, intent);
                                        finish();
                                        break;
                                    case LIVE:
                                        RxBus.getDefault().post("StreamingBaseActivity.update_data");
                                        finish();
                                        break;
                                    case ARTICLE:
                                        startActivity(new Intent(BuyLiteraryWorksActivity.this, ArticleDetailsActivity.class).putExtra("details_id", id));
                                        finish();
                                        break;
                                    case OPEN_CLASS:
                                        RxBus.getDefault().post("class_update_data");
                                        finish();
                                        break;
                                }
                                finish();
                                break;
                            default:
                                ToastUtil.showShort(bean.getMessage());
                                break;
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
                break;
            case "ALIPAY":
                RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).aliPayOrder(authorization, orderNo, payWays, null)
                        .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                        .compose(RxUtils.schedulersTransformer())//线程调度
                        .doOnSubscribe(new Action0() {//网络请求调节
                            @Override
                            public void call() {
                                lsdLoadDialog.show();
                            }
                        }).subscribe(new Action1<AlipayDataBean>() {
                    @Override
                    public void call(AlipayDataBean alipayDataBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        switch (alipayDataBean.getCode()) {
                            case 200:
                                // Alipay reports its outcome through this activity's onSuccess,
                                // onCancel or onError, so the page stays open until one of them
                                // runs.
                                new Alipay(BuyLiteraryWorksActivity.this, alipayDataBean.getData(), BuyLiteraryWorksActivity.this).doPay();
                                break;

                            default:
                                ToastUtil.showShort(alipayDataBean.getMessage());
                                break;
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
                break;
            case "WECHART":
                RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).wechatPayOrder(authorization, orderNo, payWays, null)
                        .compose(RxUtils.bindToLifecycle(this))//请求与View周期同步
                        .compose(RxUtils.schedulersTransformer())//线程调度
                        .doOnSubscribe(new Action0() {//网络请求调节
                            @Override
                            public void call() {
                                lsdLoadDialog.show();
                            }
                        }).subscribe(new Action1<WechatDataBean>() {
                    @Override
                    public void call(WechatDataBean wechatDataBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        switch (wechatDataBean.getCode()) {
                            case 200:
                                // The WeChat payment data is turned back into JSON with Gson and
                                // passed to WXPay, with this activity as the result callback.
                                new WXPay(BuyLiteraryWorksActivity.this, "YOUR_WECHAT_APP_ID").doPay((new Gson()).toJson(wechatDataBean.getData()), BuyLiteraryWorksActivity.this);
                                break;
                            default:
                                ToastUtil.showShort(wechatDataBean.getMessage());
                                break;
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
                break;
        }
    }


    @Override
    public int initContentView() {
        return R.layout.activity_literary_works;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public LiteraryWorksViewModel initViewModel() {
        // The view model's command fields are replaced in initData, so the confirm and payment row
        // behavior comes from this activity and not from the view model.
        return new LiteraryWorksViewModel(this);
    }

    /**
     * Runs after an Alipay or WeChat payment succeeds. Unlike the balance path, video puts the
     * result on the activity's own launching intent, and LIVE_NEW posts a refresh event for the
     * live detail page; the last finish call also closes any type without a case.
     */
    @Override
    public void onSuccess() {
        ToastUtils.showShort("支付成功");
        switch (type) {
            case VIDEO:
                Intent intent = getIntent();
                intent.putExtra("order_by", 1);
                setResult(1000, intent);
                finish();
                break;
            case LIVE:
                RxBus.getDefault().post("StreamingBaseActivity.update_data");
                finish();
                break;
            case ARTICLE:
                startActivity(new Intent(BuyLiteraryWorksActivity.this, ArticleDetailsActivity.class).putExtra("details_id", id));
                finish();
                break;
            case LIVE_NEW:
                RxBus.getDefault().post("LiveDetailActivity.update_data");
                finish();
                break;
            case OPEN_CLASS:
                RxBus.getDefault().post("class_update_data");
                finish();
                break;
        }
        finish();
    }

    @Override
    public void onCancel() {
        // Cancelling only shows a message; the page stays open so the user can choose again and
        // retry.
        ToastUtils.showShort("支付取消");
    }

    @Override
    public void onError(int error_code) {
        // The error code is not shown; every wrapper failure produces the same retry message.
        ToastUtils.showShort("支付失败，请稍后再试");
    }

    private void onBus() {
        // Receives every String posted on the default bus; only FINISH_PAGE acts, and the empty
        // error handler keeps a bus error from crashing the page.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String event) {
                        switch (event) {
                            case FINISH_PAGE:
                                finish();
                                break;
                            default:
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscription here stops events posted after the page is destroyed from
        // calling finish on it.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void onDealing() {

    }
}
