/*
 * Shows one remote consultation and lets the user confirm, cancel or pay for it, depending on the
 * state passed in the launching intent. initData reads the consult id, state and payment id,
 * starts the detail request whose result setData turns into the heading, time list and amount,
 * then wires the view model's click commands. Payment is a chain: the pay command opens a method
 * dialog, createOrder posts an order using the amount field, and payOrder fetches provider
 * parameters and hands them to Alipay or WXPay, whose result callbacks land back in this activity.
 * The caseId and mTime fields carry values from the detail response and the time picker into the
 * later case-details and confirm requests.
 */
package com.velmevan.myz.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.velmevan.myz.R;
import com.velmevan.myz.adapter.MyConsultationDetailsSelectTimeAdapter;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.AlipayDataBean;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.ConsultationDetailsDataBean;
import com.velmevan.myz.bean.MyCaseInfoBean;
import com.velmevan.myz.bean.OrderDataBean;
import com.velmevan.myz.bean.SelectTimesBean;
import com.velmevan.myz.bean.WechatDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityConsultationDetailsBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.pay.alipay.Alipay;
import com.velmevan.myz.pay.weixin.WXPay;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;
import com.velmevan.myz.ui.viewmodel.ConsultationDetailsViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.PayAlertDialog;
import com.velmevan.myz.weight.SelectTimePickerView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class ConsultationDetailsActivity extends BaseActivity<ActivityConsultationDetailsBinding, ConsultationDetailsViewModel> implements Alipay.AlipayResultCallBack, WXPay.WXPayResultCallBack {
  /**
   * Intent extra keys read in initData; the state value picks the layout, with "1" for a
   * confirmable consultation, "pay" for a payable one, and anything else shown read-only.
   */
  public static final String CONSULT_ID = "consult_id";
  public static final String CONSULT_STATE = "consult_state";
  public static final String CONSULT_PAY_ID = "consult_PAY_ID";

  /**
   * Adapter for the time list; it is built over mSelectTimesBeans, so setData can fill that list
   * and just call notifyDataSetChanged.
   */
  private MyConsultationDetailsSelectTimeAdapter adapter;
  /**
   * Shared backing list for the adapter; setData appends to it rather than replacing the instance,
   * which keeps the adapter's reference valid.
   */
  private List<SelectTimesBean> mSelectTimesBeans = new ArrayList<>();
  /**
   * Token read once when the activity object is constructed and sent as the first argument of
   * every request in this class.
   */
  private String Authorization = DataManager.getUserInfo().getAuthorization();
  private String id = "";
  private String state = "";
  /**
   * Time sent by confirm; set either from the picker as a hyphen-separated string or, when the
   * consultation has exactly one slot, from that slot's start time in setData.
   */
  private String mTime = "";
  /**
   * Filled from the detail response and empty until requestNetWork succeeds; searchCaseDetails
   * sends whatever it holds.
   */
  private String caseId = "";
  /**
   * Payment id from the intent, forwarded unchanged to createOrder.
   */
  private String payId = "";

  @Override
  public void initData() {
    super.initData();
    // TextUtils.isEmpty is true for null as well as "", so a missing token becomes an empty string
    // before any request uses it.
    if (TextUtils.isEmpty(Authorization)) {
      Authorization = "";
    }
    id = getIntent().getStringExtra(CONSULT_ID);
    state = getIntent().getStringExtra(CONSULT_STATE);
    payId = getIntent().getStringExtra(CONSULT_PAY_ID);
    binding.titleView.setTitleContent("远程咨询详情");
    binding.titleView.setLeftBackFinish(this);
    requestNetWork();
    // Confirmable state: the time row is shown and the amount can be edited, so the user sets both
    // before confirm.
    if (state.equals("1")) {
      binding.caseDetailsSelectTime.setVisibility(View.VISIBLE);
      binding.amount.setEnabled(true);
    } else if (state.equals("pay")) {
      binding.caseDetailsSelectTime.setVisibility(View.GONE);
      binding.bottomLayout.setVisibility(View.GONE);
      binding.payLayout.setVisibility(View.VISIBLE);
      binding.amount.setEnabled(false);
    } else {
      binding.caseDetailsSelectTime.setVisibility(View.GONE);
      binding.bottomLayout.setVisibility(View.GONE);
      binding.amount.setEnabled(false);
    }
    binding.selectTimes.setLayoutManager(new LinearLayoutManager(this));
    // The adapter receives the field list itself, which setData later fills in place.
    adapter = new MyConsultationDetailsSelectTimeAdapter(this, mSelectTimesBeans, "");
    binding.selectTimes.setAdapter(adapter);

    // Commands are assigned after the binding and view model exist, since setListener writes into
    // binding.getViewModel().
    setListener();

  }

  @Override
  public int initContentView() {
    return R.layout.activity_consultation_details;
  }

  @Override
  public int initVariableId() {
    return 1;
  }

  @Override
  public ConsultationDetailsViewModel initViewModel() {
    return new ConsultationDetailsViewModel(this);
  }


  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {

  }

  /**
   * Replaces the view model's command fields with handlers that call back into this activity; the
   * pay command goes through doOrder with the consult id.
   */
  private void setListener() {
    binding.getViewModel().selectTimeOnClick = new BindingCommand<>(new Action0() {
      @Override
      public void call() {
        SelectTimePickerView selectTimePickerView = new SelectTimePickerView(ConsultationDetailsActivity.this, "one");
        selectTimePickerView.setShowLocation(binding.caseDetailsSelectTime);
        selectTimePickerView.setOnSelectClickListener(new SelectTimePickerView.OnSelectClickListener() {
          @Override
          public void onClick(List<String> list) {
            // The picked text uses 年, 月 and 日 as separators; 年 and 月 are replaced by "-" and 日 by
            // a space, giving a year-month-day string followed by whatever came after 日, which is
            // shown and kept in mTime for confirm.
            mTime = "";
            SelectTimesBean bean = new SelectTimesBean();
            bean.setTimes(list.get(0));
            mTime = list.get(0);
            String replace = list.get(0).replace("年", "-").replace("月", "-");
            mTime = replace.replace("日", " ");
            binding.selectTimeTv.setText(mTime);
          }
        });
      }
    });
    binding.getViewModel().seeCaseDetails = new BindingCommand<>(new Action0() {
      @Override
      public void call() {
        searchCaseDetails();
      }
    });
    binding.getViewModel().cancel = new BindingCommand<>(new Action0() {
      @Override
      public void call() {
        cancel();
      }
    });
    binding.getViewModel().confirm = new BindingCommand<>(new Action0() {
      @Override
      public void call() {
        confirm();
      }
    });
    binding.getViewModel().pay = new BindingCommand<>(new Action0() {
      @Override
      public void call() {
        doOrder(id);
      }
    });
  }
/*
  获取远程咨询详情
*/

  private void requestNetWork() {
    // Each request here creates its own loading dialog, shows it when the subscription starts and
    // dismisses it in both the success and error callbacks.
    Dialog loadDialog = new LSDLoadDialog(ConsultationDetailsActivity.this);


    // Sends the token, the consult id and the current user's id; RxUtils.bindToLifecycle ties the
    // subscription to this activity's lifecycle.
    RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getConsultDetails(Authorization, id, DataManager.getUserInfo().getUserId())
      .compose(RxUtils.bindToLifecycle(this))
      .compose(RxUtils.schedulersTransformer())
      .doOnSubscribe(new Action0() {
        @Override
        public void call() {
          loadDialog.show();
        }
      })
      .subscribe(new Action1<ConsultationDetailsDataBean>() {
        @Override
        public void call(ConsultationDetailsDataBean consultationDetailsDataBean) {
          if (loadDialog.isShowing()) {
            loadDialog.dismiss();
          }
          // Code 200 stores the case id before the view is filled, so the case-details command has
          // an id to send; any other code toasts the server message.
          if (consultationDetailsDataBean.getCode() == 200) {
            caseId = consultationDetailsDataBean.getData().getConsult().getCaseId();
            setData(consultationDetailsDataBean.getData());
          } else {
            ToastUtil.showShort(consultationDetailsDataBean.getMessage());
          }
        }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          if (loadDialog.isShowing()) {
            loadDialog.dismiss();
          }
          // Any thrown error, not only a timeout, ends here with the same timeout toast.
          ToastUtils.showShort("请求超时，请重新加载");
          throwable.printStackTrace();
        }
      });
  }
/*
  取消远程支持
*/

  private void cancel() {
    Dialog loadDialog = new LSDLoadDialog(ConsultationDetailsActivity.this);
    // Code 200 posts "refresh" on the default RxBus so subscribers to that event can react, then
    // closes this screen; other codes toast the server message.
    RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).cancelOrder(Authorization, id, "-1")
      .compose(RxUtils.bindToLifecycle(this))
      .compose(RxUtils.schedulersTransformer())
      .doOnSubscribe(new Action0() {
        @Override
        public void call() {
          loadDialog.show();
        }
      })
      .subscribe(new Action1<CommonDataBean>() {
        @Override
        public void call(CommonDataBean commonDataBean) {
          if (loadDialog.isShowing()) {
            loadDialog.dismiss();
          }
          if (commonDataBean.getCode() == 200) {
            RxBus.getDefault().post("refresh");
            finish();
          } else {
            ToastUtils.showShort(commonDataBean.getMessage());
          }
        }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          if (loadDialog.isShowing()) {
            loadDialog.dismiss();
          }
          ToastUtils.showShort("请求超时，请重新加载");
          throwable.printStackTrace();
        }
      });
  }

  private void confirm() {
    // 确认远程支持
    String amount = binding.amount.getText().toString();
    // The time is required only while the time row is visible, which is state "1"; with a single
    // slot setData has already preset mTime, so this check passes without opening the picker.
    if (binding.caseDetailsSelectTime.getVisibility() != View.GONE && TextUtils.isEmpty(mTime)) {
      ToastUtils.showShort("请选择确认的咨询时间");
      return;
    }
    // The amount is checked only for emptiness and is sent as the raw text typed into the field.
    if (TextUtils.isEmpty(amount)) {
      ToastUtils.showShort("请输入金额");
      return;
    }
    Dialog loadDialog = new LSDLoadDialog(ConsultationDetailsActivity.this);

    // On code 200 this posts "refresh" and closes, the same way cancel does.
    RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).confirmOrder(Authorization, id, mTime, amount)
      .compose(RxUtils.bindToLifecycle(this))
      .compose(RxUtils.schedulersTransformer())
      .doOnSubscribe(new Action0() {
        @Override
        public void call() {
          loadDialog.show();
        }
      })
      .subscribe(new Action1<CommonDataBean>() {
        @Override
        public void call(CommonDataBean commonDataBean) {
          if (loadDialog.isShowing()) {
            loadDialog.dismiss();
          }
          if (commonDataBean.getCode() == 200) {
            RxBus.getDefault().post("refresh");
            finish();
          } else {
            ToastUtil.showShort(commonDataBean.getMessage());
          }
        }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          if (loadDialog.isShowing()) {
            loadDialog.dismiss();
          }
          ToastUtils.showShort("请求超时，请重新加载");
          throwable.printStackTrace();
        }
      });
  }


  /*
    查看病例详情
  */
  private void searchCaseDetails() {
    Dialog loadDialog = new LSDLoadDialog(ConsultationDetailsActivity.this);
    // Uses the caseId stored by requestNetWork; code 200 opens the case paper URL in
    // CommonSonicBrowserActivity with the title, URL and mode extras it reads.
    RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getMyCaseInfro(Authorization, caseId)
      .compose(RxUtils.bindToLifecycle(this))
      .compose(RxUtils.schedulersTransformer())
      .doOnSubscribe(new Action0() {
        @Override
        public void call() {
          loadDialog.show();
        }
      })
      .subscribe(new Action1<MyCaseInfoBean>() {
        @Override
        public void call(MyCaseInfoBean myCaseInfoBean) {
          if (loadDialog.isShowing()) {
            loadDialog.dismiss();
          }
          if (myCaseInfoBean.getCode() == 200) {
            Intent intent = new Intent(ConsultationDetailsActivity.this, CommonSonicBrowserActivity.class);
            intent.putExtra("param_title", "病例详情");
            intent.putExtra("param_url", myCaseInfoBean.getData().getCaseX().getPaper());
            intent.putExtra("param_mode", 1);
            startActivity(intent);
          } else {
            ToastUtils.showShort(myCaseInfoBean.getMessage());
          }
        }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          if (loadDialog.isShowing()) {
            loadDialog.dismiss();
          }
          ToastUtils.showShort("请求超时，请重新加载");
          throwable.printStackTrace();
        }
      });

  }
  /*
    下单
  */

  private void doOrder(String id) {
    // Only the "wx" and "ali" choices start an order, mapped to the WECHART and ALIPAY pay ways;
    // any other value falls to the empty default branch.
    PayAlertDialog.Builder builder = new PayAlertDialog.Builder(this);
    builder.setPaySelectClickListener(new PayAlertDialog.OnDialogClickListener() {
      @Override
      public void onClick(Dialog dialog, String payWay) {
        switch (payWay) {
          case "wx":
            // The consult id is the goods id, with type CONSULTATION, an empty extra and the
            // payment id from the intent.
            createOrder(id, "CONSULTATION", "", "远程咨询", payId, "WECHART");
            break;
          case "ali":
            createOrder(id, "CONSULTATION", "", "远程咨询", payId, "ALIPAY");
            break;
          default:
            break;
        }
      }
    });
    builder.show();
  }
  /*
  生成订单
  */

  private void createOrder(String goodsId, String type, String extra, String title, String payId, String pay_ways) {
    // Amount comes from the text field; in pay state that field is locked and holds the
    // consultAmount written by setData.
    String amount = binding.amount.getText().toString();
    String userPhone = DataManager.getUserInfo().getUserMobile();
    Dialog loadDialog = new LSDLoadDialog(ConsultationDetailsActivity.this);

    RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
      .createOrder(Authorization, amount, goodsId, type, extra, payId, title, userPhone, 2)
      .compose(RxUtils.bindToLifecycle(this))
      .compose(RxUtils.schedulersTransformer())
      .doOnSubscribe(new Action0() {
        @Override
        public void call() {
          loadDialog.show();
        }
      })
      .subscribe(new Action1<CommonDataBean>() {
        @Override
        public void call(CommonDataBean commonDataBean) {
          if (loadDialog.isShowing()) {
            loadDialog.dismiss();
          }
          if (commonDataBean.getCode() == 200) {
            // Code 200 hands the new order number and the same pay way to payOrder, which starts
            // the second request of the payment chain.
            payOrder(commonDataBean.getData().getOrderNo(), pay_ways, "");
          } else {
            ToastUtil.showShort(commonDataBean.getMessage());
          }
        }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          if (loadDialog.isShowing()) {
            loadDialog.dismiss();
          }
          ToastUtils.showShort("请求超时，请重新加载");
          throwable.printStackTrace();
        }
      });

  }
  /*
     支付订单
    */

  private void payOrder(String orderNo, String payWays, String extra) {
    // One loading dialog serves whichever branch runs; a payWays value not listed here matches no
    // case and sends no request.
    Dialog loadDialog = new LSDLoadDialog(ConsultationDetailsActivity.this);
    switch (payWays) {
      case "ALIPAY":
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).aliPayOrder(Authorization, orderNo, payWays, null)
          .compose(RxUtils.bindToLifecycle(this))
          .compose(RxUtils.schedulersTransformer())
          .doOnSubscribe(new Action0() {
            @Override
            public void call() {
              loadDialog.show();
            }
          })
          .subscribe(new Action1<AlipayDataBean>() {
            @Override
            public void call(AlipayDataBean alipayDataBean) {
              if (loadDialog.isShowing()) {
                loadDialog.dismiss();
              }
              if (alipayDataBean.getCode() == 200) {
                // Alipay gets the server's payment data and this activity as its result callback,
                // so the outcome arrives in onSuccess, onCancel, onError or onDealing.
                Alipay alipay = new Alipay(ConsultationDetailsActivity.this, alipayDataBean.getData(), ConsultationDetailsActivity.this);
                alipay.doPay();
              } else {
                ToastUtils.showShort(alipayDataBean.getMessage());
              }
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              if (loadDialog.isShowing()) {
                loadDialog.dismiss();
              }
              ToastUtils.showShort("请求超时，请重新加载");
              throwable.printStackTrace();
            }
          });
        break;
      case "WECHART":
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).wechatPayOrder(Authorization, orderNo, payWays, null)
          .compose(RxUtils.bindToLifecycle(this))
          .compose(RxUtils.schedulersTransformer())
          .doOnSubscribe(new Action0() {
            @Override
            public void call() {
              loadDialog.show();
            }
          })
          .subscribe(new Action1<WechatDataBean>() {
            @Override
            public void call(WechatDataBean wechatDataBean) {
              if (loadDialog.isShowing()) {
                loadDialog.dismiss();
              }
              if (wechatDataBean.getCode() == 200) {
                // The WeChat response data is serialised back into a JSON string with Gson before
                // being passed to WXPay.doPay, with this activity as the result callback.
                new WXPay(ConsultationDetailsActivity.this, "YOUR_WECHAT_APP_ID").doPay((new Gson()).toJson(wechatDataBean.getData()), ConsultationDetailsActivity.this);
              } else {
                ToastUtils.showShort(wechatDataBean.getMessage());
              }
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              if (loadDialog.isShowing()) {
                loadDialog.dismiss();
              }
              ToastUtils.showShort("请求超时，请重新加载");
              throwable.printStackTrace();
            }
          });
        break;
      case "BALANCE":
      case "VOUCHER":
        // Balance and voucher ways use the shared PayOrder endpoint; code 200 closes the screen
        // without posting "refresh".
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).PayOrder(Authorization, orderNo, payWays, null)
          .compose(RxUtils.bindToLifecycle(this))
          .compose(RxUtils.schedulersTransformer())
          .doOnSubscribe(new Action0() {
            @Override
            public void call() {
              loadDialog.show();
            }
          })
          .subscribe(new Action1<OrderDataBean>() {
            @Override
            public void call(OrderDataBean orderDataBean) {
              if (loadDialog.isShowing()) {
                loadDialog.dismiss();
              }
              if (orderDataBean.getCode() == 200) {
                finish();
              } else {
                ToastUtils.showShort(orderDataBean.getMessage());
              }
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              if (loadDialog.isShowing()) {
                loadDialog.dismiss();
              }
              ToastUtils.showShort("请求超时，请重新加载");
              throwable.printStackTrace();
            }
          });
        break;
    }
  }

  /**
   * Builds the heading, the time list and the amount from the detail response; it depends on
   * state, the adapter and mSelectTimesBeans already being set by initData.
   */
  private void setData(ConsultationDetailsDataBean.DataBean data) {

    // In pay state the heading labels both the doctor and the second named party as doctors;
    // otherwise it tells the user they and the patient were invited by the doctor.
    if (state.equals("pay")) {
      // Each setForegroundColor applies to the text appended just before it, so the two names use
      // the highlight colour and the connecting words use black.
      binding.consultationDetailsTitle.setText(new SpanUtils().append(data.getConsult().getDoctorName())
        .setForegroundColor(ContextCompat.getColor(this, R.color.my_consultation_text_bg))
        .append("医生 发起了与")
        .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_background_black))
        .append(data.getConsult().getPatientName())
        .setForegroundColor(ContextCompat.getColor(this, R.color.my_consultation_text_bg))
        .append("医生 的远程咨询")
        .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_background_black)).create());
    } else {
      binding.consultationDetailsTitle.setText(new SpanUtils().append(data.getConsult().getDoctorName())
        .setForegroundColor(ContextCompat.getColor(this, R.color.my_consultation_text_bg))
        .append("医生 发起了与您和 患者")
        .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_background_black))
        .append(data.getConsult().getPatientName())
        .setForegroundColor(ContextCompat.getColor(this, R.color.my_consultation_text_bg))
        .append("的远程咨询")
        .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_background_black)).create());
    }


    binding.consultationDetailsTime.setText(data.getConsult().getCreateTime());

    // A null time list leaves the list empty and mTime unchanged.
    if (data.getConsultTimeList() != null) {
      int size = data.getConsultTimeList().size();
      List<SelectTimesBean> list = new ArrayList<>();
      SelectTimesBean bean = new SelectTimesBean();
      // With two or more slots each row reads "start ~ end"; with exactly one, only its start time
      // is shown and mTime is preset to it, as confirm expects.
      if (size > 1) {
        for (int i = 0; i < size; i++) {
          bean = new SelectTimesBean();
          bean.setTimes(data.getConsultTimeList().get(i).getConsultStartTimeStr() + " ~ " + data.getConsultTimeList().get(i).getConsultEndTimeStr());
          list.add(bean);
        }
      } else {
        bean.setTimes(data.getConsultTimeList().get(0).getConsultStartTimeStr());
        list.add(bean);
        mTime = data.getConsultTimeList().get(0).getConsultStartTimeStr();
      }
      // Rows are appended, not replacing earlier ones, and the adapter is told the whole data set
      // changed.
      mSelectTimesBeans.addAll(list);
      adapter.notifyDataSetChanged();
    }
    // String.valueOf turns the server amount into text; createOrder later reads it back from this
    // field.
    binding.amount.setText(String.valueOf(data.getConsult().getConsultAmount()));

  }

  @Override
  public void onSuccess() {
    ToastUtils.showShort("支付成功");
    RxBus.getDefault().post("refresh");
    finish();
  }

  @Override
  public void onCancel() {
    // Cancel only toasts, leaving the screen open so the user can pay again.
    ToastUtils.showShort("支付取消");
  }

  @Override
  public void onError(int i) {
    ToastUtils.showShort("支付失败，请稍后重试");
  }

  @Override
  public void onDealing() {

  }
}
