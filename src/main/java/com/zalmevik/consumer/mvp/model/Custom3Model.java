/*
 * Describes the model-layer contract for a group of consumer screens: staff and consultant
 * listings, beauty-shop and project details, appointment lists and refusal reasons, customer
 * endorsement handling, and article browsing with likes, view counts and threaded comments. Every
 * method takes at most one request object and returns an RxJava Observable of a BaseResponse, so
 * callers get results by subscribing, not from the return value itself. Payloads come in three
 * shapes: ListDtoOut for a whole list, PageDtoOut for a page of a list, and BaseDtoOut for calls
 * that only report an outcome. The interface holds no state and does not enforce any call order.
 */
package com.zalmevik.consumer.mvp.model;

import com.zalmevik.consumer.api.model.Custom3ConsultantColumnMultiItem;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoIn;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoIn;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoOut;
import com.talvodor.pmall.dto.AppointmentsReceptionsRefuseReasonDtoIn;
import com.talvodor.pmall.dto.ArticleSystemAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentAddDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentChildrenDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentChildrenDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoOut;
import com.talvodor.pmall.dto.ArticleSystemLabelListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemLabelListDtoOut;
import com.talvodor.pmall.dto.ArticleSystemPageDtoIn;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.BaseDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ConsultAddDtoIn;
import com.talvodor.pmall.dto.CustomerEmpowerHandleDtoIn;
import com.talvodor.pmall.dto.CustomerEmpowerPageDtoIn;
import com.talvodor.pmall.dto.CustomerEmpowerPageDtoOut;
import com.talvodor.pmall.dto.EmployeeListNewDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.MainArticleSystemAuthorDtoIn;
import com.talvodor.pmall.dto.MainArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.MainArticleSystemAuthorListDtoIn;
import com.talvodor.pmall.dto.MainAuthorShowCompanyListDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.RefuseAgentListDtoOut;
import com.talvodor.pmall.dto.SearchKeyDtoOut;
import com.talvodor.pmall.dto.ServiceShowNewViewDtoIn;
import com.talvodor.pmall.dto.ServiceShowNewViewDtoOut;
import com.talvodor.pmall.dto.ShopViewTwoDtoOut;

import retrofit2.http.Body;

import rx.Observable;

public interface Custom3Model {

    //员工列表（入驻时间，代言时间，工龄）
    public Observable<BaseResponse<ListDtoOut<ArticleSystemAuthorDtoOut>>> _custom3EmployeeList(EmployeeListNewDtoIn dtoIn);

    //获取员工详细信息
    public Observable<BaseResponse<MainArticleSystemAuthorDtoOut>> _custom3BeautyDetails(MainArticleSystemAuthorDtoIn dtoIn);

    //美容院详情(参加的项目)
    public Observable<BaseResponse<ListDtoOut<Activity2ServiceShowCompanyListDtoOut>>> _custom3BeGoodAtProject(MainAuthorShowCompanyListDtoIn dtoIn);

    //热门搜索
    public Observable<BaseResponse<ListDtoOut<SearchKeyDtoOut>>> _custom3HotSearch(BaseDtoIn dtoIn);

    //关注
    public Observable<BaseResponse<BaseDtoOut>> _custom3Fllow(AuthorFollowDtoIn dtoIn);

    // 顾问列表
    public Observable<BaseResponse<PageDtoOut<Custom3ConsultantColumnMultiItem>>> _custom3Adviser(MainArticleSystemAuthorListDtoIn dtoIn);

    /**
     * 预约拒绝理由列表
     *
     * @return
     */
    public Observable<BaseResponse<ListDtoOut<RefuseAgentListDtoOut>>> _reservationRefuseList();

    /**
     * 预约拒绝理由
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> _reservationRefuseReason(@Body AppointmentsReceptionsRefuseReasonDtoIn dtoIn);

    /**
     * 客户接受美容界面 2：代言处理
     *
     * @param dtoIn
     * @return
     */
    Observable<BaseResponse<BaseDtoOut>> customer_empower_handler(CustomerEmpowerHandleDtoIn dtoIn);


    /**
     * 我看到的美容院详情
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<ShopViewTwoDtoOut>> custom3_storedetails(ActivityShopViewFjDtoIn dtoIn);

    /**
     * 客户接受美容界面 1：客户代言列表
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<PageDtoOut<CustomerEmpowerPageDtoOut>>> custom3_warrent(CustomerEmpowerPageDtoIn dtoIn);

    /**
     * 所见项目详情
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<ServiceShowNewViewDtoOut>> custom3_programme_details(ServiceShowNewViewDtoIn dtoIn);

    /**
     * 悬浮首页多封面列表
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<ArticleSystemLabelListDtoOut>> custom3_homelive_list(ArticleSystemLabelListDtoIn dtoIn);

    /**
     * 预约列表
     *
     * @return
     */
    public Observable<BaseResponse<PageDtoOut<AppointmentsReceptionsDtoOut>>> custom3_order_list(AppointmentsReceptionsDtoIn dtoIn);

    /**
     * 文章点赞/取消点赞
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> custom3_article_detiles_praies(ArticleSystemAgreeDtoIn dtoIn);

    /**
     * 扫一扫二维码
     *
     * @param baseDtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> custom3_homesearch(BaseDtoIn baseDtoIn);

    /**
     * 首页列表
     * 文章列表
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<PageDtoOut<MultiltemEntityModel>>> custom3_homemulti_list(ArticleSystemPageDtoIn dtoIn);

    /**
     * 查询单条详情
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<ArticleSystemDtoOut>> custom3_articledetiles(ArticleSystemDtoIn dtoIn);

    /**
     * 记录浏览量
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> custom3_consultcount(ConsultAddDtoIn dtoIn);

    /**
     * 查询评论列表
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<PageDtoOut<ArticleSystemCommentDtoOut>>> custom3_article_detiles_comment(ArticleSystemCommentListDtoIn dtoIn);

    /**
     * 查询评论的子评论列表
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<PageDtoOut<ArticleSystemCommentChildrenDtoOut>>> custom3_article_detiles_comment_children(ArticleSystemCommentChildrenDtoIn dtoIn);

    /**
     * 评论点赞/取消点赞
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<BaseDtoOut>> custom3_article_detiles_comment_praies(ArticleSystemCommentAgreeDtoIn dtoIn);


    /**
     * 对文章，视频进行点评
     *
     * @param dtoIn
     * @return
     */
    public Observable<BaseResponse<ArticleSystemCommentDtoOut>> custom3_go_comment(ArticleSystemCommentAddDtoIn dtoIn);
}
