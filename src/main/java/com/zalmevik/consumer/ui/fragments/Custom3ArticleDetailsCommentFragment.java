/*
 * Shows an article's comment tab, with header blocks for the article and its author above a paged
 * comment list. onCreate reads the article id and builds three presenters, and lazyLoad calls
 * onRefresh, which asks for the article details. The ArticleDetails callback stores the article
 * and its author and calls initView. initView builds the adapter and its headers and requests
 * comment page 0. ArticleDetailsComment and onLoadMoreRequested then page through the comments.
 * Follow and like taps go through their own presenters, whose callbacks update the fields they
 * share and post Notices. A subscription applies notices from other screens to the rows and to the
 * follow button.
 */
package com.zalmevik.consumer.ui.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.ApiClient;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom3ArticleCommentPraisePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3ArticleDetailsFragmentPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom3AuthorFollowPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3ArticleCommentPraisePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3ArticleDetailsFragmentPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom3AuthorFollowPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom3ArticleCommentPraiseView;
import com.zalmevik.consumer.mvp.view.ICustom3ArticleDetailsFragmentView;
import com.zalmevik.consumer.mvp.view.ICustom3FollowView;
import com.zalmevik.consumer.ui.activity.ArticleCommentDialogActivity;
import com.zalmevik.consumer.ui.activity.ConsultDialogActivity;
import com.zalmevik.consumer.ui.activity.Custom3CommentDetailsActivity;
import com.zalmevik.consumer.ui.adapter.Custom3ArticleDetailsAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.zalmevik.consumer.widget.BeautyIntroducePopupWindow;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoOut;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Custom3文章详情-评论
 */
public class Custom3ArticleDetailsCommentFragment extends BaseFragmentNew implements
		ICustom3ArticleDetailsFragmentView, ICustom3FollowView, ICustom3ArticleCommentPraiseView, BaseQuickAdapter.RequestLoadMoreListener {
	/**
	 * This key holds the article id passed as articleId.
	 */
	private static final String ARG_PARAM1 = "flag";

	/**
	 * This holds the adapter, whose header views come before the comment rows.
	 */
	RecyclerView rvView;
	private Custom3ArticleDetailsFragmentPresenter presenter;
	/**
	 * This is the backing list given to the adapter. The first comment page replaces it with the
	 * page's own content list.
	 */
	private List<ArticleSystemCommentDtoOut> allCommentList;
	private Custom3ArticleCommentPraisePresenter praisePresenter;
	private Custom3ArticleDetailsAdapter adapter;
	/**
	 * This is null until the first details response arrives, and lazyLoad skips any reload once it
	 * is set.
	 */
	private ArticleSystemDtoOut articleSystemDtoOut;
	private Long articleSystemId;
	private Custom3AuthorFollowPresenter followPresenter;
	/**
	 * Keys are view ids. For bt_authortype2_follow, true means not following, and the button then
	 * reads "关注". For ll_authortype2_author_info, true means the info panel is expanded. A key
	 * that is missing reads as false.
	 */
	private SparseBooleanArray mBooleanMap;
	private String articleIdArg;
	/**
	 * This is set in onCreate so that lazyLoad may fetch the article.
	 */
	private boolean isPrepared;
	private BeautyIntroducePopupWindow popupWindow;
	private LinearLayout ll_authortype2_shop;
	/**
	 * This is the comment on the row tapped most recently, and it is read by the tap handlers.
	 */
	private ArticleSystemCommentDtoOut articleSystemCommentDtoOut;

	/**
	 * 当前页从0开始
	 */
	public Long TOTALELEMENTS;
	/**
	 * PAGENUMBER is the next page to ask for and goes up by one after each page response.
	 * mCurrentCounter is the adapter's row count, which load-more compares with TOTALELEMENTS.
	 */
	public int TOTALPAGES = 0;
	public int PAGESIZE = 20;
	public int PAGENUMBER = 0;
	public int mCurrentCounter = 0;
	/**
	 * This is the row of the last like tap, and ArticleCommentPraies writes the result back to it.
	 */
	private int pos;
	private int lastOffset;
	private int lastPosition;
	/**
	 * This is true from a reply tap until the next comment-success notice, which is then skipped.
	 */
	boolean isCommentReply = false;

	FrameLayout frameLayoutCustom3ArticleDetails;

	// 加载动画
	ImageView ivImage;
	LinearLayout llLoadingview;
	public AnimationDrawable animation;

	// 网络
	RelativeLayout rlNeterror;
	/**
	 * This holds the login info, which is read again in onCreate and onStart. Its uid is sent with
	 * every request made while logged in.
	 */
	User user;
	/**
	 * This is the article's author, taken from the details response. The author header and the
	 * follow logic read and change it.
	 */
	ArticleSystemAuthorDtoOut authorOut;
	/**
	 * This is kept so the empty-comment header can be removed once any comment exists.
	 */
	View commentEmptyView;

	public Custom3ArticleDetailsCommentFragment() {
	}

	/**
	 * @param articleId Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment Custom3ArticleDetailsCommentFragment.
	 */
	public static Custom3ArticleDetailsCommentFragment newInstance(String articleId, String param2) {
		// The article id is the only value stored, under ARG_PARAM1, and onCreate reads it back.
		Custom3ArticleDetailsCommentFragment fragment = new Custom3ArticleDetailsCommentFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, articleId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			articleIdArg = getArguments().getString(ARG_PARAM1);
		}
		if (App.getInstance().isLogin())
			user = App.getInstance().getLoginInfo();
		// These must exist before lazyLoad runs, because the article request and its callbacks use
		// the presenters.
		allCommentList = new ArrayList<>();
		presenter = new Custom3ArticleDetailsFragmentPresenterImpl(this);
		followPresenter = new Custom3AuthorFollowPresenterImpl(this);
		praisePresenter = new Custom3ArticleCommentPraisePresenterImpl(this);
		mBooleanMap = new SparseBooleanArray();
		// articleIdArg must be a decimal article id. Long.valueOf throws on null or non-numeric text, so
		// newInstance has to receive a valid id.
		articleSystemId = Long.valueOf(articleIdArg);
		// isPrepared is set before lazyLoad, so a fragment that is already visible fetches the
		// article right away.
		isPrepared = true;
		lazyLoad();

		/*添加监听*/
		_subscriptions.add(this.toObservable()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Notice>() {
					@Override
					public void call(Notice notice) {
						// Every row whose id matches, compared as text, is replaced with the
						// updated comment from the notice.
						if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE) {
							ArticleSystemCommentDtoOut dtoOut = (ArticleSystemCommentDtoOut) notice.content;
							if (Custom3ArticleDetailsCommentFragment.this.adapter != null)
								for (int i = 0; i < adapter.getData().size(); i++) {
									if (String.valueOf(adapter.getData().get(i).id).equals(String.valueOf(dtoOut.id))) {
										adapter.setData(i, dtoOut);
									}
								}
						} else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_AUTHOR_FOLLOW1) {//关注
							if (authorOut == null)
								return;
							// A true content means "now not following". The flag goes to "0" and
							// the fan count drops by one. A missing followerNum stays missing; any
							// other value must parse as an int, or parseInt throws.
							if ((Boolean) notice.content) {
								mBooleanMap.put(R.id.bt_authortype2_follow, true);
								authorOut.followerFlag = "0";
								authorOut.followerNum = TextUtils.isEmpty(authorOut.followerNum) ? authorOut.followerNum : String.valueOf(Integer.parseInt(authorOut.followerNum) - 1);
							} else {
								mBooleanMap.put(R.id.bt_authortype2_follow, false);
								authorOut.followerFlag = "1";
								authorOut.followerNum = TextUtils.isEmpty(authorOut.followerNum) ? authorOut.followerNum : String.valueOf(Integer.parseInt(authorOut.followerNum) + 1);
							}
							// The button text follows the map value: true reads "关注" and false
							// reads "已关注".
							btAuthorType2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow) ? "关注" : "已关注");
							tvAuthorType2Fans.setText(authorOut.followerNum);
						} else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_SUCCESS) {
							// The notice of a reply posted from this list is skipped once, and
							// isCommentReply is cleared for the next new comment.
							if (isCommentReply) {
								isCommentReply = false;
								return;
							}
							if (adapter == null) return;
							// When the list is empty, the empty-comment header is removed before
							// the new comment goes in at the top.
							if (adapter.getData().size() > 0) {
								adapter.addData(0, (ArticleSystemCommentDtoOut) notice.content);
							} else {
								adapter.removeHeaderView(commentEmptyView);
								adapter.addData(0, (ArticleSystemCommentDtoOut) notice.content);
							}
						} else if (notice.type == ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_DETAILS_PRAISE) {
							ArticleSystemCommentDtoOut dtoOut = (ArticleSystemCommentDtoOut) notice.content;
							if (adapter != null)
								for (int i = 0; i < adapter.getData().size(); i++) {
									if (String.valueOf(adapter.getData().get(i).id).equals(String.valueOf(dtoOut.id))) {
										adapter.setData(i, dtoOut);
									}
								}
						}
					}
				}));
	}

	@Override
	public void onStart() {
		super.onStart();
		// With no network, the loading view is hidden and the error view shown. The retry listener
		// on rlNeterror is only set when the network is up at start.
		if (!NetworkUtils.isNetAvailable(getActivity())) {
			llLoadingview.setVisibility(View.GONE);
			rlNeterror.setVisibility(View.VISIBLE);
		} else {
			if (App.getInstance().isLogin())
				user = App.getInstance().getLoginInfo();
			rlNeterror.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onRefresh();
				}
			});
			// 加载动画
			animation = (AnimationDrawable) ivImage.getDrawable();
			ivImage.post(new Runnable() {
				@Override
				public void run() {
					animation.start();
				}
			});
		}
	}

	/**
	 * This builds the details request from the article id, the uid when logged in, and the two
	 * stored city properties. The result arrives in ArticleDetails.
	 */
	public void onRefresh() {
		// 请求详情数据
		try {
			ArticleSystemDtoIn dtoIn = new ArticleSystemDtoIn();
			dtoIn.id = articleSystemId;
			if (App.getInstance().isLogin())
				dtoIn.personId = user.uid;
			dtoIn.selectCity = App.getInstance().getProperty("perf_city");
			dtoIn.locationCity = App.getInstance().getProperty("perf_location_city");
			presenter.getArticleDetails(dtoIn);
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	/*初始化懒加载*/
	@Override
	protected void lazyLoad() {
		// Both the prepared flag and the visibility flag must be set, and a loaded article stops
		// any further automatic fetch.
		if (!isPrepared || !isVisible) {
			return;
		}
		if (articleSystemDtoOut != null) {
			return;
		}
		onRefresh();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * This runs only after the details arrive, because the headers read articleSystemDtoOut and
	 * authorOut. The headers go in this order: title, then the author block, then the
	 * empty-comment header.
	 */
	private void initView() {
		// 已获取到页面数据，开始配置adpter和header
		initAdapter();
		// headerView
		adapter.addHeaderView(titleView());
		// authorType 0 gets the simple author block, and 1 and 2 both get the detailed block. Any
		// other value adds no author header.
		if (articleSystemDtoOut.authorType == 0) {
			adapter.addHeaderView(authorType1View());
		} else if (1 == articleSystemDtoOut.authorType) {
			adapter.addHeaderView(authorType2View());
		} else if (2 == articleSystemDtoOut.authorType) {
			adapter.addHeaderView(authorType2View());
		}
		adapter.addHeaderView(commentEmpty());
		// 请求信息
		try {
			ArticleSystemCommentListDtoIn dtoIn1 = new ArticleSystemCommentListDtoIn();
			dtoIn1.articleSystemId = articleSystemId;
			if (App.getInstance().isLogin())
				dtoIn1.personId = user.uid;
			dtoIn1.setPageSize(PAGESIZE);
			// The first list request always asks for page 0. PAGENUMBER is still 0 at that point,
			// so the response clears the list.
			dtoIn1.setPageNumber(0);
			presenter.getArticleDetailsCommentList(dtoIn1);
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A new adapter is built each time this runs, and mCurrentCounter starts from the current list
	 * size.
	 */
	private void initAdapter() {
		rvView.setHasFixedSize(true);
		rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new Custom3ArticleDetailsAdapter(allCommentList);
		adapter.openLoadAnimation();
		adapter.setAutoLoadMoreSize(3);
		rvView.setAdapter(adapter);
		mCurrentCounter = adapter.getData().size();
		adapter.setOnLoadMoreListener(this);
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// This records the tapped comment before the switch, so each branch reads the same
				// row.
				articleSystemCommentDtoOut = (ArticleSystemCommentDtoOut) adapter.getData().get(position);
				switch (view.getId()) {
					case R.id.tv_comment_hand:
						pos = position;
						// A like is only sent for a comment not yet liked. pos is kept because the
						// callback has no row index.
						if (articleSystemCommentDtoOut.isPraise == 0) {
							ArticleSystemCommentAgreeDtoIn dtoIn = new ArticleSystemCommentAgreeDtoIn();
							dtoIn.articleSystemCommentId = articleSystemCommentDtoOut.id;
							if (App.getInstance().isLogin())
								dtoIn.personId = user.uid;
							try {
								praisePresenter.setArticleDetailsCommentPraies(dtoIn);
							} catch (AppException e) {
								e.printStackTrace();
							}
						}
						break;
					case R.id.ll_two_review:
						Custom3CommentDetailsActivity.actionStart(getActivity(), (ArticleSystemCommentDtoOut) adapter.getData().get(position), String.valueOf(articleSystemId));
						break;
					case R.id.iv_comment_pic:
						ArrayList<String> data = new ArrayList<>();
						// The tapped image URL, with a suffix added, is the only entry passed to
						// the image viewer.
						data.add(articleSystemCommentDtoOut.image + AppConfig.IMG_SOURCE);
						ImageShowActivity.actionStart(getActivity(), data);
						break;
					case R.id.ll_comment_reply:
						// This marks the next comment-success notice as a reply, so onCreate's
						// subscriber does not insert it at the top.
						isCommentReply = true;
						ArticleCommentDialogActivity.actionStart(getActivity(), String.valueOf(articleSystemId), String.valueOf(articleSystemCommentDtoOut.id), null, articleSystemCommentDtoOut.personName);
						break;
				}
			}
		});
	}

	private View titleView() {
		// Views are inflated against the frame layout's parent without being attached, and the
		// adapter attaches them as headers.
		View view = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_details_title, (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
		App.scaleScreenHelper.loadView(((ViewGroup) view));
		tvArticleTitle = (TextView) view.findViewById(R.id.tv_article_title);
		tvArticleTitle.setText(articleSystemDtoOut.title);
		// This sets llArticleDate, which authorType1View also reads, so titleView must run first.
		llArticleDate = (LinearLayout) view.findViewById(R.id.ll_article_date);
		if ("0".equals(articleSystemDtoOut.authorType)) {
			llArticleDate.setVisibility(View.GONE);
		} else {
			llArticleDate.setVisibility(View.VISIBLE);
			tvArticleDate = (TextView) view.findViewById(R.id.tv_article_date);
			tvArticleDate.setText(articleSystemDtoOut.createDate);
			tvArticleCommentNum = (TextView) view.findViewById(R.id.tv_article_comment_num);
			tvArticleCommentNum.setText(articleSystemDtoOut.commentNum + "评");
		}
		return view;
	}

	private TextView tvArticleTitle, tvArticleDate, tvArticleCommentNum;

	private LinearLayout llArticleDate, ArticleAauthorType2Rootview, llAuthorType2AuthorInfo, llAuthorType2Summary, llAuthorType2Switch;

	/**
	 * This builds the simple author block with a fixed name and the article's date and comment
	 * count. It uses llArticleDate from titleView.
	 */
	private View authorType1View() {
		View view = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_author_type1, (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
		App.scaleScreenHelper.loadView(((ViewGroup) view));
		tvAuthorType1Name = (TextView) view.findViewById(R.id.tv_authortype1_name);
		tvAuthorType1Name.setText("示例美业");
		tvAuthorType1Date = (TextView) view.findViewById(R.id.tv_authortype1_date);
		tvAuthorType1Date.setText(articleSystemDtoOut.createDate);
		tvAuthorType1CommentNum = (TextView) view.findViewById(R.id.tv_authortype1_comment_num);
		tvAuthorType1CommentNum.setText(articleSystemDtoOut.commentNum + "评");
		if (articleSystemDtoOut.authorType == 0) {
			llArticleDate.setVisibility(View.GONE);
		} else {
			llArticleDate.setVisibility(View.VISIBLE);
			tvArticleDate = (TextView) view.findViewById(R.id.tv_article_date);
			tvArticleDate.setText(articleSystemDtoOut.createDate);
			tvArticleCommentNum = (TextView) view.findViewById(R.id.tv_article_comment_num);
			tvAuthorType1CommentNum.setText(articleSystemDtoOut.commentNum + "评");
		}
		return view;
	}

	private TextView tvAuthorType1Name, tvAuthorType1Date, tvAuthorType1CommentNum;

	private CircularImage ivAuthorType2Head;
	private TextView tvAuthorType2ShopName, tvAuthorType2Name, tvAuthorType2Role, tvAuthorType2Summary, tvAuthorType2Fans, tvAuthorType2Consultation, tvAuthorType2Cure, tvAuthortype2Case;
	private ImageView ivAuthorType2SwitchArrow, ivAuthorType2SummaryArrow;
	private Button btAuthorType2Follow, btAuthorType2Consult;

	/**
	 * This builds the detailed author block from authorOut, which must be non-null here. Its
	 * listeners read authorOut and mBooleanMap later.
	 */
	private View authorType2View() {
		View view = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_author_type2, (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
		App.scaleScreenHelper.loadView(((ViewGroup) view));
		ArticleAauthorType2Rootview = (LinearLayout) view.findViewById(R.id.custom3_article_author_type2_rootview);
		// This listener does nothing, so taps on the block are used up here.
		ArticleAauthorType2Rootview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 空实现，拦截点击事件
			}
		});
		ivAuthorType2Head = (CircularImage) view.findViewById(R.id.iv_authortype2_head);
		if (!TextUtils.isEmpty(authorOut.headPortrait)) {
			// The head image is centre-cropped and then given 10dp rounded top corners. The
			// default head is shown while it loads or if the load fails.
			RequestOptions myOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(mContext, 10), 0, RoundedCornersTransformation.CornerType.TOP)));
			Glide.with(getActivity())
					.load(authorOut.headPortrait + AppConfig.IMG_W400)
					.apply(myOptions)
					.apply(new RequestOptions().placeholder(R.drawable.default_head_2).error(R.drawable.default_head_2)).into(ivAuthorType2Head);
		} else {
			ivAuthorType2Head.setImageResource(R.drawable.default_head_2);
		}
		ll_authortype2_shop = (LinearLayout) view.findViewById(R.id.ll_authortype2_shop);
		tvAuthorType2ShopName = (TextView) view.findViewById(R.id.tv_authortype2_shop_name);
		tvAuthorType2ShopName.setText(authorOut.shopName);
		tvAuthorType2ShopName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 空实现，拦截点击事件
			}
		});
		tvAuthorType2Name = (TextView) view.findViewById(R.id.tv_authortype2_name);
		tvAuthorType2Name.setText(authorOut.name);
		llAuthorType2AuthorInfo = (LinearLayout) view.findViewById(R.id.ll_authortype2_author_info);
		llAuthorType2Switch = (LinearLayout) view.findViewById(R.id.ll_authortype2_switch);
		llAuthorType2Switch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This flips the expanded flag. Since a missing key reads false, the first tap
				// expands the panel and shows the upward arrow.
				mBooleanMap.put(R.id.ll_authortype2_author_info, !mBooleanMap.get(R.id.ll_authortype2_author_info));
				if (mBooleanMap.get(R.id.ll_authortype2_author_info)) {
					llAuthorType2AuthorInfo.setVisibility(View.VISIBLE);
					ivAuthorType2SwitchArrow.setBackgroundResource(!mBooleanMap.get(R.id.ll_authortype2_author_info) ? R.drawable.downward : R.drawable.upward);
				} else {
					llAuthorType2AuthorInfo.setVisibility(View.GONE);
					ivAuthorType2SwitchArrow.setBackgroundResource(!mBooleanMap.get(R.id.ll_authortype2_author_info) ? R.drawable.downward : R.drawable.upward);
				}
			}
		});
		tvAuthorType2Role = (TextView) view.findViewById(R.id.tv_authortype2_role);
		// Type 1 shows "美容顾问" and hides the shop row, and type 2 shows "美容师" and shows it.
		if (articleSystemDtoOut.authorType == 1) {
			tvAuthorType2Role.setText("美容顾问");
			ll_authortype2_shop.setVisibility(View.GONE);
		} else if (articleSystemDtoOut.authorType == 2) {
			tvAuthorType2Role.setText("美容师");
			ll_authortype2_shop.setVisibility(View.VISIBLE);
		}
		ivAuthorType2SwitchArrow = (ImageView) view.findViewById(R.id.iv_authortype2_switch_arrow);
		ivAuthorType2SwitchArrow.setBackgroundResource(mBooleanMap.get(R.id.ll_authortype2_author_info) ? R.drawable.upward : R.drawable.downward);
		btAuthorType2Follow = (Button) view.findViewById(R.id.bt_authortype2_follow);
		// An empty followerFlag or "0" means not following, which stores true for the button.
		if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
			mBooleanMap.put(R.id.bt_authortype2_follow, true);
		} else {
			mBooleanMap.put(R.id.bt_authortype2_follow, false);
		}
		btAuthorType2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow) ? "关注" : "已关注");
		btAuthorType2Consult = (Button) view.findViewById(R.id.bt_authortype2_consult);
		btAuthorType2Follow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (NetworkUtils.isNetAvailable(getActivity())) {
					if (App.getInstance().isLogin()) {
						AuthorFollowDtoIn dtoIn = new AuthorFollowDtoIn();
						// The authorId is used when it is present, and otherwise the personId.
						// Long.valueOf throws on text that is not numeric.
						if (!TextUtils.isEmpty(authorOut.authorId))
							dtoIn.id = Long.valueOf(authorOut.authorId);
						else
							dtoIn.id = Long.valueOf(authorOut.personId);
						// followFlag 1 asks to follow and 2 asks to unfollow. Any flag other than
						// empty, "0" or "1" leaves followFlag unset. The result arrives in
						// cutom3AuthorFollow.
						if (TextUtils.isEmpty(authorOut.followerFlag) || "0".equals(authorOut.followerFlag)) {
							dtoIn.followFlag = String.valueOf(1);
						} else if ("1".equals(authorOut.followerFlag)) {
							dtoIn.followFlag = String.valueOf(2);
						}
						try {
							followPresenter.custom3AuthorFollow(dtoIn);
						} catch (AppException e) {
							e.printStackTrace();
						}
					} else {
						LoginUtils.Login(getActivity());
					}
				} else {
					Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
				}
			}
		});
		btAuthorType2Consult.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Consulting needs both a network and a login. Without a login, the login screen
				// opens instead.
				if (NetworkUtils.isNetAvailable(getActivity())) {
					if (App.getInstance().isLogin()) {
						ConsultDialogActivity.actionStart(getActivity(), authorOut);
					} else {
						LoginUtils.Login(getActivity());
					}
				} else {
					Toast.makeText(getActivity(), "当前没有网络连接", Toast.LENGTH_SHORT).show();
				}
			}
		});
		llAuthorType2Summary = (LinearLayout) view.findViewById(R.id.ll_authortype2_summary);
		ivAuthorType2SummaryArrow = (ImageView) view.findViewById(R.id.iv_authortype2_summary_arrow);
		tvAuthorType2Summary = (TextView) view.findViewById(R.id.tv_authortype2_summary);
		// The summary tap only opens the popup when an introduction exists. With no introduction,
		// a fixed text is shown and the arrow is hidden.
		if (TextUtils.isEmpty(authorOut.introduce)) {
			tvAuthorType2Summary.setText("暂无简介");
			ivAuthorType2SummaryArrow.setVisibility(View.GONE);
		} else {
			tvAuthorType2Summary.setText(authorOut.introduce);
			ivAuthorType2SummaryArrow.setVisibility(View.VISIBLE);
			llAuthorType2Summary.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					popupWindow = new BeautyIntroducePopupWindow(getActivity(), authorOut, itemsClick, "1");
					// The popup is placed at the top centre of the activity's frame layout, and
					// itemsClick closes it.
					popupWindow.showAtLocation((View) getActivity().findViewById(R.id.frameLayout_custom3_article_details), Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
				}
			});
		}
		tvAuthorType2Fans = (TextView) view.findViewById(R.id.tv_authortype2_fans);
		tvAuthorType2Fans.setText(authorOut.followerNum);
		tvAuthorType2Consultation = (TextView) view.findViewById(R.id.tv_authortype2_consultation);
		tvAuthorType2Consultation.setText(authorOut.consultNum);
		tvAuthorType2Cure = (TextView) view.findViewById(R.id.tv_authortype2_cure);
		tvAuthorType2Cure.setText(authorOut.healingNum);
		tvAuthortype2Case = (TextView) view.findViewById(R.id.tv_authortype2_case);
		tvAuthortype2Case.setText(authorOut.askingNum);
		return view;
	}

	/**
	 * 美容顾问或美容师简介
	 */
	public View.OnClickListener itemsClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.bt_close) {
				popupWindow.dismiss();
			}
		}
	};

	/*评论空布局*/
	private View commentEmpty() {
		// The inflated view is kept in commentEmptyView so that later comment responses can remove
		// it.
		commentEmptyView = getActivity().getLayoutInflater().inflate(R.layout.custom3_article_details_comment_title, (ViewGroup) frameLayoutCustom3ArticleDetails.getParent(), false);
		App.scaleScreenHelper.loadView(((ViewGroup) commentEmptyView));
		TextView tvCommentTypeName = (TextView) commentEmptyView.findViewById(R.id.tv_comment_type_name);
		tvCommentTypeName.setText("评论");
		View vCommentLine = commentEmptyView.findViewById(R.id.v_comment_line);
		float width = tvCommentTypeName.getPaint().measureText(tvCommentTypeName.getText().toString());
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vCommentLine.getLayoutParams();
		// The underline is half the scaled text width. If getWidthHeight returns 120 for the
		// measured width, the line is 60 wide.
		layoutParams.width = App.scaleScreenHelper.getWidthHeight((int) width) / 2;
		vCommentLine.setLayoutParams(layoutParams);
		return commentEmptyView;
	}

	@Override
	public void ArticleDetails(ArticleSystemDtoOut dto) {
		// A null result changes nothing, and the loading view stays up. Otherwise the article and
		// author are replaced and initView builds a fresh adapter and headers.
		if (dto != null) {
			llLoadingview.setVisibility(View.GONE);
			rlNeterror.setVisibility(View.GONE);
			if (articleSystemDtoOut != null) {
				articleSystemDtoOut = null;
			}
			if (authorOut != null) {
				authorOut = null;
			}
			articleSystemDtoOut = dto;
			authorOut = articleSystemDtoOut.articleSystemAuthor;
			initView();
		}
	}

	/*评论*/
	@Override
	public void ArticleDetailsComment(PageDtoOut<ArticleSystemCommentDtoOut> dtoOut) {
		// For example, a 20-item first page with PAGENUMBER 0 clears the list and takes the else
		// branch. That sets the new data, makes PAGENUMBER 1 and counts 20 rows. A second page of
		// 20 then appends, giving 40 rows and PAGENUMBER 2.
		if (dtoOut != null) {
			TOTALPAGES = dtoOut.getTotalPages();
			TOTALELEMENTS = dtoOut.getTotalElements();
			/*影藏空数据配置*/
			if (dtoOut.getContent().size() > 0) adapter.removeHeaderView(commentEmptyView);

			if (PAGENUMBER == 0 && allCommentList != null) allCommentList.clear();
			if (allCommentList.size() > 0) {
				adapter.addData(dtoOut.getContent());
				mCurrentCounter = adapter.getData().size();
				adapter.loadMoreComplete();
				PAGENUMBER++;
			} else {
				allCommentList = dtoOut.getContent();
				adapter.setNewData(allCommentList);
				PAGENUMBER++;
				mCurrentCounter = adapter.getData().size();
				adapter.setEnableLoadMore(true);
			}
			// The total shown comes from the article's commentNum rather than the page totals.
			adapter.setTotalelements(articleSystemDtoOut.commentNum);
		}
	}

	/*加载更多*/
	@Override
	public void onLoadMoreRequested() {
		rvView.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The check runs 1000 ms after the request. For example, with TOTALELEMENTS 45 and
				// 40 rows, page PAGENUMBER is fetched; once there are 45 or more rows, loading
				// ends.
				if (mCurrentCounter >= TOTALELEMENTS) {
					adapter.loadMoreEnd(true);
				} else {
					if (NetworkUtils.isNetAvailable(getActivity())) {
						try {
							ArticleSystemCommentListDtoIn dtoIn = new ArticleSystemCommentListDtoIn();
							dtoIn.articleSystemId = articleSystemId;
							if (App.getInstance().isLogin())
								dtoIn.personId = user.uid;
							dtoIn.setPageSize(PAGESIZE);
							dtoIn.setPageNumber(PAGENUMBER);
							presenter.getArticleDetailsCommentList(dtoIn);
						} catch (AppException e) {
							e.printStackTrace();
						}
					} else {
						UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
						// Marking the load as failed leaves the adapter's load-more state open, so
						// it can be requested again.
						adapter.loadMoreFail();
					}
				}
			}
		}, 1000);
	}

	@Override
	protected int getLayoutId() {
		// This is the layout resource given to the base fragment, where the view binder looks up
		// its ids.
		return R.layout.fragment_custom3_article_details;
	}

	@Override
	public void cutom3AuthorFollow(BaseDtoOut dtoOut) {
		if (authorOut != null) {
			// This flips the local state only after the server call succeeds. An empty flag or "0"
			// means not following, and the map holds true while the button offers "关注".
			// A missing followerNum stays missing; any other value must parse as an int.
			if (!TextUtils.isEmpty(authorOut.followerFlag) && !"0".equals(authorOut.followerFlag)) {
				authorOut.followerFlag = "0";
				mBooleanMap.put(R.id.bt_authortype2_follow, true);
				authorOut.followerNum = TextUtils.isEmpty(authorOut.followerNum) ? authorOut.followerNum : String.valueOf(Integer.parseInt(authorOut.followerNum) - 1);
			} else {
				authorOut.followerFlag = "1";
				mBooleanMap.put(R.id.bt_authortype2_follow, false);
				authorOut.followerNum = TextUtils.isEmpty(authorOut.followerNum) ? authorOut.followerNum : String.valueOf(Integer.parseInt(authorOut.followerNum) + 1);
			}
			btAuthorType2Follow.setText(mBooleanMap.get(R.id.bt_authortype2_follow) ? "关注" : "已关注");
			/*发送关注状态通知*/
			Notice notice = new Notice();
			// The follow state goes out through the fragment's own sendRx, and the integral change
			// goes through the global RxBus.
			notice.type = ConstanceValue.MSG_TYPE_ARTICLE_AUTHOR_FOLLOW;
			notice.content = mBooleanMap.get(R.id.bt_authortype2_follow);
			sendRx(notice);
			/*通过全局RxBus发送通知*/
			Notice notice1 = new Notice();
			notice1.type = ConstanceValue.MSG_INTEGRAL_CHANGE;
			RxBus.getDefault().sendRx(notice1);
		}
	}

	@Override
	public void ArticleDetailsPraies(BaseDtoOut dtoOut) {

	}

	@Override
	public void ArticleCommentPraies(BaseDtoOut dtoOut) {
		// This relies on pos from the last like tap. The comment at pos is marked liked and
		// written back to the same row.
		ArticleSystemCommentDtoOut praisedComment = adapter.getData().get(pos);
		praisedComment.isPraise = 1;
		praisedComment.praiseNum += 1;
		adapter.setData(pos, praisedComment);
		/*发送点赞通知*/
		Notice notice = new Notice();
		// The liked comment goes out as MSG_TYPE_ARTICLE_COMMENT_PRAISE1, which carries the
		// updated counts to other screens.
		notice.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_PRAISE1;
		notice.content = praisedComment;
		sendRx(notice);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// This clears the static ConsultSources on ApiClient and then lets the details presenter
		// release its work.
		ApiClient.ConsultSources = null;
		if (presenter != null) {
			presenter.onDestroy();
		}
	}
}
