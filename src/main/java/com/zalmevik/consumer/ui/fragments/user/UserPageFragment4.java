/*
 * Loads one person's profile through a presenter and fills the bound views with the answer. The id
 * arrives in the fragment arguments, startLoad wraps it in a request DTO, and the presenter
 * returns the result through UserData. The presenter is created in initData and released in
 * onDetach. ButterKnife binds the views in onCreateView and clears them in onDestroyView, so
 * UserData ignores results that arrive with the views unbound.
 */
package com.zalmevik.consumer.ui.fragments.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.presenter.BeautifullSaidUserPageFragment4Presenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulSaidUserPageFragment4PresenterImpl;
import com.zalmevik.consumer.mvp.view.IUserPageFragment4View;
import com.zalmevik.consumer.ui.fragments.BaseFragment_;
import com.talvodor.pmall.dto.BeautifulTellFindMoreUserInfoDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFindMoreUserInfoDtoOut;

/**
 * Shows one person's profile (nickname, sex, area, level badge, intro) for the person id passed in
 * as personId.
 */
public class UserPageFragment4 extends BaseFragment_ implements IUserPageFragment4View {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Null when the fragment was built without arguments; startLoad then sends the request with no
     * person id set.
     */
    private String personId;
    private BeautifullSaidUserPageFragment4Presenter presenter;
    /**
     * personId is the person id as a decimal string; startLoad parses it with Long.valueOf.
     */
    public static UserPageFragment4 newInstance(String personId) {
        UserPageFragment4 fragment = new UserPageFragment4();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, personId);
        fragment.setArguments(args);
        return fragment;
    }
    public UserPageFragment4() {
    }
    @Override  public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            personId = getArguments().getString(ARG_PARAM1);
        }
    }
    @Override  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the five view fields through the generated binder; onDestroyView clears them
        // again.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override protected int setContentView() {
        return R.layout.fragment_user_page_data;
    }
  /**
   * Uses the presenter built in initData, so initData must have run first. Only AppException is
   * caught, and it is printed, leaving the views as they were.
   */
  @Override protected void startLoad() {
        try {
            BeautifulTellFindMoreUserInfoDtoIn dtoIn = new BeautifulTellFindMoreUserInfoDtoIn();
            // Long.valueOf expects the decimal string given to newInstance; for example "1024"
            // becomes 1024L.
            if (personId != null) dtoIn.personId = Long.valueOf(personId);
            presenter.getUserData(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
    @Override protected void initData() {
        presenter = new BeautifulSaidUserPageFragment4PresenterImpl(this);
    }
    /**
     * Releases the presenter once the fragment leaves its activity. The null check covers a detach
     * before initData created it.
     */
    @Override public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    TextView tvNickname;
    TextView tvSex;
    TextView tvAddress;
    ImageView ivLevel;
    TextView tvIntro;
    @Override
    public void UserData(BeautifulTellFindMoreUserInfoDtoOut bean) {
        // tvNickname stands in for all five views, since unbind nulls them together.
        if (bean != null && tvNickname != null) {
            tvNickname.setText(bean.nickname);
            // A null sex shows "未设置", 0 shows "女" and any other value shows "男".
            tvSex.setText(bean.sex == null ? "未设置" : (bean.sex == 0 ? "女" : "男"));
            tvAddress.setText(!TextUtils.isEmpty(bean.area) ? bean.area : "未设置");
            String level = bean.level == null ? null : String.valueOf(bean.level);
            if (!TextUtils.isEmpty(level)) {
                ivLevel.setVisibility(View.VISIBLE);
                // The replace swaps out the whole string, so level 3 yields the resource name
                // icon_beauty_level_3.
                String name = level.replace(level, "icon_beauty_level_" + level);
                // getIdentifier returns 0 when no mipmap has that name, and the badge then falls
                // back to icon_beauty_level_0.
                int drawableId = getResources().getIdentifier(name, "mipmap", getActivity().getPackageName());
                if (drawableId != 0)
                    ivLevel.setImageResource(drawableId);
                else
                    ivLevel.setImageResource(R.mipmap.icon_beauty_level_0);
            } else {
                // A null level removes the badge and the space it takes.
                ivLevel.setVisibility(View.GONE);
            }
            // An empty or null intro shows the "尚未填写" placeholder instead.
            tvIntro.setText(TextUtils.isEmpty(bean.intro) ? "尚未填写" : bean.intro);
        }
    }
}
