/*
 * Forwards the custom3 requests to the inherited _zalmevikService. These cover home lists and
 * search, articles with their comments and likes, authors, consultants, shops, service details,
 * consultations, reservation orders, authorisation slips and refund requests. The class has no
 * fields, so its methods share only that service and the inherited transformer methods, and
 * nothing here orders the calls.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.api.model.Custom3ConsultantColumnMultiItem;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.mvp.model.Custom3Model;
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

import rx.Observable;

/**
 * Each method passes its parameter object to one _zalmevikService call and composes
 * schedulersTransformer() then transformer(). Method and service names differ in several places
 * (custom3_warrent calls custom3warrantlsit, custom3_programme_details calls
 * custom3PrommeDetails), so trace an endpoint by the service name.
 */
public class Custom3ModelImpl extends BaseModelImpl implements Custom3Model {


    public Custom3ModelImpl(Context context) {
        super(context);
    }

    /**
     * Returns a single ArticleSystemLabelListDtoOut, not a PageDtoOut or ListDtoOut wrapper, and
     * the service method carries the same name as the model method.
     */
    @Override
    public Observable<BaseResponse<ArticleSystemLabelListDtoOut>> custom3_homelive_list(ArticleSystemLabelListDtoIn param) {
        return _zalmevikService.custom3_homelive_list(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //首页多列表获取
    @Override
    public Observable<BaseResponse<PageDtoOut<MultiltemEntityModel>>> custom3_homemulti_list(ArticleSystemPageDtoIn param) {
        // Page items are MultiltemEntityModel from the bean package, not a DTO from
        // com.talvodor.pmall.dto.
        return _zalmevikService.custom3_homemultilist(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //浏览提交
    @Override
    public Observable<BaseResponse<BaseDtoOut>> custom3_homesearch(BaseDtoIn param) {
        // Takes the bare BaseDtoIn, as _custom3HotSearch below does, and returns BaseDtoOut, so no
        // search-specific request or response type is involved.
        return _zalmevikService.custom3_homesearch(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //获取热搜
    @Override
    public Observable<BaseResponse<ListDtoOut<SearchKeyDtoOut>>> _custom3HotSearch(BaseDtoIn param) {
        // Hot-search keys come back as a ListDtoOut of SearchKeyDtoOut rather than as the
        // PageDtoOut that the list calls elsewhere in this class return.
        return _zalmevikService.custom3HotSearch(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //文章详情
    @Override
    public Observable<BaseResponse<ArticleSystemDtoOut>> custom3_articledetiles(ArticleSystemDtoIn param) {
        // Both model and service use the name custom3_articledetiles, and the comment list and
        // child-comment list below reuse it as the prefix of their service names.
        return _zalmevikService.custom3_articledetiles(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //文章详情评论列表
    @Override
    public Observable<BaseResponse<PageDtoOut<ArticleSystemCommentDtoOut>>> custom3_article_detiles_comment(ArticleSystemCommentListDtoIn param) {

        // Returns top-level comments as a page; child comments are fetched separately through
        // custom3_article_detiles_comment_children.
        return _zalmevikService.custom3_articledetiles_commentlist(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //文章详情评论子列表
    @Override
    public Observable<BaseResponse<PageDtoOut<ArticleSystemCommentChildrenDtoOut>>> custom3_article_detiles_comment_children(ArticleSystemCommentChildrenDtoIn param) {
        // Child comments use their own DTO pair, ArticleSystemCommentChildrenDtoIn and
        // ArticleSystemCommentChildrenDtoOut, so they are not interchangeable with the top-level
        // comment types.
        return _zalmevikService.custom3_articledetiles_commentlistchildren(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //文章详情点赞
    @Override
    public Observable<BaseResponse<BaseDtoOut>> custom3_article_detiles_praies(ArticleSystemAgreeDtoIn param) {
        // The article like takes an ArticleSystemAgreeDtoIn, while the comment like below takes an
        // ArticleSystemCommentAgreeDtoIn; both return only BaseDtoOut.
        return _zalmevikService.custom3_article_detiles_praies(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //文章详情评论点赞
    @Override
    public Observable<BaseResponse<BaseDtoOut>> custom3_article_detiles_comment_praies(ArticleSystemCommentAgreeDtoIn param) {
        return _zalmevikService.custom3_article_detiles_comment_praies(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
    //文章详情评论
    @Override
    public Observable<BaseResponse<ArticleSystemCommentDtoOut>> custom3_go_comment(ArticleSystemCommentAddDtoIn param) {
        // Unlike the like calls, posting a comment returns an ArticleSystemCommentDtoOut, the same
        // item type that the comment list pages hold. The service method is spelled
        // custom3_gocommment with three m's.
        return _zalmevikService.custom3_gocommment(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //文章作者关注
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _custom3Fllow(AuthorFollowDtoIn param) {
        // The model name _custom3Fllow differs from the service name custom3Follow.
        return _zalmevikService.custom3Follow(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //搜索作者详情
    @Override
    public Observable<BaseResponse<MainArticleSystemAuthorDtoOut>> _custom3BeautyDetails(MainArticleSystemAuthorDtoIn param) {
        return _zalmevikService.custom3BeautyDetails(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //搜索顾问列表
    @Override
    public Observable<BaseResponse<PageDtoOut<Custom3ConsultantColumnMultiItem>>> _custom3Adviser(MainArticleSystemAuthorListDtoIn param) {
        // Consultant page items are Custom3ConsultantColumnMultiItem from the api.model package,
        // not a DTO, and the request reuses the author list type MainArticleSystemAuthorListDtoIn.
        return _zalmevikService.custom3Adviser(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //获取作者擅长项目
    @Override
    public Observable<BaseResponse<ListDtoOut<Activity2ServiceShowCompanyListDtoOut>>> _custom3BeGoodAtProject(MainAuthorShowCompanyListDtoIn param) {
        // The author's projects arrive as a ListDtoOut rather than a PageDtoOut of
        // Activity2ServiceShowCompanyListDtoOut, requested with MainAuthorShowCompanyListDtoIn.
        return _zalmevikService.custom3BeGoodAtProject(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //门店logo
    @Override
    public Observable<BaseResponse<ShopViewTwoDtoOut>> custom3_storedetails(ActivityShopViewFjDtoIn param) {
        // Takes an ActivityShopViewFjDtoIn and returns a ShopViewTwoDtoOut, so the request and
        // response types follow different naming schemes.
        return _zalmevikService.custom3_storedetails(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //服务展示详情
    @Override
    public Observable<BaseResponse<ServiceShowNewViewDtoOut>> custom3_programme_details(ServiceShowNewViewDtoIn param) {
        return _zalmevikService.custom3PrommeDetails(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //一键咨询
    @Override
    public Observable<BaseResponse<BaseDtoOut>> custom3_consultcount(ConsultAddDtoIn param) {
        // The one-tap consultation goes to custom3ConsultCount and yields only BaseDtoOut.
        return _zalmevikService.custom3ConsultCount(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //搜索-预约订单列表
    @Override
    public Observable<BaseResponse<PageDtoOut<AppointmentsReceptionsDtoOut>>> custom3_order_list(AppointmentsReceptionsDtoIn param) {
        // Reservation orders come back paged as AppointmentsReceptionsDtoOut, and the service
        // method here is custom3OrderList.
        return _zalmevikService.custom3OrderList(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //搜索-接诊/代运营授权单－列表
    @Override
    public Observable<BaseResponse<PageDtoOut<CustomerEmpowerPageDtoOut>>> custom3_warrent(CustomerEmpowerPageDtoIn param) {
        return _zalmevikService.custom3warrantlsit(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //搜索-接诊/代运营授权单－令代运营
    @Override
    public Observable<BaseResponse<BaseDtoOut>> customer_empower_handler(CustomerEmpowerHandleDtoIn param) {
        // This model method starts with customer_ rather than custom3_, while the service method
        // is custom3empowerhandler.
        return _zalmevikService.custom3empowerhandler(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //预约订单申请退单列表
    @Override
    public Observable<BaseResponse<ListDtoOut<RefuseAgentListDtoOut>>> _reservationRefuseList() {
        // This is the only parameterless request in this class, and it returns the refund reasons
        // as a ListDtoOut of RefuseAgentListDtoOut.
        return _zalmevikService.reservationRefuseList()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //申请退单
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _reservationRefuseReason(AppointmentsReceptionsRefuseReasonDtoIn param) {
        // Nothing here ties this request to the _reservationRefuseList result above; the caller
        // fills the AppointmentsReceptionsRefuseReasonDtoIn itself.
        return _zalmevikService.reservationRefuseReason(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    //搜索-接诊人员列表
    @Override
    public Observable<BaseResponse<ListDtoOut<ArticleSystemAuthorDtoOut>>> _custom3EmployeeList(EmployeeListNewDtoIn param) {
        // Reception staff arrive as ArticleSystemAuthorDtoOut items in a ListDtoOut, which reuses
        // an article author type rather than an employee-specific one.
        return _zalmevikService.custom3EmployeeList(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
