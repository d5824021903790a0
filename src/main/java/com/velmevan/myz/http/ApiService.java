/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so each method stands for one
 * request: the annotation gives the verb and a path that is resolved against the Retrofit base
 * URL, and the parameters become an Authorization header, query parameters, path segments or a
 * full URL. Callers pass the token and every value in on each call, so the interface itself holds
 * no state. Most methods return an rx Observable, and the request starts only when something
 * subscribes to it. downloadFile returns a Call instead, and its @Streaming mark lets the caller
 * read a large body as it arrives. Several methods share one path and differ only in which
 * parameters they send.
 */
package com.velmevan.myz.http;

import com.velmevan.myz.base.ArtivlrList;
import com.velmevan.myz.base.BaseBean;
import com.velmevan.myz.base.CheckList;
import com.velmevan.myz.bean.AboutUs;
import com.velmevan.myz.bean.AboutUsDataBean;
import com.velmevan.myz.bean.AcualMessageBean;
import com.velmevan.myz.bean.AddCaseBean;
import com.velmevan.myz.bean.AlipayDataBean;
import com.velmevan.myz.bean.AllArticleListDataBean;
import com.velmevan.myz.bean.AllDoctorListDataBean;
import com.velmevan.myz.bean.AllProductListDataBean;
import com.velmevan.myz.bean.AllVideoListDataBean;
import com.velmevan.myz.bean.ArticleCommentDataBean;
import com.velmevan.myz.bean.BasicConcept;
import com.velmevan.myz.bean.BuyLiteraryDataBean;
import com.velmevan.myz.bean.CaseListDataBean;
import com.velmevan.myz.bean.CaseListMore;
import com.velmevan.myz.bean.CaseRankListDataBean;
import com.velmevan.myz.bean.CaseTitleDataBean;
import com.velmevan.myz.bean.ChargeGoods;
import com.velmevan.myz.bean.CheckOrder;
import com.velmevan.myz.bean.CheckSignUpBean;
import com.velmevan.myz.bean.CheckUpDateBean;
import com.velmevan.myz.bean.CheckUserStateBean;
import com.velmevan.myz.bean.ChooseMaiorBean;
import com.velmevan.myz.bean.ClassifyDataBean.ClassifyDataBean;
import com.velmevan.myz.bean.ClassifyDetailsDataBean;
import com.velmevan.myz.bean.CommentBean;
import com.velmevan.myz.bean.CommentsBean;
import com.velmevan.myz.bean.CommentsResultDataBean;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.bean.ConsultationDetailsDataBean;
import com.velmevan.myz.bean.DepositBean;
import com.velmevan.myz.bean.Emergencylight;
import com.velmevan.myz.bean.EnglishList;
import com.velmevan.myz.bean.FamousDoctorDataBean;
import com.velmevan.myz.bean.FootPrintBean;
import com.velmevan.myz.bean.ForgetMessageBean;
import com.velmevan.myz.bean.IndexCase;
import com.velmevan.myz.bean.IndexDataBean;
import com.velmevan.myz.bean.IntegralBean;
import com.velmevan.myz.bean.ListGetMedicalInstitution;
import com.velmevan.myz.bean.LiveBack;
import com.velmevan.myz.bean.LiveBackBean;
import com.velmevan.myz.bean.LiveDetail;
import com.velmevan.myz.bean.LiveListMore;
import com.velmevan.myz.bean.LiveMore;
import com.velmevan.myz.bean.LiveTypeBean;
import com.velmevan.myz.bean.LiveUserBean;
import com.velmevan.myz.bean.LogOutBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.bean.LongRangBean;
import com.velmevan.myz.bean.Mechanism;
import com.velmevan.myz.bean.MedicalInstitutionDetailModule;
import com.velmevan.myz.bean.MesBean;
import com.velmevan.myz.bean.MessageCountDataBean;
import com.velmevan.myz.bean.MessagePraiseBean;
import com.velmevan.myz.bean.MessageRewardBean;
import com.velmevan.myz.bean.MoreArticleDataBean;
import com.velmevan.myz.bean.MoreProductDataBean;
import com.velmevan.myz.bean.MoreVideoDataBean;
import com.velmevan.myz.bean.MyCaseBean;
import com.velmevan.myz.bean.MyCaseInfoBean;
import com.velmevan.myz.bean.MyDeleteCaseBean;
import com.velmevan.myz.bean.MyPayBean;
import com.velmevan.myz.bean.MyWellMoneyBean;
import com.velmevan.myz.bean.NormalVelue;
import com.velmevan.myz.bean.OnLiveDataBean;
import com.velmevan.myz.bean.OnlineCommentDataBean;
import com.velmevan.myz.bean.OnlineinitSpeakDataBean;
import com.velmevan.myz.bean.OrderDataBean;
import com.velmevan.myz.bean.OtherCaseThemeDataBean;
import com.velmevan.myz.bean.OtherContentDataBean;
import com.velmevan.myz.bean.OtherUserDetailDataBean;
import com.velmevan.myz.bean.PatientsBean;
import com.velmevan.myz.bean.PayEssayBean;
import com.velmevan.myz.bean.PayLives;
import com.velmevan.myz.bean.PraiseBean;
import com.velmevan.myz.bean.ProductDetailDataBean;
import com.velmevan.myz.bean.ProfessionalDataBean;
import com.velmevan.myz.bean.PublicClass;
import com.velmevan.myz.bean.PublishMyBean;
import com.velmevan.myz.bean.ReadBean;
import com.velmevan.myz.bean.SearchArticleDataBean;
import com.velmevan.myz.bean.SearchCaseDataBean;
import com.velmevan.myz.bean.SearchDataBean;
import com.velmevan.myz.bean.SearchDoctorBean;
import com.velmevan.myz.bean.SearchProductDataBean;
import com.velmevan.myz.bean.SearchVideoDataBean;
import com.velmevan.myz.bean.SerachHistoryLiveBean;
import com.velmevan.myz.bean.SignUpBean;
import com.velmevan.myz.bean.SplashCoverDataBean;
import com.velmevan.myz.bean.SubMajorDataBean;
import com.velmevan.myz.bean.SystemMessageBean;
import com.velmevan.myz.bean.ThemeDataBean;
import com.velmevan.myz.bean.VideoDetailsDataBean;
import com.velmevan.myz.bean.VideoListMoreBean;
import com.velmevan.myz.bean.WeChatAuthBean;
import com.velmevan.myz.bean.WechatDataBean;
import com.velmevan.myz.ui.guide.Splash;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {


    /**
     * 修改密码
     *
     * @param userId   用户ID
     * @param moble    手机号
     * @param password 新密码
     * @param code     验证码
     * @return
     */
    @POST("userManager/editUserMobleOrPassword.do")
    Observable<BaseBean> changePwd(@Header("Authorization") String token,
                                   @Query("userId") String userId,
                                   @Query("moble") String moble,
                                   @Query("passWord") String password,
                                   @Query("mobleCode") String code
    );

    /**
     * 修改手机号
     *
     * @param userId 用户ID
     * @param phone  新手机号
     * @param code   验证码
     * @return
     */
    @POST("userManager/editUserMobleOrPassword.do")
    Observable<BaseBean> changePhone(@Header("Authorization") String token,
                                     @Query("userId") String userId,
                                     @Query("moble") String phone,
                                     @Query("mobleCode") String code
    );

    /**
     * 通过名字模糊搜索医生列表
     *
     * @param name
     * @param type 全部是A 医生列表是B 专家列表是C
     * @return
     */
    @POST("doctor/seachUserOrDoctor.do")
    Observable<SearchDoctorBean> seachUserOrDoctor(
            @Header("Authorization") String token,
            @Query("name") String name,
            @Query("type") String type,
            @Query("userId") String userId
    );

    /**
     * 修改用户头像和名字
     *
     * @param userId   用户ID
     * @param img      头像
     * @param userName 名字
     * @return
     */
    @POST("userManager/editUser.do")
    Observable<BaseBean> editUser(@Header("Authorization") String token,
                                  @Query("userId") String userId,
                                  @Query("img") String img,
                                  @Query("userName") String userName

    );

    /**
     * 版本更新
     *
     * @return
     */
    @POST("version/queryVersion.do")
    Observable<CheckUpDateBean> checkUpdate(@Query("deviceType") String deviceType);


    /**
     * 检查用户登录时间
     *
     * @param userId
     * @return
     */
    @POST("checkUser.do")
    Observable<CheckUserStateBean> checkUser(@Header("Authorization") String token,
                                             @Query("userId") String userId,
                                             @Query("OSType") String OSType);

    /**
     * 绑定邀请码
     *
     * @param consultId       咨询ID
     * @param doctorId        邀请人ID
     * @param patientId       被邀请人ID
     * @param caseId          病例ID
     * @param consultAmount   咨询次数
     * @param userId          被邀请人ID（当前用户ID）
     * @param status          状态：1：绑定邀请码2：取消绑定（舍弃）
     * @param consultTimeList 咨询时间集合
     * @return
     */
    @POST("doctor/consultInsertOrUpdate.do")
    Observable<CommonDataBean> consultInsert(@Header("Authorization") String token,
                                             @Query("consultId") String consultId,
                                             @Query("doctorId") String doctorId,
                                             @Query("patientId") String patientId,
                                             @Query("caseId") String caseId,
                                             @Query("consultAmount") String consultAmount,
                                             @Query("userId") String userId,
                                             @Query("status") String status,
                                             @Query("consultTimeList") String consultTimeList
    );

    /**
     * 更改咨询次数
     *
     * @param expertId      专家id
     * @param consultAmount 最新修改次数
     * @return
     */
    @POST("doctor/setConsultAmount.do")
    Observable<CommonDataBean> setConsultAmount(@Header("Authorization") String token,
                                                @Query("expertId") String expertId,
                                                @Query("consultAmount") String consultAmount
    );

    /**
     * 点赞，收藏
     *
     * @param fabulousId 点赞id
     * @param userId
     * @param username
     * @param type      1点赞 0取消点赞
     * @return
     */
    @POST("comment/updateFabulous.do")
    Observable<CommonDataBean> setFabulous(@Header("Authorization") String token,
                                           @Query("fabulous_id") String fabulousId,
                                           @Query("user_id") String userId,
                                           @Query("user_name") String username,
                                           @Query("type") String type
    );

    /**
     * 更新用户数据
     *
     * @param userId
     * @param map
     * @return
     */
    @POST("doctor/updateDoctor.do")
    Observable<CommonDataBean> updateDoctor(@Header("Authorization") String token,
                                            @Query("userId") String userId,
                                            @QueryMap Map<String, String> map
    );

    /**
     * 直播点赞
     *
     * @param id
     * @return
     */
    @POST("live/updateHeart.do")
    Observable<CommonDataBean> sentHearts(@Header("Authorization") String token,
                                          @Query("id") String id
    );

    /**
     * 临床分类随机推荐
     *
     * @return
     */
    @POST("system/view.do")
    Observable<CommonDataBean> classify(@Header("Authorization") String token,
                                        @Query("type") String type,
                                        @Query("id") String id
    );

    /**
     * 增加或更新固定轮播点击次数
     *
     * @param type     点击类型：1：轮播点击次数2：广告点击次数3：底部导航点击次数
     * @param id       具体ID
     * @param bannerId 广告位ID type在2，3情况下使用
     * @return
     */
    @POST("system/view.do")
    Observable<CommonDataBean> systemView(@Header("Authorization") String token,
                                          @Query("type") String type,
                                          @Query("id") String id,
                                          @Query("bannerId") String bannerId
    );

    /**
     * 病例插入及病例发布
     *
     * @param caseId   病例ID
     * @param title    标题
     * @param plate    版块
     * @param userId   用户ID
     * @param paper    文章
     * @return
     */
    @POST("publish/insertOrUpdate.do")
    Observable<MesBean> getPublish(@Header("Authorization") String token,
                                   @Query("caseId") String caseId,
                                   @Query("title") String title,
                                   @Query("plate") String plate,
                                   @Query("userId") String userId,
                                   @Query("paper") String paper
    );

    /**
     * 获取病例分类版块
     *
     * @param name 病例关键字搜索
     * @return
     */
    @POST("system/getPlateList.do")
    Observable<CaseTitleDataBean> getCaseListData(@Header("Authorization") String token,
                                                  @Query("name") String name
    );

    /**
     * 获取版块列表
     *
     * @return
     */
    @POST("system/getPlateList.do")
    Observable<ChooseMaiorBean> getChose(@Header("Authorization") String token);

    /**
     * 发布评论c端
     *
     * @param relationId
     * @param parentId
     * @param commentUserId
     * @param commentUserNickName
     * @param commentUserIcon
     * @param commentContent
     * @param commentType
     * @param commentSource
     * @return
     */
    @POST("comment/getC")
    Observable<CommonDataBean> sendComments(@Query("relationId") String relationId,
                                            @Query("parentId") String parentId,
                                            @Query("commentUserId") String commentUserId,
                                            @Query("commentUserNickName") String commentUserNickName,
                                            @Query("commentUserIcon") String commentUserIcon,
                                            @Query("commentContent") String commentContent,
                                            @Query("commentType") String commentType,
                                            @Query("commentSource") String commentSource
    );


    /**
     * 发布评论
     *
     * @param type            类型：1.病例   2.文章   3.视频 4.精华讨论  5.字典
     * @param username
     * @param userId
     * @param text
     * @param commenttime
     * @param relationId      关联id
     * @param commentId       评论人ID
     * @param aboveId         回复评论ID
     * @param beUsercommentId 评论ID
     * @return CommentsResultDataBean
     */
    @POST("comment/insertComment.do")
    Observable<CommentsResultDataBean> insertComment(@Header("Authorization") String token,
                                                     @Query("type") String type,
                                                     @Query("username") String username,
                                                     @Query("userId") String userId,
                                                     @Query("text") String text,
                                                     @Query("commenttime") String commenttime,
                                                     @Query("commentator_id") String relationId,
                                                     @Query("commentator_user_id") String commentId,
                                                     @Query("above_id") String aboveId,
                                                     @Query("commentId") String beUsercommentId
    );

    /**
     * 删除评论
     *
     * @param type
     * @param commentatorId
     * @param id
     * @return
     */
    @POST("video/deleteComment.do")
    Observable<BaseResponse> deleteComment(@Header("Authorization") String token,
                                           @Query("type") String type,
                                           @Query("commentatorId") String commentatorId,
                                           @Query("id") String id
    );

    /**
     * 删除题材评论
     *
     * @param commentId 评论ID
     * @return
     */
    @POST("comment/deleteComment.do")
    Observable<BaseResponse> deleteThemeComment(@Header("Authorization") String token,
                                                @Query("commentId") String commentId
    );

    /**
     * 获取病例list数据
     *
     * @param sortType  病例排序
     * @param search    病例关键字搜索
     * @param userId    病例用户ID
     * @param pageIndex 页码
     * @param pageSize  页面大小
     * @param plate     版块
     * @return CaseListDataBean
     */
    @POST("publish/getPublishList.do")
    Observable<CaseListDataBean> getCaseListData(@Header("Authorization") String token,
                                                 @Query("sortType") String sortType,
                                                 @Query("search") String search,
                                                 @Query("userId") String userId,
                                                 @Query("pageIndex") String pageIndex,
                                                 @Query("pageSize") String pageSize,
                                                 @Query("plate") String plate
    );


    /**
     * 题材详情评论list
     *
     * @param pageIndex 页码
     * @param id
     * @param userid
     * @param pageSize  页面大小
     * @return
     */
    @POST("publish/getPublish.do")
    Observable<ThemeDataBean> getThemeIndexData(@Header("Authorization") String token,
                                                @Query("pageIndex") int pageIndex,
                                                @Query("publishId") String id,
                                                @Query("userId") String userid,
                                                @Query("pageSize") int pageSize
    );

    /**
     * 我的订单专家咨询后处理专家接口
     *
     * @param consultId     咨询 Id
     * @param consultTime   咨询次数
     * @param consultAmount 咨询费用
     * @param type
     * @return
     */
    @POST("consult/confirmConsult.do")
    Observable<CommonDataBean> confirmConsult(@Header("Authorization") String token,
                                              @Query("consultId") String consultId,
                                              @Query("consultTime") String consultTime,
                                              @Query("consultAmount") String consultAmount,
                                              @Query("type") String type
    );

    /**
     * 创建预产单
     *
     * @param orderAmount 订单费用数额
     * @param goodsId     商品ID（当前商品是表ID）
     * @param goodsType   商品类型
     * @param account     用户账户
     * @param payeeUserId 支付用户ID
     * @param goodsName   商品名字
     * @param mobile      手机号
     * @param source
     * @return
     */
    @POST("order/createOrder.do")
    Observable<CommonDataBean> createOrder(@Header("Authorization") String token,
                                           @Query("orderAmount") String orderAmount,
                                           @Query("goodsId") String goodsId,
                                           @Query("goodsType") String goodsType,
                                           @Query("account") String account,
                                           @Query("payeeUserId") String payeeUserId,
                                           @Query("goodsName") String goodsName,
                                           @Query("mobile") String mobile,
                                           @Query("source") int source
    );


    /**
     * 微信调用统一下单
     *
     * @param orderNo
     * @return
     */
    @POST("order/wcUnifiedorder")
    Observable<WechatDataBean> wechatPay(@Query("orderNo") String orderNo);


    /**
     * 注册获取验证码
     *
     * @param userPhoe
     * @return
     */
    @POST("getMobleCode.do")
    Observable<BaseBean> getVerificationCode(@Query("moble") String userPhoe);


    /**
     * 一键登录注册
     *
     * @param userPhoe
     * @param code
     * @param pwd
     * @param type
     * @param mobleCode
     * @param OSType
     */
    @POST("doRegisterOrUpdate.do")
    Observable<LoginBean> getVerificationCode(@Query("moble") String userPhoe,
                                              @Query("passWord") String code,
                                              @Query("inviteCode") String pwd,
                                              @Query("type") String type,
                                              @Query("mobleCode") String mobleCode,
                                              @Query("OSType") String OSType);


    /**
     * 退出登录
     *
     * @param userId uid
     * @return
     */
    @POST("userDataPermanentLogout.do")
    Observable<LogOutBean> userDataPermanentLogout(
            @Header("Authorization") String token,
            @Query("userId") String userId
    );

    /**
     * 验证登录
     *
     * @param phone
     * @return
     */
    @POST("checkMobileIsLogout")
    Observable<LogOutBean> getCheckLoginin(@Query("moble") String phone);


    /**
     * 登录
     *
     * @param moble
     * @param passWords
     * @return
     */
    @POST("loginForApp.do")
    Observable<LoginBean> getOnLoginin(@Query("moble") String moble,
                                       @Query("passWord") String passWords,
                                       @Query("OSType") String osType);

    /**
     * 邀请码微信授权
     *
     * @return
     */
    @POST("weChatAuth.do")
    Observable<WeChatAuthBean> weChatAuth(@Header("Authorization") String token,
                                          @Query("uid") String uid,
                                          @Query("OSType") String OSType);

    /**
     * 微信授权登录
     *
     * @param uid
     * @param passWord
     * @return
     */
    @POST("doRegisterOrUpdate.do")
    Observable<WeChatAuthBean> weChatAuthBind(@Header("Authorization") String token,
                                              @Query("uid") String uid,
                                              @Query("name") String name,
                                              @Query("iconurl") String iconurl,
                                              @Query("userSex") String userSex,
                                              @Query("moble") String moble,
                                              @Query("passWord") String passWord,
                                              @Query("type") String type,
                                              @Query("mobleCode") String mobleCode,
                                              @Query("inviteCode") String inviteCode,
                                              @Query("OSType") String OSType

    );

    /**
     * 登录时绑定微信
     *
     * @param phone
     * @param pwd
     * @param uid
     * @param gender
     * @return
     */
    @POST("bindAccount.do")
    Observable<WeChatAuthBean> weChatBind(@Header("Authorization") String token,
                                          @Query("moble") String phone,
                                          @Query("passWord") String pwd,
                                          @Query("uid") String uid,
                                          @Query("gender") String gender,
                                          @Query("OSType") String OSType);

    /**
     * 微信授权
     *
     * @param uid
     * @return
     */
    @POST("bindWc.do")
    Observable<BaseBean> setBindWc(@Header("Authorization") String token,
                                   @Query("uid") String uid);

    /**
     * 忘记密码
     *
     * @param moble
     * @param passWord
     * @param mobleCode
     * @return
     */
    @POST("doRegisterOrUpdate.do")
    Observable<ForgetMessageBean> forgetPwd(@Header("Authorization") String token,
                                            @Query("moble") String moble,
                                            @Query("passWord") String passWord,
                                            @Query("mobleCode") String mobleCode);

    /**
     * 首页数据
     *
     * @return
     */
    @GET("homepage/new/getHomeData")
    Observable<IndexDataBean> getIndexData();

    /**
     * 关闭咨询
     *
     * @param id
     * @param type
     * @return
     */
    @POST("consult/confirmConsult.do")
    Observable<CommonDataBean> consultClose(@Header("Authorization") String token,
                                            @Query("consultId") String id,
                                            @Query("type") String type
    );

    /**
     * 取消订单
     *
     * @param id
     * @param type
     * @return
     */
    @POST("consult/confirmConsult.do")
    Observable<CommonDataBean> cancelOrder(@Header("Authorization") String token,
                                           @Query("consultId") String id,
                                           @Query("type") String type
    );

    /**
     * 确认订单
     *
     * @param consultId
     * @param consultTime
     * @param consultAmount
     * @return
     */
    @POST("consult/confirmConsult.do")
    Observable<CommonDataBean> confirmOrder(@Header("Authorization") String token,
                                            @Query("consultId") String consultId,
                                            @Query("consultTime") String consultTime,
                                            @Query("consultAmount") String consultAmount
    );

    /**
     * 查询咨询订单列表
     *
     * @param userId
     * @param type
     * @param flag
     * @return
     */
    @POST("consult/consultList.do")
    Observable<LongRangBean> getLongList(@Header("Authorization") String token,
                                         @Query("userId") String userId,
                                         @Query("type") String type,
                                         @Query("flag") String flag
    );

    /**
     * 预售单支付
     *
     * @param id 预产单id
     * @return
     */
    @POST("order/payOrder.do")
    Observable<OrderDataBean> PayOrder(@Header("Authorization") String token,
                                       @Query("orderNo") String id,
                                       @Query("payType") String payType,
                                       @Query("receipt") String receipt
    );

    /**
     * 查询专家信息
     *
     * @return
     */
    @POST("classification/detail.do")
    Observable<ClassifyDataBean> getClassify(@Header("Authorization") String token);

    /**
     * 查询专家信息
     *
     * @param pageIndex
     * @param pageSize
     * @param submajorName 单个子科ID 以及全部为-1
     * @param flag         1女 0男 -1全部
     * @return
     */
    @POST("classification/search.do")
    Observable<ClassifyDetailsDataBean> getClassifyDetails(@Header("Authorization") String token,
                                                           @Query("pageIndex") String pageIndex,
                                                           @Query("pageSize") String pageSize,
                                                           @Query("submajorName") String submajorName,
                                                           @Query("type") String flag
    );

    /**
     * 文章全部文章
     * @param label  标签（接口筛选标签为“-1”）
     * @param issubmajor  子科ID 以及全部为-1
     * @param pageIndex
     * @param pageSize
     * @param sortType  排序查询条件
     * @param isfree    是否免费 0付费 1免费 -1全部
     * @return
     */
    @POST("artivlr/getArtivlrPining.do")
    Observable<AllArticleListDataBean> getAllArticle(@Header("Authorization") String token,
                                                     @Query("label") String label,
                                                     @Query("issubmajor") String issubmajor,
                                                     @Query("pageIndex") String pageIndex,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("soarttype") String sortType,
                                                     @Query("isfree") String isfree
    );

    /**
     * 产品全部信息
     *
     * @param label      标签（接口筛选标签为“-1”）
     * @param issubmajor 子科ID 以及全部为-1
     * @param pageIndex
     * @param pageSize
     * @param sortType   排序查询条件
     * @param isfree     是否免费 0付费 1免费 -1全部
     * @return
     */
    @POST("product/getProductMoreByName.do")
    Observable<AllProductListDataBean> getAllproduct(@Header("Authorization") String token,
                                                     @Query("label") String label,
                                                     @Query("issubmajor") String issubmajor,
                                                     @Query("pageIndex") String pageIndex,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("soarttype") String sortType,
                                                     @Query("isfree") String isfree
    );

    /**
     * 视频全部信息
     *
     * @param label      标签（接口筛选标签为“-1”）
     * @param issubmajor 子科ID 以及全部为-1
     * @param pageIndex
     * @param pageSize
     * @param sortType   排序查询条件
     * @param isfree     是否免费 0付费 1免费 -1全部
     * @return
     */
    @POST("video/selectVideoPaging.do")
    Observable<AllVideoListDataBean> getAllVideo(@Header("Authorization") String token,
                                                 @Query("label") String label,
                                                 @Query("issubmajor") String issubmajor,
                                                 @Query("pageIndex") String pageIndex,
                                                 @Query("pageSize") String pageSize,
                                                 @Query("soarttype") String sortType,
                                                 @Query("isfree") String isfree
    );

    /**
     * 门店机构列表
     */

    @POST("institution/ListGetMedicalInstitution")
    Observable<ListGetMedicalInstitution> getListGetMedicalInstitution(@Header("Authorization") String token, @Query("name") String name);

    /**
     * 门店医生列表
     *
     * @return
     */
    @POST("doctor/listAllDoctor.do")
    Observable<AllDoctorListDataBean> getAllDoctorListData(@Header("Authorization") String token);


    /**
     * 专家详情
     * @param userId
     * @return
     */
    @POST("userManager/doctorDetailMoble.do")
    Observable<IntegralBean> getDoctorDetail(@Header("Authorization") String token, @Query("userId") String userId);

    /*
     * 文章详细
     * @param id  文章id
     * @return
     */
    @POST("artivlr/new/getArtivlr.do")
    Observable<ArticleCommentDataBean> getArticleDetail(@Header("Authorization") String token,
                                                        @Query("id") String id,
                                                        @Query("userid") String userid
    );

    /**
     * 文章扩展
     *
     * @param submajorId
     * @return
     */
    @POST("artivlr/getArtivlrMore.do")
    Observable<MoreArticleDataBean> getArtivlrMore(@Header("Authorization") String token,
                                                   @Query("submajorId") String submajorId
    );

    /**
     * 查询用户订单状态
     *
     * @param id     商品ID
     * @param userid 用户ID
     * @param type
     * @return
     */
    @POST("artivlr/getUserOrderStartByGoodsIdAndUserId.do")
    Observable<CommonDataBean> getUserOrder(@Header("Authorization") String token,
                                            @Query("id") String id,
                                            @Query("userid") String userid,
                                            @Query("type") int type
    );

    /**
     * 购买文章
     *
     * @param id
     * @param userid
     * @param type
     * @return
     */
    @POST("artivlr/payArtivlr.do")
    Observable<BuyLiteraryDataBean> pay(@Header("Authorization") String token,
                                       @Query("id") String id,
                                       @Query("userid") String userid,
                                       @Query("type") String type
    );


    /*
     * 视频详细
     * @param id  视屏id
     * @return
     */
    @POST("video/new/getvideo.do")
    Observable<VideoDetailsDataBean> getVideoDetails(@Header("Authorization") String token,
                                                     @Query("id") String id,
                                                     @Query("userid") String userid
    );

    /**
     * 视频扩展
     *
     * @param submajorId
     * @return
     */
    @POST("video/getVideoMore.do")
    Observable<MoreVideoDataBean> getVideoMore(@Header("Authorization") String token,
                                               @Query("submajorId") String submajorId
    );


    /**
     * 产品扩展
     *
     * @param submajorId
     * @return
     */
    @POST("product/getProductMore.do")
    Observable<MoreProductDataBean> getProductMore(@Header("Authorization") String token,
                                                   @Query("submajorId") String submajorId
    );

    /*
     * 产品详细
     * @param id  产品id
     * @return
     */
    @POST("product/new/getproduct.do")
    Observable<ProductDetailDataBean> getproductDetails(@Header("Authorization") String token,
                                                        @Query("id") String id,
                                                        @Query("userid") String userid
    );

    /*
     * 进入直播间
     * @param id  直播id
     * @param userId  用户id
     * @return
     */
    @POST("live/new/getLive.do")
    Observable<OnLiveDataBean> getLiveDetails(@Header("Authorization") String token,
                                              @Query("id") String id,
                                              @Query("userId") String userId
    );

    /**
     * 直播间初始化发言
     *
     * @param roomName 房间名
     * @return
     */
    @POST("live/initSpeak.do")
    Observable<OnlineinitSpeakDataBean> initSpeak(@Header("Authorization") String token,
                                                  @Query("roomName") String roomName
    );

    /**
     * 刚进入直播间获取评论
     *
     * @param id        直播Id
     * @param dataEnd   结束时间
     * @param dataStart 开始时间
     * @param roomName  房间名
     * @return
     */
    @POST("live/getComment.do")
    Observable<OnlineinitSpeakDataBean> getComments(@Header("Authorization") String token,
                                                    @Query("id") String id,
                                                    @Query("dataEnd") String dataEnd,
                                                    @Query("dataStart") String dataStart,
                                                    @Query("roomName") String roomName
    );

    /**
     * 直播间插入评论
     *
     * @param message 评论内容
     * @param id      直播ID
     * @return
     */
    @POST("live/saveComment.do")
    Observable<CommonDataBean> setComments(@Header("Authorization") String token,
                                           @Query("message") String message,
                                           @Query("roomName") String id
    );

    /**
     * 微医商店详解科室类型
     *
     * @param pageIndex
     * @param pageSize
     * @param id        科室Id
     * @param label
     * @return
     */
    @POST("homepage/getPublicClassList")
    Observable<PublicClass> getPublicClassList(@Header("Authorization") String token,
                                               @Query("pageIndex") String pageIndex,
                                               @Query("pageSize") String pageSize,
                                               @Query("id") String id,
                                               @Query("label") String label
    );

    /**
     * 收费商品列表
     *
     * @param name
     * @return
     */
    @POST("homepage/chargeGoodsList")
    Observable<ChargeGoods> chargeGoodsList(@Header("Authorization") String token,
                                            @Query("name") String name
    );

    /**
     * 医院机构详情
     *
     * @param id
     * @return
     */
    @POST("institution/getMedicalInstitutionDetail")
    Observable<Mechanism> getMedicalInstitutionDetail(@Header("Authorization") String token, @Query("id") String id);

    /**
     * 精品课程跟文章
     *
     * @param name
     * @param pageIndex
     * @param pageSize
     * @param id        科室Id
     * @param label
     * @return
     */
    @POST("homepage/getForumDTOList")
    Observable<IndexCase> getForumDTOList(@Header("Authorization") String token,
                                          @Query("name") String name,
                                          @Query("pageIndex") String pageIndex,
                                          @Query("pageSize") String pageSize,
                                          @Query("id") String id,
                                          @Query("label") String label
    );

    /*
     * 临床查询
     */
    @POST("basicConcept/getBasicConceptlist")
    Observable<BasicConcept> getBasicConceptlist(@Header("Authorization") String token);

    /*
     * 循证查询
     */
    @POST("emergencylight/getArtivlrList")
    Observable<ArtivlrList> getArtivlrList(@Header("Authorization") String token, @Query("name") String name);

    /*
     * 正常参考值查询
     */
    @POST("tools/getNormalValueListlist")
    Observable<NormalVelue> getNormalValueListlist(@Header("Authorization") String token, @Query("title") String title);

    /*
     * 检查单查询
     */
    @POST("tools/getChecklist")
    Observable<CheckList> getChecklist(@Header("Authorization") String token);

    /*
     * 查询医院机构详情模块
     */
    @POST("institution/getMedicalInstitutionDetailModule")
    Observable<MedicalInstitutionDetailModule> getMedicalInstitutionDetailModule(@Header("Authorization") String token, @Query("name") String name);

    /*
     * 查询医院机构详情模块（无需登录）
     */
    @POST("institution/getMjltMedicalInstitutionDetailModule")
    Observable<MedicalInstitutionDetailModule> getMedicalInstitutionDetailModule(@Query("name") String name);

    /**
     * 急救查询
     *
     * @param name
     * @return
     */
    @POST("emergencylight/getEmergencylight")
    Observable<Emergencylight> getEmergencylight(@Header("Authorization") String token, @Query("name") String name, @Query("label") String label, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /*
     *英文查询
     */
    @POST("tools/getEnglishlist")
    Observable<EnglishList> getEnglishlist(@Header("Authorization") String token, @Query("eng") String eng);

    /**
     * 医生专家
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @POST("homepage/getFamousDoctorPaging.do")
    Observable<FamousDoctorDataBean> getFamousDoctorData(@Header("Authorization") String token,
                                                         @Query("pageIndex") String pageIndex,
                                                         @Query("pageSize") String pageSize
    );

    /**
     * 顶部搜索框根据类型搜索数据
     *
     * @param type  是哪类数据------新闻 1   文章 2  产品 3  视频 4
     * @param title
     * @return
     */
    @POST("homepage/getLabelBytitle.do")
    Observable<SearchDataBean> getSearchData(@Header("Authorization") String token,
                                             @Query("type") String type,
                                             @Query("title") String title
    );

    /**
     * 视频根据类型搜索数据
     *
     * @param title     输入的文本
     * @param pageSize
     * @param pageIndex
     * @return
     */
    @POST("video/getVideoByNameOrLaber.do")
    Observable<SearchVideoDataBean> searchVideoMore(@Header("Authorization") String token,
                                                    @Query("title") String title,
                                                    @Query("pageSize") String pageSize,
                                                    @Query("pageIndex") String pageIndex
    );

    /**
     * 文章根据类型搜索数据
     *
     * @param title     输入的文本
     * @param pageSize
     * @param pageIndex
     * @return
     */
    @POST("artivlr/getArtivlrByNameOrLaber.do")
    Observable<SearchArticleDataBean> searchArticleMore(@Header("Authorization") String token,
                                                        @Query("title") String title,
                                                        @Query("pageSize") String pageSize,
                                                        @Query("pageIndex") String pageIndex
    );

    /**
     * 产品根据类型搜索数据
     *
     * @param title     输入的文本
     * @param pageSize
     * @param pageIndex
     * @return
     */
    @POST("product/getVideoByNameOrLaber.do")
    Observable<SearchProductDataBean> searchProductMore(@Header("Authorization") String token,
                                                        @Query("title") String title,
                                                        @Query("pageSize") String pageSize,
                                                        @Query("pageIndex") String pageIndex
    );

    /**
     * 病例搜索数据
     *
     * @param sortType
     * @param search    输入的文本
     * @param pageIndex
     * @param userId
     * @param plate
     * @return
     */
    @POST("publish/getPublishList.do")
    Observable<SearchCaseDataBean> getSearchCaseData(@Header("Authorization") String token,
                                                     @Query("sortType") String sortType,
                                                     @Query("search") String search,
                                                     @Query("pageIndex") String pageIndex,
                                                     @Query("userId") String userId,
                                                     @Query("plate") String plate
    );

    /**
     * 视频根据类型
     *
     * @return
     */
    @POST("common/getVideoListMore")
    Observable<VideoListMoreBean> getVideoListMore(@Header("Authorization") String token,
                                                   @Query("name") String name,
                                                   @Query("pageIndex") String pageIndex,
                                                   @Query("pageSize") String pageSize,
                                                   @Query("label") String label
    );

    /**
     * Sends the same five values as the five-argument getVideoListMore, with the token header and
     * then name, pageIndex, pageSize and label, but posts them to common/getMjltVideoListMore. The
     * reply is still parsed as VideoListMoreBean. So the two methods differ only in the path they
     * hit, and a change to the shape of either endpoint's reply affects both. Passing null for
     * name or label drops that parameter from the query string, and the remaining ones keep their
     * order.
     */
    @POST("common/getMjltVideoListMore")
    Observable<VideoListMoreBean> getVideoListMores(@Header("Authorization") String token,
                                                   @Query("name") String name,
                                                   @Query("pageIndex") String pageIndex,
                                                   @Query("pageSize") String pageSize,
                                                   @Query("label") String label
    );

    /**
     * Hits the same common/getMjltVideoListMore path as getVideoListMores but takes no
     * Authorization header and no name. It sends label, pageIndex and pageSize, in that order,
     * because the order of the parameters sets the order of the query string. The reply is parsed
     * as VideoListMoreBean. This lets a video list be fetched with only a label and a page, for
     * example label "x", page "1", size "10" gives ?label=x&pageIndex=1&pageSize=10.
     */
    @POST("common/getMjltVideoListMore")
    Observable<VideoListMoreBean> getVideoListMoreNew(@Query("label") String label,
                                                      @Query("pageIndex") String pageIndex,
                                                      @Query("pageSize") String pageSize
    );

    /**
     * 产品全部信息
     *
     * @return
     */
    @POST("common/getProductListMore")
    Observable<VideoListMoreBean> getProductListMore(@Header("Authorization") String token,
                                                     @Query("name") String name,
                                                     @Query("pageIndex") String pageIndex,
                                                     @Query("pageSize") String pageSize
    );

    /**
     * 全部信息
     *
     * @return
     */
    @POST("common/getCaseListMore")
    Observable<CaseListMore> getCaseListMore(@Header("Authorization") String token,
                                             @Query("name") String name,
                                             @Query("pageIndex") String pageIndex,
                                             @Query("pageSize") String pageSize
    );

    /*
      根据社区标签查询
     */
    @POST("common/getVideoListMore")
    Observable<VideoListMoreBean> getVideoListMore(@Header("Authorization") String token,
                                                   @Query("name") String name,
                                                   @Query("pageIndex") String pageIndex,
                                                   @Query("pageSize") String pageSize,
                                                   @Query("order") String order,
                                                   @Query("label") String label,
                                                   @Query("isCharge") String isCharge
    );

    /**
     * Posts to common/getLiveListMore with only the Authorization header and no query parameters,
     * so it has no way to page or filter. Every call sends the same request apart from the token.
     * The whole result comes back in a single LiveListMore. If the token is null, Retrofit leaves
     * the header out and the POST goes with no header at all.
     */
    @POST("common/getLiveListMore")
    Observable<LiveListMore> getLiveListMore(@Header("Authorization") String token);

    /**
     * A GET on live/live/getLives with no header and no parameters at all, so the request is the
     * same for every user and every call. The reply is parsed as LiveMore. This sets it apart from
     * getLiveListMore, which posts with a token to a different path and returns a different type,
     * so the two live lists can't be swapped for one another without changing the code that reads
     * them.
     */
    @GET("live/live/getLives")
    Observable<LiveMore> getLivesMore();

    /**
     * 引导页列表
     *
     * @return
     */
    @POST("common/querySysGuideList.do")
    Observable<Splash> querySysGuideList(@Header("Authorization") String token);

    //扫码地址请求
    @POST
    Observable<MesBean> getZxing(@Header("Authorization") String Authorization, @Url String path);


    /**
     * 判断用户是否已购买直播
     *
     * @param liveId
     * @param mobile
     * @return
     */
    @GET("live/live/checkOrder")
    Observable<CheckOrder> checkOrder(@Query("liveId") String liveId, @Query("mobile") String mobile);

    /**
     * 直播间专属邀请码入口
     *
     * @param userId 用户ID
     * @return
     */
    @POST("doctor/returnConsultAmount.do")
    Observable<CommonDataBean> getConsultAmount(@Header("Authorization") String token,
                                                @Query("userId") String userId);

    /*
关于我们
  */
    @POST("system/aboutUS.do")
    Observable<AboutUsDataBean> AboutUs(@Header("Authorization") String token);

    /**
     * 启动页封面
     *
     * @return
     */
    @POST("system/getStartup.do")
    Observable<SplashCoverDataBean> getStartCover(@Header("Authorization") String token);

    /**
     * 平台费率
     *
     * @return
     */
    @POST("system/getSysPlatformRate.do")
    Observable<CommonDataBean> getSysPlatformRate(@Header("Authorization") String token);

    /**
     * 首页数据
     *
     * @return
     */
    @POST("homepage/new/getHomePage.do")
    Observable<IndexDataBean> getIndexData(@Header("Authorization") String token);

    /**
     * 获取评论数据
     *
     * @param id
     * @return
     */
    @POST("comment/getCommentListFromRedis")
    Observable<OnlineCommentDataBean> getComments(@Query("id") String id);

    /**
     * 医者子科详解数据
     *
     * @param id
     * @return
     */
    @POST("submajor/selectSubMajorDetails.do")
    Observable<SubMajorDataBean> getSubMajorData(@Header("Authorization") String token,
                                                 @Query("submajor_id") String id
    );

    /**
     * 子科专业信息
     *
     * @param userId
     * @param id
     * @return
     */
    @POST("userManager/searchUserFootprint.do")
    Observable<ProfessionalDataBean> getsearchUserFootprint(@Header("Authorization") String token,
                                                            @Query("userId") String userId,
                                                            @Query("submajorId") String id
    );


    /**
     * 查询指定专家相关内容
     *
     * @param pageSize
     * @param doctorId
     * @param pageIndex
     * @return
     */
    @POST("doctor/getdoctorRelevant.do")
    Observable<OtherContentDataBean> getOtherUserContentData(@Header("Authorization") String token,
                                                             @Query("pageSize") String pageSize,
                                                             @Query("userId") String doctorId,
                                                             @Query("pageIndex") String pageIndex
    );

    /**
     * 查询指定专家数据
     *
     * @param pageSize
     * @param doctorId
     * @param pageIndex
     * @return
     */
    @POST("publish/myPublishMore.do")
    Observable<OtherCaseThemeDataBean> getOtherUserCaseThemeData(@Header("Authorization") String token,
                                                                 @Query("pageSize") String pageSize,
                                                                 @Query("userId") String doctorId,
                                                                 @Query("pageIndex") String pageIndex
    );

    /**
     * 查询指定专家详情
     *
     * @param userId
     * @return
     */
    @POST("doctor/doctorDetail.do")
    Observable<OtherUserDetailDataBean> getOtherUserData(@Header("Authorization") String token,
                                                         @Query("userId") String userId
    );

    /**
     * 专家评论接口
     *
     * @param userId    用户ID
     * @param publishId 题材ID
     * @param comment   评论内容
     * @param aboveId   被评论ID
     * @param type      评论类型
     * @return
     */
    @POST("publish/comment.do")
    Observable<CommonDataBean> sedComments(@Header("Authorization") String token,
                                           @Query("userId") String userId,
                                           @Query("publishId") String publishId,
                                           @Query("comment") String comment,
                                           @Query("aboveId") String aboveId,
                                           @Query("type") int type,
                                           @Query("childStorey") String childStorey,
                                           @Query("childUserName") String childUserName
    );

    /**
     * 我的评论
     *
     * @param pageIndex
     * @param pageSize
     * @param userId
     * @return
     */
    @POST("publish/myCommentList.do")
    Observable<CommentBean> getMyComment(@Header("Authorization") String token,
                                         @Query("pageIndex") String pageIndex,
                                         @Query("pageSize") String pageSize,
                                         @Query("userId") String userId
    );

    /**
     * 我的发布
     *
     * @param pageIndex
     * @param pageSize
     * @param userId
     * @return
     */
    @POST("publish/myPublishList.do")
    Observable<PublishMyBean> getMyPublish(@Header("Authorization") String token,
                                           @Query("pageIndex") String pageIndex,
                                           @Query("pageSize") String pageSize,
                                           @Query("userId") String userId
    );

    /**
     * 病例排行
     *
     * @return
     */
    @POST("publish/TopCount.do")
    Observable<CaseRankListDataBean> getCaseRankListData(@Header("Authorization") String token);


    /**
     * 消息中心：通过某个消息类型查询全部对应消息
     *
     * @param userId
     * @param pageSize
     * @param pageIndex
     * @return
     */
    @POST("userManager/listPageManagerUserMessage.do")
    Observable<SystemMessageBean> systemMessageCount(@Header("Authorization") String token,
                                                     @Query("userId") String userId,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("pageIndex") int pageIndex
    );

    /**
     * 查询新消息数量
     *
     * @param userId
     * @return
     */
    @POST("userManager/newMessageCount.do")
    Observable<MessageCountDataBean> newMessageCount(@Header("Authorization") String token,
                                                     @Query("userId") String userId);

    /**
     * 查看更多系统消息
     *
     * @param systemMessageId
     * @return
     */
    @POST("userManager/systemMessageDetail.do")
    Observable<CommonDataBean> systemMessageDetail(@Header("Authorization") String token,
                                                   @Query("systemMessageId") String systemMessageId
    );


    /**
     * 推送开关
     *
     * @param userId
     * @param type
     * @return
     */
    @POST("userManager/managerPush.do")
    Observable<CommonDataBean> setPushSwitch(@Header("Authorization") String token,
                                             @Query("userId") String userId,
                                             @Query("isPush") String type
    );

    /**
     * 消息中心：通过某个消息类型查询全部对应消息
     *
     * @param pageSize  分页页面大小
     * @param pageIndex 分页页数
     * @param userId    用户ID
     * @return
     */
    @POST("userManager/praiseMeList.do")
    Observable<MessagePraiseBean> mineMessageReward(@Header("Authorization") String token,
                                                    @Query("pageSize") String pageSize,
                                                    @Query("pageIndex") int pageIndex,
                                                    @Query("userId") String userId
    );

    /**
     * 消息中心：通过某个消息类型查询全部对应消息
     *
     * @param pageSize  分页页面大小
     * @param pageIndex 分页页数
     * @param userId    用户ID
     * @return
     */
    @POST("userManager/musangMeList.do")
    Observable<MessageRewardBean> mineMessageFabulous(@Header("Authorization") String token,
                                                      @Query("pageSize") String pageSize,
                                                      @Query("pageIndex") int pageIndex,
                                                      @Query("userId") String userId
    );

    /**
     * 消息中心：通过某个消息类型查询全部对应消息
     *
     * @param pageSize  分页页面大小
     * @param pageIndex 分页页数
     * @param userId    用户ID
     * @return
     */
    @POST("userManager/getReturnComment.do")
    Observable<CommentsBean> mineMessageComments(@Header("Authorization") String token,
                                                 @Query("pageSize") String pageSize,
                                                 @Query("pageIndex") int pageIndex,
                                                 @Query("userId") String userId
    );

    /**
     * 获取个人信息
     *
     * @return
     */
    @POST("userManager/getUserDetailForApp.do")
    Observable<CommonDataBean> mineInfoDetails(@Header("Authorization") String token);

    /**
     * 获取个人信息
     *
     * @param userId
     * @return
     */
    @POST("userManager/getUserDetailForApp.do")
    Observable<CaseListDataBean> getPersonal(@Header("Authorization") String token,
                                             @Query("userId") String userId);


    /**
     * 下载文件
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);


    //获取医生认证信息
    @POST("userManager/getDoctorAuthentication.do")
    Observable<AcualMessageBean> getAuthentication(@Header("Authorization") String token,
                                                   @Query("userId") String consultId
    );

    /*
     * 点赞
     */
    @POST("publish/praise.do")
    Observable<PraiseBean> setPraise(@Header("Authorization") String token,
                                     @Query("parentId") String id,
                                     @Query("type") String type,
                                     @Query("userId") String userId
    );

    /**
     * 微信充值数据
     *
     * @param orderNo
     * @param payType
     * @return
     */
    @POST("order/payOrder.do")
    Observable<WechatDataBean> wechatPayOrder(@Header("Authorization") String token, @Query("orderNo") String orderNo,
                                              @Query("payType") String payType,
                                              @Query("receipt") String receipt
    );

    /*
     * 支付宝充值数据
     */
    @POST("order/payOrder.do")
    Observable<AlipayDataBean> aliPayOrder(@Header("Authorization") String token,
                                           @Query("orderNo") String orderNo,
                                           @Query("payType") String payType,
                                           @Query("receipt") String receipt
    );

    //患者认证
    @POST("userManager/authCustomer.do")
    Observable<BaseBean> getSubmitCertification(@Header("Authorization") String token,
                                                @Query("img") String img,
                                                @Query("userName") String userName,
                                                @Query("userSex") String userSex,
                                                @Query("idcode") String idcode,
                                                @Query("userId") String userId
    );

    //医生认证
    @POST("userManager/authDoctor.do")
    Observable<BaseBean> getSubmitCertificationDoctor(@Header("Authorization") String token,
                                                      @Query("img") String img,
                                                      @Query("userName") String userName,
                                                      @Query("userSex") String userSex,
                                                      @Query("hospitalName") String hospitalName,
                                                      @Query("job") String job,
                                                      @Query("submajorIds") String submajorIds,
                                                      @Query("majors") String majors,
                                                      @Query("doctorImg") String doctorImg,
                                                      @Query("level") String level,
                                                      @Query("userId") String userId,
                                                      @Query("main") String main,
                                                      @Query("professional") String professional,
                                                      @Query("location") String location
    );

    //我的足迹
    @POST("userManager/userFootprint.do")
    Observable<FootPrintBean> getMyFootList(@Header("Authorization") String token,
                                            @Query("userId") String userId
    );

    /**
     * 获取专家详情跟聊天详情
     *
     * @param consultId consultId
     * @param userId
     * @return
     */
    @POST("consult/getConsultById.do")
    Observable<ConsultationDetailsDataBean> getConsultDetails(@Header("Authorization") String token,
                                                              @Query("consultId") String consultId,
                                                              @Query("userId") String userId
    );

    /**
     * 获取提现账户列表
     *
     * @return
     */
    @POST("hyUserWithdraw/getHyUserWalletAccountList.do")
    Observable<DepositBean> getDeposit(@Header("Authorization") String token);

    /**
     * 申请提现
     *
     * @param withdrawAccountId 提现账户ID
     * @param amount            金额
     * @return
     */
    @POST("hyUserWithdraw/applyWithdraw.do")
    Observable<MesBean> getTixian(@Header("Authorization") String token,
                                  @Query("withdrawAccountId") String withdrawAccountId,
                                  @Query("amount") String amount
    );

    /**
     * 钱包明细
     *
     * @param currentPage
     * @param showCount
     * @return
     */
    @POST("hyUserWallet/list.do")
    Observable<MyPayBean> getMyPay(@Header("Authorization") String token,
                                   @Query("currentPage") String currentPage,
                                   @Query("showCount") String showCount
    );

    /**
     * 我的钱包
     *
     * @param currentPage
     * @param showCount
     * @param userId
     * @return
     */
    @POST("hyUserWallet/getHyUserWallet.do")
    Observable<MyWellMoneyBean> getMyWallet(@Header("Authorization") String token,
                                            @Query("currentPage") String currentPage,
                                            @Query("showCount") String showCount,
                                            @Query("userId") String userId
    );

    /**
     * 阅读列表
     *
     * @param userId
     * @param currentPage
     * @param useState
     * @param showCount
     * @return
     */
    @POST("reading/list.do")
    Observable<ReadBean> getReadList(@Header("Authorization") String token,
                                     @Query("userId") String userId,
                                     @Query("currentPage") String currentPage,
                                     @Query("useState") String useState,
                                     @Query("showCount") String showCount
    );

    /**
     * 我的病例列表
     *
     * @param userId
     * @return
     */
    @POST("case/caseList.do")
    Observable<MyCaseBean> getMycase(@Header("Authorization") String token,
                                     @Query("userId") String userId
    );

    /**
     * 病例详情
     *
     * @param caseId 病例ID
     * @return
     */
    @POST("case/getCaseById.do")
    Observable<MyCaseInfoBean> getMyCaseInfro(@Header("Authorization") String token,
                                              @Query("caseId") String caseId
    );

    /**
     * 删除病例
     *
     * @param caseId 病例ID
     * @return
     */
    @POST("case/deleteCaseById.do")
    Observable<MyDeleteCaseBean> deleteMyCaseInfro(@Header("Authorization") String token,
                                                   @Query("caseId") String caseId
    );

    /**
     * 新增或修改病例
     *
     * @param userId
     * @param caseId
     * @param age
     * @param caseName
     * @param userSex
     * @param main
     * @param diseaseNow
     * @param diagnosis
     * @param diseaseHistory
     * @return
     */
    @POST("case/insertOrUpdateCase.do")
    Observable<AddCaseBean> getMyCaseList(@Header("Authorization") String token,
                                          @Query("userId") String userId,
                                          @Query("caseId") String caseId,
                                          @Query("age") String age,
                                          @Query("caseName") String caseName,
                                          @Query("userSex") String userSex,
                                          @Query("main") String main,
                                          @Query("diseaseNow") String diseaseNow,
                                          @Query("diagnosis") String diagnosis,
                                          @Query("diseaseHistory") String diseaseHistory
    );

    /**
     * 删除图片
     *
     * @param img
     * @return
     */
    @POST("upload/deleteImg.do")
    Observable<MesBean> deleteCase(@Header("Authorization") String token,
                                   @Query("img") String img
    );

    //根据手机号获取直播用户信息
    @GET("live/liveUsers/getByMobile/{mobile}")
    Observable<LiveUserBean> getUserInfo(@Path("mobile") String mobile
    );

    //历史直播
    @POST("live/live/getHistoryLives/{pageNo}/{pageSize}")
    Observable<LiveBack> getLiveBack(@Path("pageNo") String pageNo,
                                     @Path("pageSize") String pageSize,
                                     @Query("liveName") String liveName);

    //历史直播（按类型）
    @POST("live/live/getNewHistoryLives/{pageNo}/{pageSize}/{type}")
    Observable<LiveBackBean> getNewLiveBack(@Path("pageNo") String pageNo,
                                            @Path("pageSize") String pageSize,
                                            @Path("type") String type);

    //已购直播
    @GET("live/live/getPayLives/{mobile}/{page}/{limit}")
    Observable<PayLives> getPayLives(@Path("page") String page,
                                     @Path("limit") String limit,
                                     @Path("mobile") String mobile);

    //获取患者认证信息
    @POST("userManager/getUserPatient.do")
    Observable<PatientsBean> getPatientsAuthentication(@Header("Authorization") String token,
                                                       @Query("userId") String userId
    );

    //直播详情
    @POST("live/live/getLiveDetailsByApp/{liveId}/{mobile}")
    Observable<LiveDetail> getLiveDetail(@Path("liveId") String liveId,
                                         @Path("mobile") String mobile
    );

    //检查直播是否开始
    @GET("live/live/checkStart/{liveId}")
    Observable<LiveTypeBean> checkStart(@Path("liveId") String liveId
    );

    //检查报名状态
    @GET("live/userSignUp/checkSignUp/{liveId}/{userId}")
    Observable<CheckSignUpBean> checkSignUp(@Path("liveId") String liveId,
                                            @Path("userId") String userId
    );

    //直播报名
    @POST("live/live/signUp/{liveId}/{userId}")
    Observable<SignUpBean> SignUp(@Path("liveId") String liveId,
                                  @Path("userId") String userId
    );

    //关于我们
    @POST("userCenter/aboutUs")
    Observable<AboutUs> aboutUs(@Header("Authorization") String token);

    //我的订单
    @POST("userOrder/myUserOrder.do")
    Observable<PayEssayBean> getMypay(@Header("Authorization") String token,
                                      @Query("goodType") String goodType,
                                      @Query("pageIndex") String pageIndex,
                                      @Query("pageSize") String pageSize,
                                      @Query("userId") String userId);

    //按名称搜索历史直播
    @POST("live/live/getNewHistoryLivesByName")
    Observable<SerachHistoryLiveBean> getNewLiveBackByName(@Query("name") String name);

    //添加提现账户
    @POST("hyUserWithdraw/addHyUserWalletAccount.do")
    Observable<MesBean> getadd(@Header("Authorization") String token,
                               @Query("userId") String userId,
                               @Query("accountNo") String accountNo);
}
